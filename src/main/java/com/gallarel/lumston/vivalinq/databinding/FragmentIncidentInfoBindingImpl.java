/*
 * Builds the incident info screen from a CoordinatorLayout root and two included layouts, and
 * steers their bindings from this one. mapBindings creates the included bindings in slots 1 and 2
 * from the sIncludes table, and both are registered as contained bindings. Invalidation, pending
 * checks, the lifecycle owner and each binding pass are forwarded to both includes. The view model
 * is passed on only to the content binding, and only when bit 0x1 or 0x2 is set.
 */
package com.gallarel.lumston.vivalinq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds fragment_incident_info: hands the view model to the included content layout. The included
 * bottom sheet has its own view model and is only bound as a contained binding.
 */
public class FragmentIncidentInfoBindingImpl extends FragmentIncidentInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized for 3 slots. The includes sit under slot 0, the root, and the names,
        // target slots 1 and 2, and layout ids are given in matching order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"content_incident_info_layout", "bottom_sheet_incident"},
            new int[] {1, 2},
            new int[] {com.gallarel.lumston.vivalinq.R.layout.content_incident_info_layout,
                com.gallarel.lumston.vivalinq.R.layout.bottom_sheet_incident});
        // No views are looked up by id alone. Everything comes from the root or the includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final com.gallarel.lumston.vivalinq.databinding.ContentIncidentInfoLayoutBinding contentLayoutBinding;
    @NonNull
    private final com.gallarel.lumston.vivalinq.databinding.BottomSheetIncidentBinding bottomSheetBinding;
    // end views

    /**
     * Bit 0x1 marks a view model change and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public FragmentIncidentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 covers the root plus the two included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentIncidentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.contentLayoutBinding = (com.gallarel.lumston.vivalinq.databinding.ContentIncidentInfoLayoutBinding) bindings[1];
        // Registering the include as a contained binding links it to this binding. The bottom
        // sheet is registered the same way below.
        setContainedBinding(this.contentLayoutBinding);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomSheetBinding = (com.gallarel.lumston.vivalinq.databinding.BottomSheetIncidentBinding) bindings[2];
        setContainedBinding(this.bottomSheetBinding);
        setRootTag(root);
        // This call comes after both included bindings are assigned, because invalidateAll calls
        // invalidateAll on each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x2 replaces the -1 start value. The pass tests 0x3, so the content
                // binding is given the model again.
                mDirtyFlags = 0x2L;
        }
        // Both includes are invalidated too, so their next passes also rebind everything.
        contentLayoutBinding.invalidateAll();
        bottomSheetBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either included binding has unbound changes.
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
        // Id 1 is the only accepted variable, and any other id returns false.
        if (1 == variableId) {
            setViewModel((com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.incident.incidentinfo.IncidentInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.incident.incidentinfo.IncidentInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps a pending invalidate bit, and either bit makes the next pass forward
            // the model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner as this binding.
        contentLayoutBinding.setLifecycleOwner(lifecycleOwner);
        bottomSheetBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared under the lock, so a concurrent setViewModel
            // is kept for the next pass.
            mDirtyFlags = 0;
        }
        com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.incident.incidentinfo.IncidentInfoViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null model is forwarded as null too, which clears the content binding's model.
            this.contentLayoutBinding.setViewModel(viewModel);
        }
        // The includes run after the content binding receives the model, so its pass sees the new
        // value. Both are called whatever this binding's flags are.
        executeBindingsOn(contentLayoutBinding);
        executeBindingsOn(bottomSheetBinding);
    }
}
