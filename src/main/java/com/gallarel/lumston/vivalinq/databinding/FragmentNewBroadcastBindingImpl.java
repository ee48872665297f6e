/*
 * Keeps the EditText in slot 1 and the viewModel's broadcastName in step in both directions.
 * executeBindings pushes the name into the field and, on a full invalidation, installs a text
 * watcher. The watcher calls setBroadcastName with each edit. Two dirty bits, guarded by
 * synchronized(this), choose the work: 0x1 is raised by setViewModel and 0x2 by invalidateAll.
 * Since nothing on the model is observed (field count 0), a later change to broadcastName made
 * elsewhere reaches the field only on the next setViewModel or invalidateAll.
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
import com.gallarel.lumston.vivalinq.ui.messages.broadcast.newbroadcast.NewBroadcastViewModel;

/**
 * Two-way binds the list name field to broadcastName on NewBroadcastViewModel. The recycler view
 * is only exposed, not bound.
 */
public class FragmentNewBroadcastBindingImpl extends FragmentNewBroadcastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only recyclerView, at slot 2, is found by id; the EditText in slot 1 is missing from this
     * map, so mapBindings finds it through the layout's tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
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
            // Inverse of viewModel.broadcastName
            //         is viewModel.setBroadcastName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // Reads mViewModel when the text changes rather than when the listener was made, so it
            // always writes to the current model.
            NewBroadcastViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            // True when a model is set; with no model the edit is dropped instead of dereferencing
            // null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setBroadcastName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Bit 0x1 means the model changed and bit 0x2 means a full invalidation; the constructor
     * overwrites the all-ones start with invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentNewBroadcastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentNewBroadcastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        // Clears the tag mapBindings used to find this view.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x2, so the first pass both sets the text and installs the watcher.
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
            setViewModel((NewBroadcastViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewBroadcastViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x1 so a pending 0x2 from invalidateAll is kept, e.g. 0x2 becomes 0x3 and the
            // watcher is still installed.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 1, viewModel, has changed.
        notifyPropertyChanged(1);
        // Schedules executeBindings so the field shows the new model's name.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a flag set while this pass runs is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewBroadcastViewModel viewModel = mViewModel;
        java.lang.String viewModelBroadcastName = null;

        // Mask 0x3 covers both causes: after setViewModel the flags are 0x1, after invalidateAll
        // 0x2, and either one reads the name. A null model leaves the name null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.broadcastName
                viewModelBroadcastName = viewModel.getBroadcastName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // A null name clears the field. The listener's setBroadcastName marks nothing dirty
            // here, so typing does not lead back to this line.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelBroadcastName);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only on 0x2: after setViewModel alone (0x1) the existing watcher stays, and it is
            // installed again only after invalidateAll.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
