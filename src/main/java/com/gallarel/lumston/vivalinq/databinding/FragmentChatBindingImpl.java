/*
 * Connects a ChatViewModel to the chat screen by installing five click listeners, each passing the
 * clicked view to one view model method: takePhoto, clickNewMessages, onMessageContainerClicked,
 * clickNewIncident or sendMessage. The constructor maps the view tree, clears the binding tags and
 * calls invalidateAll, which marks everything dirty and schedules a rebind. setViewModel stores
 * the model, sets the viewModel dirty bit and also schedules a rebind. executeBindings later takes
 * and clears the dirty bits under the object's lock. It then builds or reuses one cached listener
 * per action, points it at the current model and sets it on the matching view; with a null model
 * all five listeners are removed.
 */
package com.gallarel.lumston.vivalinq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallarel.lumston.vivalinq.R;
import com.gallarel.lumston.vivalinq.ui.messages.chat.ChatViewModel;

/**
 * Binds ChatViewModel click handlers to the chat screen's views (binding_1 to binding_5). No view
 * model property is read, so a rebind only changes the click listeners.
 */
public class FragmentChatBindingImpl extends FragmentChatBinding {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag. Each value is the view's slot in
        // the array mapBindings fills, after slot 0 for the root and slots 1 to 5 for the tagged
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timer, 6);
        sViewsWithIds.put(R.id.messages_layout, 7);
        sViewsWithIds.put(R.id.message, 8);
        sViewsWithIds.put(R.id.imageEmpty, 9);
        sViewsWithIds.put(R.id.timeTxt, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelTakePhotoAndroidViewViewOnClickListener;
    /**
     * These listener objects are created on the first bind with a non-null model and then reused.
     * setValue only retargets them at the current model.
     */
    private OnClickListenerImpl1 mViewModelClickNewMessagesAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnMessageContainerClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelClickNewIncidentAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelSendMessageAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Size 11 covers slots 0 to 10: the root, five tagged views and the five ids in sViewsWithIds.
     */
    public FragmentChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view casts follow the base constructor's parameter order, not the slot order. The 0
        // is the count of observable fields this binding watches, which matches onFieldChange
        // never reporting a change.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[1]
            , (EditText) bindings[8]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[5]
            , (RecyclerView) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[6]
            );
        // Clearing the tags removes the markers mapBindings read, leaving each view's tag free for
        // other data.
        this.camera.setTag(null);
        this.incidents.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newMessages.setTag(null);
        this.recyclerViewChat.setTag(null);
        this.send.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Sets flag 0x2 so the first executeBindings applies listeners even before any model is
        // given. The all-ones starting value of mDirtyFlags is overwritten here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and 0x1 marks a viewModel change; executeBindings
                // tests both through the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a recorded change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the viewModel. Any other id returns false, so the caller learns this
        // layout has no such variable.
        if (1 == variableId) {
            setViewModel((ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChatViewModel ViewModel) {
        // The reference is stored before the flag is set, so the scheduled rebind reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the viewModel property changed. It then
        // schedules executeBindings rather than binding at once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock. A setViewModel that arrives during
        // binding therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelTakePhotoAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelClickNewMessagesAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelSendMessageAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnMessageContainerClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelClickNewIncidentAndroidViewViewOnClickListener = null;

        // Example: after setViewModel alone, dirtyFlags is 0x1 and 0x1 & 0x3 is 1, so the
        // listeners are rebuilt. After a pass with no new change, dirtyFlags is 0 and nothing is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model every local stays null, so the setters below remove all five
                // click listeners.
                if (viewModel != null) {
                    // read viewModel::takePhoto
                    viewModelTakePhotoAndroidViewViewOnClickListener = (((mViewModelTakePhotoAndroidViewViewOnClickListener == null) ? (mViewModelTakePhotoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelTakePhotoAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::clickNewMessages
                    viewModelClickNewMessagesAndroidViewViewOnClickListener = (((mViewModelClickNewMessagesAndroidViewViewOnClickListener == null) ? (mViewModelClickNewMessagesAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelClickNewMessagesAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::sendMessage
                    viewModelSendMessageAndroidViewViewOnClickListener = (((mViewModelSendMessageAndroidViewViewOnClickListener == null) ? (mViewModelSendMessageAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelSendMessageAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onMessageContainerClicked
                    viewModelOnMessageContainerClickedAndroidViewViewOnClickListener = (((mViewModelOnMessageContainerClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnMessageContainerClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnMessageContainerClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::clickNewIncident
                    viewModelClickNewIncidentAndroidViewViewOnClickListener = (((mViewModelClickNewIncidentAndroidViewViewOnClickListener == null) ? (mViewModelClickNewIncidentAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelClickNewIncidentAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All five are set whenever either bit is present, even though each is the same cached
            // instance now aimed at the new model.
            this.camera.setOnClickListener(viewModelTakePhotoAndroidViewViewOnClickListener);
            this.incidents.setOnClickListener(viewModelClickNewIncidentAndroidViewViewOnClickListener);
            this.newMessages.setOnClickListener(viewModelClickNewMessagesAndroidViewViewOnClickListener);
            this.recyclerViewChat.setOnClickListener(viewModelOnMessageContainerClickedAndroidViewViewOnClickListener);
            this.send.setOnClickListener(viewModelSendMessageAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; it is replaced on each bind.
         */
        private ChatViewModel value;
        /**
         * Returns null for a null model, so the view gets no listener rather than one that would
         * call a method on null. Otherwise it returns itself for inline use.
         */
        public OnClickListenerImpl setValue(ChatViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through. value is non-null here because the listener is only
            // installed when setValue returned this.
            this.value.takePhoto(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards to clickNewMessages.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ChatViewModel value;
        public OnClickListenerImpl1 setValue(ChatViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickNewMessages(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onMessageContainerClicked; it is set on the chat RecyclerView.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ChatViewModel value;
        public OnClickListenerImpl2 setValue(ChatViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMessageContainerClicked(arg0);
        }
    }
    /**
     * Same pattern, forwarding to clickNewIncident; it is set on the incidents view.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private ChatViewModel value;
        public OnClickListenerImpl3 setValue(ChatViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickNewIncident(arg0);
        }
    }
    /**
     * Same pattern, forwarding to sendMessage; it is set on the send view.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private ChatViewModel value;
        public OnClickListenerImpl4 setValue(ChatViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.sendMessage(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
