/*
 * Binds a task-info view model into a coordinator-layout screen made of two included layouts, a
 * content layout and a bottom sheet. The constructor maps the root and both includes, registers
 * the includes as contained bindings, builds two inverse listeners and then invalidates everything
 * so the first rebind is a full one. setViewModel and field changes on the model set dirty bit
 * 0x1, while invalidateAll sets bit 0x2. executeBindings takes and clears those bits under the
 * lock, pushes the model into the content layout, attaches the inverse listeners on a full pass,
 * and then runs both children's bindings.
 */
package com.gallarel.lumston.vivalinq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class FragmentTaskInfoBindingImpl extends FragmentTaskInfoBinding {

    /**
     * Three binding slots: the root at index 0 includes the content layout at index 1 and the
     * bottom sheet at index 2, matched by their layout ids.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"content_task_info_layout", "bottom_sheet_task"},
            new int[] {1, 2},
            new int[] {com.gallarel.lumston.vivalinq.R.layout.content_task_info_layout,
                com.gallarel.lumston.vivalinq.R.layout.bottom_sheet_task});
        // No other views with ids are mapped, so the binding array holds only the root and the two
        // includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final com.gallarel.lumston.vivalinq.databinding.ContentTaskInfoLayoutBinding contentLayoutBinding;
    @NonNull
    private final com.gallarel.lumston.vivalinq.databinding.BottomSheetTaskBinding bottomSheetBinding;
    // end views
    @Nullable
    private InverseBindingListener oldViewModelInverseListener;
    @Nullable 
    private InverseBindingListener oldViewModelInverseListener1;
    private ViewDataBinding.PropertyChangedInverseListener viewModelInverseListener;
    private ViewDataBinding.PropertyChangedInverseListener viewModelInverseListener1;

    /**
     * Bit 0x1 means the view model changed and bit 0x2 means a full invalidation; invalidateAll in
     * the constructor overwrites this starting value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentTaskInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTaskInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, which setViewModel fills with the view model.
        super(bindingComponent, root, 1
            );
        this.contentLayoutBinding = (com.gallarel.lumston.vivalinq.databinding.ContentTaskInfoLayoutBinding) bindings[1];
        setContainedBinding(this.contentLayoutBinding);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomSheetBinding = (com.gallarel.lumston.vivalinq.databinding.BottomSheetTaskBinding) bindings[2];
        setContainedBinding(this.bottomSheetBinding);
        setRootTag(root);
        // listeners
        viewModelInverseListener = new ViewDataBinding.PropertyChangedInverseListener(1) {
            @Override
            public void onChange() {
                // Inverse of viewModel: take the included layout's view model back into this binding
                com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.taskinfo.TaskInfoViewModel viewModel = contentLayoutBinding.getViewModel();
                // the included layout echoes the model this binding gave it: only a new one is taken back
                if (viewModel != mViewModel) setViewModel(viewModel);
            }
        };
        // Same body as the first listener, and it is attached to the same content binding in
        // executeBindings.
        viewModelInverseListener1 = new ViewDataBinding.PropertyChangedInverseListener(1) {
            @Override
            public void onChange() {
                // Inverse of viewModel: take the included layout's view model back into this binding
                com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.taskinfo.TaskInfoViewModel viewModel = contentLayoutBinding.getViewModel();
                // the included layout echoes the model this binding gave it: only a new one is taken back
                if (viewModel != mViewModel) setViewModel(viewModel);
            }
        };
        // end listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1, which is harmless:
                // executeBindings masks with 0x3, so 0x2 alone still pushes the model.
                mDirtyFlags = 0x2L;
        }
        // Children are invalidated too, so the next pass rebinds them fully.
        contentLayoutBinding.invalidateAll();
        bottomSheetBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit here, or pending work in either child, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentLayoutBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomSheetBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled; any other id returns false so the caller knows the variable was
        // not set.
        if (1 == variableId) {
            setViewModel((com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.taskinfo.TaskInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.taskinfo.TaskInfoViewModel ViewModel) {
        // Moves the observation in slot 0 to the new model, so its field changes reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentLayoutBinding.setLifecycleOwner(lifecycleOwner);
        bottomSheetBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Only slot 0 is registered, so every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.taskinfo.TaskInfoViewModel) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.taskinfo.TaskInfoViewModel ViewModel, int fieldId) {
        // Field id 0 stands for a whole-object change; returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means changes arriving during this pass set
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.taskinfo.TaskInfoViewModel viewModel = mViewModel;

        // Mask 0x3: flags 0x1 after setViewModel or 0x2 after invalidateAll both push the model.
        if ((dirtyFlags & 0x3L) != 0) {
            this.contentLayoutBinding.setViewModel(viewModel);
            this.contentLayoutBinding.setViewModel(viewModel);
        }
        // Inverse listeners are attached only on a full pass; passing the old listener lets it be
        // replaced rather than stacked.
        if ((dirtyFlags & 0x2L) != 0) {
            setBindingInverseListener(contentLayoutBinding, oldViewModelInverseListener, viewModelInverseListener);
            setBindingInverseListener(contentLayoutBinding, oldViewModelInverseListener1, viewModelInverseListener1);
        }

        if ((dirtyFlags & 0x2L) != 0) {
            // Saved as the old listeners, so the next full pass replaces them.
            oldViewModelInverseListener = viewModelInverseListener;
            oldViewModelInverseListener1 = viewModelInverseListener1;
        }
        // Children run their pending bindings now, so they show the new model in this same pass.
        executeBindingsOn(contentLayoutBinding);
        executeBindingsOn(bottomSheetBinding);
    }
}
