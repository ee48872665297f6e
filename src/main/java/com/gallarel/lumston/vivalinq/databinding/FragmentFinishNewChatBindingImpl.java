/*
 * Keeps two EditTexts in step with a FinishNewChatViewModel in both directions. On each pass,
 * executeBindings copies roomName and description from the model into the fields. The first pass,
 * and any after invalidateAll, also installs text watchers whose listeners write each edit back
 * through setRoomName and setDescription. setViewModel marks the model bit and schedules a pass.
 * The listeners read mViewModel at edit time, so swapping the model needs no new watcher, and
 * edits made while no model is set are not written back.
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

import com.gallarel.lumston.vivalinq.R;
import com.gallarel.lumston.vivalinq.ui.newchat.finishnewchat.FinishNewChatViewModel;

/**
 * Two-way binds the group name field to roomName and the description field to description on
 * FinishNewChatViewModel. The recycler view is only exposed, not bound.
 */
public class FragmentFinishNewChatBindingImpl extends FragmentFinishNewChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 holds the list; slots 1 and 2 hold the two EditTexts and slot 0 the root.
        sViewsWithIds.put(R.id.recyclerViewFinish, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final EditText mboundView2;

    // writes the edited text back into mViewModel.roomName
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.roomName
            //         is viewModel.setRoomName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // Read at edit time, so a watcher installed once follows whatever model is current.
            FinishNewChatViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no model, the edit stays only in the view.
            if (viewModelJavaLangObjectNull) {
                viewModel.setRoomName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // writes the edited text back into mViewModel.description
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.description
            //         is viewModel.setDescription((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            FinishNewChatViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setDescription(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFinishNewChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, two text fields and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentFinishNewChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass both fills the text and installs the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the bit that installs the watchers; 0x1 marks a model change.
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
            setViewModel((FinishNewChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FinishNewChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Schedules the pass rather than binding at once. Several changes made before it runs
        // merge into one set of flags.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observable changes inside the model are not watched. Changes to roomName or description
        // made elsewhere reach the fields only after setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change during the pass sets new
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FinishNewChatViewModel viewModel = mViewModel;
        java.lang.String viewModelRoomName = null;
        java.lang.String viewModelDescription = null;

        // Example: setViewModel gives dirtyFlags 0x1. Then 0x1 & 0x3 refreshes both texts, while
        // 0x1 & 0x2 is 0 and the watchers stay as they are. The first pass has 0x2 and does both.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no model, both values stay null and the fields are set from null.
            if (viewModel != null) {
                // read viewModel.roomName
                viewModelRoomName = viewModel.getRoomName();
                // read viewModel.description
                viewModelDescription = viewModel.getDescription();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text already matches.
            // Text just written back by a watcher therefore does not reset the cursor or start a
            // loop.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelRoomName);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelDescription);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Watchers are installed only on the 0x2 bit, so a model change alone does not replace
            // them. The null callbacks leave the inverse listener as the only thing that reacts to
            // edits.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
