/*
 * Keeps a BroadcastOptionsViewModel's broadcastName and the layout's EditText in step in both
 * directions. executeBindings pushes the name into the field whenever the view model is set or
 * everything is invalidated. A text watcher, installed only on a full invalidation, calls
 * mboundView1androidTextAttrChanged on each edit, which writes the text back through
 * setBroadcastName. Both directions read mViewModel and skip the write when it is null. Changes
 * are tracked in mDirtyFlags: 0x1 marks a new view model and 0x2 a full invalidation.
 */
package com.gallarel.lumston.vivalinq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.gallarel.lumston.vivalinq.ui.messages.broadcast.broadcastoptions.BroadcastOptionsViewModel;
import com.gallarel.lumston.vivalinq.R;

public class FragmentBroadcastOptionsBindingImpl extends FragmentBroadcastOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id, into slot 2; the root and the EditText are tagged
        // views in slots 0 and 1.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;

    // writes the edited text back into mViewModel.broadcastName
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
@Override
public void onChange() {
        // Inverse of mViewModel.broadcastName
        //         is mViewModel.setBroadcastName((java.lang.String) callbackArg_0)
        String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
        // localize variables for thread safety
        // mViewModel
        BroadcastOptionsViewModel mViewModel = FragmentBroadcastOptionsBindingImpl.this.mViewModel;
        // mViewModel != null
        boolean mViewModelJavaLangObjectNull = false;


        mViewModelJavaLangObjectNull = (mViewModel) != (null);
        if (mViewModelJavaLangObjectNull) {


        mViewModel.setBroadcastName(((java.lang.String) callbackArg_0));
        }
        }
        };

    private long mDirtyFlags = 0xffffffffffffffffL;

    private FragmentBroadcastOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        );
        // initialize mboundView0 as LinearLayout
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // initialize mboundView1 as EditText
        this.mboundView1 = (android.widget.EditText) bindings[1];
        // The tag is cleared after mapBindings has used it to find the EditText.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first pass both fills in the text and installs the watcher.
        invalidateAll();
    }

    public FragmentBroadcastOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
public void invalidateAll(){
        synchronized(this){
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
        boolean variableSet=true;
        // 1 is the id of the viewModel variable
        if(1==variableId){
        setViewModel((BroadcastOptionsViewModel)variable);
        }

        else{
        variableSet=false;
        }
        return variableSet;
        }

@Override
public void setViewModel(@Nullable BroadcastOptionsViewModel ViewModel){
        this.mViewModel=ViewModel;
        synchronized(this){
        // Sets only bit 0x1, so the next pass updates the text but leaves the installed watcher as
        // it is.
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
        dirtyFlags=mDirtyFlags;
        // Taking and clearing the flags together means changes made during this pass are handled
        // by the next one.
        mDirtyFlags=0;
        }
        com.gallarel.lumston.vivalinq.ui.messages.broadcast.broadcastoptions.BroadcastOptionsViewModel viewModel=mViewModel;
        java.lang.String viewModelBroadcastName=null;

        if((dirtyFlags&0x3L)!=0){



        // A null view model leaves viewModelBroadcastName null, and that null is still passed on
        // to the field.
        if(viewModel!=null){
        // read viewModel::broadcastName
        viewModelBroadcastName=viewModel.getBroadcastName();
        }
        }
        if((dirtyFlags&0x3L)!=0){
        TextViewBindingAdapter.setText(this.mboundView1,viewModelBroadcastName);
        }
        // After invalidateAll the flags are 0x2, so 0x2 & 0x2 is nonzero and the watcher is
        // installed. After only setViewModel they are 0x1, so 0x1 & 0x2 = 0 and the existing
        // watcher stays.
        if((dirtyFlags&0x2L)!=0){
        TextViewBindingAdapter.setTextWatcher(this.mboundView1,(TextViewBindingAdapter.BeforeTextChanged)null,(TextViewBindingAdapter.OnTextChanged)null,(TextViewBindingAdapter.AfterTextChanged)null,mboundView1androidTextAttrChanged);
        }
        }
    }
