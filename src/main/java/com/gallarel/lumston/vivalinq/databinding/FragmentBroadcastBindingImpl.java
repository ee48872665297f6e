/*
 * Binds the broadcast fragment's layout to a BroadcastViewModel by routing clicks on camera,
 * incidents, newMessages, recyclerViewChat and send to five view-model methods. The constructor
 * maps the inflated views, clears their lookup tags and calls invalidateAll, which schedules the
 * first executeBindings. setViewModel and invalidateAll record changes as bits in mDirtyFlags
 * under the binding's lock. executeBindings takes and clears those bits, then builds or reuses one
 * listener per method and attaches it. With a null view model every listener is null, so the five
 * views lose their click listeners.
 */
package com.gallarel.lumston.vivalinq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallarel.lumston.vivalinq.ui.messages.broadcast.BroadcastViewModel;
import com.gallarel.lumston.vivalinq.R;

public class FragmentBroadcastBindingImpl extends FragmentBroadcastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding tag are found by id, and each entry maps an id to its slot in
        // the bindings array: timer goes to slot 6, messages_layout to 7 and message to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timer, 6);
        sViewsWithIds.put(com.gallarel.lumston.vivalinq.R.id.messages_layout, 7);
        sViewsWithIds.put(R.id.message, 8);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelTakePhotoAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on the first bind with a non-null view model and is reused
     * afterwards; only the view model it calls changes.
     */
    private OnClickListenerImpl1 mViewModelClickNewMessagesAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnMessageContainerClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelClickNewIncidentAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelSendMessageAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2. Bit 0x1
     * marks a new view model and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBroadcastBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Builds a nine-slot array: slots 0 to 5 hold views found by their layout tags, and slots
        // 6 to 8 hold the views found by the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentBroadcastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the number of observable local fields; none are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        , (EditText) bindings[8]
        , (LinearLayout) bindings[7]
        , (RelativeLayout) bindings[5]
        , (RecyclerView) bindings[4]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[6]
        );
        // mapBindings found these views by their layout tags, and the tags are cleared once the
        // views are held in fields.
        this.camera.setTag(null);
        this.incidents.setTag(null);
        // initialize mboundView0 as CoordinatorLayout
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newMessages.setTag(null);
        this.recyclerViewChat.setTag(null);
        this.send.setTag(null);
        // Stores this binding on the root view so that a later bind on that view can find it.
        setRootTag(root);
        // Marks everything dirty so the first pass runs even before a view model is set; in that
        // case the listeners are attached as null.
        invalidateAll();
    }

    @Override
public void invalidateAll(){
        synchronized(this){
        // Assigned rather than OR-ed, because every step in executeBindings checks 0x3, so 0x2
        // alone already covers a pending 0x1.
        mDirtyFlags=0x2L;
        }
        requestRebind();
            }

@Override
public boolean hasPendingBindings(){
        synchronized(this){
        if(mDirtyFlags!=0){
        return true;
        }
        }
        return false;
        }

@Override
public boolean setVariable(int variableId,@Nullable Object variable){
        // Returns false for any id other than 1, so the caller knows the variable is not in this
        // layout. A wrong object type for id 1 fails the cast.
        boolean variableSet=true;
        // 1 is the id of the viewModel variable
        if(1==variableId){
        setViewModel((BroadcastViewModel)variable);
        }

        else{
        variableSet=false;
        }
        return variableSet;
        }

@Override
public void setViewModel(@Nullable BroadcastViewModel ViewModel){
        this.mViewModel=ViewModel;
        synchronized(this){
        mDirtyFlags|=0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId,Object object,int fieldId){
        return false;
        }

        @Override
        protected void executeBindings(){
        long dirtyFlags=0;
        synchronized(this){
        // Copies and clears the flags in one locked step, so a change made while this pass runs
        // sets fresh bits for the next pass instead of being lost.
        dirtyFlags=mDirtyFlags;
        mDirtyFlags=0;
        }
        // Read once into a local so the whole pass uses the same view model.
        com.gallarel.lumston.vivalinq.ui.messages.broadcast.BroadcastViewModel viewModel=mViewModel;
        android.view.View.OnClickListener viewModelTakePhotoAndroidViewViewOnClickListener=null;
        android.view.View.OnClickListener viewModelClickNewMessagesAndroidViewViewOnClickListener=null;
        android.view.View.OnClickListener viewModelSendMessageAndroidViewViewOnClickListener=null;
        android.view.View.OnClickListener viewModelOnMessageContainerClickedAndroidViewViewOnClickListener=null;
        android.view.View.OnClickListener viewModelClickNewIncidentAndroidViewViewOnClickListener=null;

        // Nonzero after setViewModel or invalidateAll. For example, flags of 0x1 give 0x1 & 0x3 =
        // 0x1, so the listeners are rebuilt.
        if((dirtyFlags&0x3L)!=0){

        if(viewModel!=null){
        // read viewModel::takePhoto
        viewModelTakePhotoAndroidViewViewOnClickListener=(((mViewModelTakePhotoAndroidViewViewOnClickListener==null)?(mViewModelTakePhotoAndroidViewViewOnClickListener=new OnClickListenerImpl()):mViewModelTakePhotoAndroidViewViewOnClickListener).setValue(viewModel));
        // read viewModel::clickNewMessages
        viewModelClickNewMessagesAndroidViewViewOnClickListener=(((mViewModelClickNewMessagesAndroidViewViewOnClickListener==null)?(mViewModelClickNewMessagesAndroidViewViewOnClickListener=new OnClickListenerImpl1()):mViewModelClickNewMessagesAndroidViewViewOnClickListener).setValue(viewModel));
        // read viewModel::sendMessage
        viewModelSendMessageAndroidViewViewOnClickListener=(((mViewModelSendMessageAndroidViewViewOnClickListener==null)?(mViewModelSendMessageAndroidViewViewOnClickListener=new OnClickListenerImpl4()):mViewModelSendMessageAndroidViewViewOnClickListener).setValue(viewModel));
        // read viewModel::onMessageContainerClicked
        viewModelOnMessageContainerClickedAndroidViewViewOnClickListener=(((mViewModelOnMessageContainerClickedAndroidViewViewOnClickListener==null)?(mViewModelOnMessageContainerClickedAndroidViewViewOnClickListener=new OnClickListenerImpl2()):mViewModelOnMessageContainerClickedAndroidViewViewOnClickListener).setValue(viewModel));
        // read viewModel::clickNewIncident
        viewModelClickNewIncidentAndroidViewViewOnClickListener=(((mViewModelClickNewIncidentAndroidViewViewOnClickListener==null)?(mViewModelClickNewIncidentAndroidViewViewOnClickListener=new OnClickListenerImpl3()):mViewModelClickNewIncidentAndroidViewViewOnClickListener).setValue(viewModel));
        }
        }
        if((dirtyFlags&0x3L)!=0){
        this.camera.setOnClickListener(viewModelTakePhotoAndroidViewViewOnClickListener);
        this.incidents.setOnClickListener(viewModelClickNewIncidentAndroidViewViewOnClickListener);
        this.newMessages.setOnClickListener(viewModelClickNewMessagesAndroidViewViewOnClickListener);
        this.recyclerViewChat.setOnClickListener(viewModelOnMessageContainerClickedAndroidViewViewOnClickListener);
        this.send.setOnClickListener(viewModelSendMessageAndroidViewViewOnClickListener);
        }
        }

/**
 * Forwards clicks on camera to takePhoto. setValue returns null for a null view model, so the view
 * gets no listener rather than one with a null target.
 */
public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BroadcastViewModel value;
        public OnClickListenerImpl setValue(BroadcastViewModel value){
        this.value=value;
        return value==null?null:this;
        }
        @Override
        public void onClick(android.view.View arg0){
        this.value.takePhoto(arg0);
        }
        }
        /**
         * Same pattern for newMessages, which calls clickNewMessages.
         */
        public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private BroadcastViewModel value;
        public OnClickListenerImpl1 setValue(BroadcastViewModel value){
        this.value=value;
        return value==null?null:this;
        }
        @Override
        public void onClick(android.view.View arg0){
        this.value.clickNewMessages(arg0);
        }
        }
        /**
         * Same pattern for recyclerViewChat, which calls onMessageContainerClicked.
         */
        public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private BroadcastViewModel value;
        public OnClickListenerImpl2 setValue(BroadcastViewModel value){
        this.value=value;
        return value==null?null:this;
        }
        @Override
        public void onClick(android.view.View arg0){
        this.value.onMessageContainerClicked(arg0);
        }
        }
        /**
         * Same pattern for incidents, which calls clickNewIncident.
         */
        public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private BroadcastViewModel value;
        public OnClickListenerImpl3 setValue(BroadcastViewModel value){
        this.value=value;
        return value==null?null:this;
        }
        @Override
        public void onClick(android.view.View arg0){
        this.value.clickNewIncident(arg0);
        }
        }
        /**
         * Same pattern for send, which calls sendMessage.
         */
        public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private BroadcastViewModel value;
        public OnClickListenerImpl4 setValue(BroadcastViewModel value){
        this.value=value;
        return value==null?null:this;
        }
        @Override
        public void onClick(android.view.View arg0){
        this.value.sendMessage(arg0);
        }
        }
    }
