/*
 * Connects the send button of the format pager layout to its view model. setViewModel records the
 * model, sets a dirty bit and asks for a rebind. executeBindings later wraps the model in a
 * reusable click listener and puts it on the button. The tab strip and pager are only looked up by
 * id and passed to the base class, and no expression binds them. The dirty bits are read and
 * cleared under the instance lock, so a change made during a pass stays pending for the next one.
 */
package com.gallarel.lumston.vivalinq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallarel.lumston.vivalinq.R;

public class FragmentFormatPagerBindingImpl extends FragmentFormatPagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The values are slots in the array that mapBindings fills, sized 4 below. Slot 0 is the
        // root LinearLayout and slot 1 the send button, which is not in this table.
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelOnSendClickAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFormatPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array from the inflated root, then hands it to the private constructor,
        // which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFormatPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // The root and button tags are reset to null once the array is read, and setRootTag then
        // ties the root view to this binding.
        this.btnSend.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x2 replaces every pending bit, including the all-ones start value.
                // Because executeBindings tests 0x3, this alone makes the next pass reapply the
                // button listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, so the result is true from construction until the
            // first pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts. Any other id leaves everything unchanged
        // and returns false, so the caller can tell it was not taken.
        if (1 == variableId) {
            setViewModel((com.gallarel.lumston.vivalinq.ui.formats.pager.FormatPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gallarel.lumston.vivalinq.ui.formats.pager.FormatPagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps an already pending invalidate bit. Either bit triggers the same
            // listener update.
            mDirtyFlags |= 0x1L;
        }
        // Observers of bindable property 1 are told of the new model, then a pass is scheduled
        // rather than run here.
        notifyPropertyChanged(1);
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
            // Taking a snapshot and zeroing under the lock means a setViewModel call racing with
            // this pass sets a fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallarel.lumston.vivalinq.ui.formats.pager.FormatPagerViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnSendClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the listener stays null and the button's listener is removed.
                // Otherwise the one cached OnClickListenerImpl is repointed. For example, setting
                // model A and then B leaves a single listener whose clicks go to B.
                if (viewModel != null) {
                    // read viewModel::onSendClick
                    viewModelOnSendClickAndroidViewViewOnClickListener = (((mViewModelOnSendClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSendClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnSendClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.btnSend.setOnClickListener(viewModelOnSendClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.gallarel.lumston.vivalinq.ui.formats.pager.FormatPagerViewModel value;
        public OnClickListenerImpl setValue(com.gallarel.lumston.vivalinq.ui.formats.pager.FormatPagerViewModel value) {
            this.value = value;
            // Returning null for a null model is how executeBindings ends up clearing the button
            // listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is forwarded unchanged to the model.
            value.onSendClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
