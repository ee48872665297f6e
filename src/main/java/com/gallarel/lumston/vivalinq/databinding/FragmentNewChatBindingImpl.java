/*
 * Builds the fragment_new_chat binding: the constructor finds three views, passes slot 2 as
 * recyclerViewUsers and slot 1 as searchEt to the parent, tags the root and calls invalidateAll.
 * mDirtyFlags, under synchronized(this), is set by invalidateAll, tested by hasPendingBindings and
 * cleared by executeBindings, which updates no view. setVariable accepts id 1 and setViewModel
 * only keeps the model.
 */
package com.gallarel.lumston.vivalinq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallarel.lumston.vivalinq.R;
import com.gallarel.lumston.vivalinq.ui.newchat.NewChatViewModel;

/**
 * The layout holds no binding expression: the view model is only kept, and the user list and the
 * search field are reached through their ids.
 */
public class FragmentNewChatBindingImpl extends FragmentNewChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * search_et is slot 1 and recyclerViewUsers slot 2, with the root at 0, giving the 3 slots
     * passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_et, 1);
        sViewsWithIds.put(R.id.recyclerViewUsers, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * The mapping at the end names 0x1 for viewModel, but only 0x2, from invalidateAll, is ever
     * set here.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentNewChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentNewChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes recyclerViewUsers before searchEt, so slot 2 comes first.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (EditText) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The non-zero value keeps hasPendingBindings true until the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((NewChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewChatViewModel ViewModel) {
        // Neither dirty flag nor notifyPropertyChanged is touched, so no rebind follows a new
        // model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field count 0 means no observable is tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock; no binding depends on the copied
            // value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
