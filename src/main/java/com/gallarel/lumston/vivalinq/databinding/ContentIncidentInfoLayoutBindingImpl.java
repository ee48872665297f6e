/*
 * Concrete binding for the incident-info content layout whose only data-driven work is attaching
 * the view model's onResolveClick handler to btnSolve. The constructor maps 20 view slots, passes
 * them to the base-class fields and marks the binding dirty; setViewModel adds bit 0x1 and
 * requests a rebind. executeBindings clears the flags under the object lock and then sets or
 * removes the click listener. The other views are only exposed as fields.
 */
package com.gallarel.lumston.vivalinq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ContentIncidentInfoLayoutBindingImpl extends ContentIncidentInfoLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views without expressions to slots 2 to 19; slot 0 (the ConstraintLayout root)
     * and slot 1 (btnSolve) are the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gallarel.lumston.vivalinq.R.id.img, 2);
        sViewsWithIds.put(com.gallarel.lumston.vivalinq.R.id.imagesContainer, 3);
        sViewsWithIds.put(com.gallarel.lumston.vivalinq.R.id.imginci1, 4);
        sViewsWithIds.put(com.gallarel.lumston.vivalinq.R.id.pd1, 5);
        sViewsWithIds.put(com.gallarel.lumston.vivalinq.R.id.imginci2, 6);
        sViewsWithIds.put(com.gallarel.lumston.vivalinq.R.id.pd2, 7);
        sViewsWithIds.put(com.gallarel.lumston.vivalinq.R.id.imginci3, 8);
        sViewsWithIds.put(com.gallarel.lumston.vivalinq.R.id.pd3, 9);
        sViewsWithIds.put(androidx.work.R.id.title, 10);
        sViewsWithIds.put(com.gallarel.lumston.vivalinq.R.id.keyFieldTitle, 11);
        sViewsWithIds.put(com.gallarel.lumston.vivalinq.R.id.keyfield, 12);
        sViewsWithIds.put(com.gallarel.lumston.vivalinq.R.id.incidenceType, 13);
        sViewsWithIds.put(com.gallarel.lumston.vivalinq.R.id.priority, 14);
        sViewsWithIds.put(com.gallarel.lumston.vivalinq.R.id.report, 15);
        sViewsWithIds.put(com.gallarel.lumston.vivalinq.R.id.notes, 16);
        sViewsWithIds.put(com.gallarel.lumston.vivalinq.R.id.txtSolved, 17);
        sViewsWithIds.put(com.gallarel.lumston.vivalinq.R.id.evidenceContainer, 18);
        sViewsWithIds.put(com.gallarel.lumston.vivalinq.R.id.imgEvidence, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnResolveClickAndroidViewViewOnClickListener;

    // enable state tracking
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * 20 slots cover indices 0 to 19, all of which the private constructor reads.
     */
    public ContentIncidentInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers come from sViewsWithIds, for example evidenceContainer is slot 18 and
     * imgEvidence slot 19, and the order must follow the base constructor's parameters.
     */
    private ContentIncidentInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (com.gallarel.lumston.vivalinq.util.SquareImageView) bindings[4]
            , (com.gallarel.lumston.vivalinq.util.SquareImageView) bindings[6]
            , (com.gallarel.lumston.vivalinq.util.SquareImageView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            );
        this.btnSolve.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root; invalidateAll then leaves 0x2, so the first
        // pass binds btnSolve even before a view model exists, leaving it with no listener.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets flags to 0x2 and drops any pending 0x1; because executeBindings tests the 0x3 mask,
     * this still rebinds the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including the initial all-ones value before invalidateAll
     * runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1, the same id notified in setViewModel, is handled; any other id returns
     * false. A wrong object type for id 1 throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.incident.incidentinfo.IncidentInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before the lock so the next executeBindings reads it; passing null removes
     * btnSolve's listener on that pass.
     */
    public void setViewModel(@Nullable com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.incident.incidentinfo.IncidentInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (local field count 0), so this returns false and field
     * changes cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during binding remain for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewModelOnResolveClickAndroidViewViewOnClickListener = null;
        com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.incident.incidentinfo.IncidentInfoViewModel viewModel = mViewModel;

        // Worked example: after construction the flags are 0x2; setViewModel makes them 0x3, and
        // 0x3 & 0x3 is nonzero, so the listener is (re)bound.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the local stays null, so btnSolve's listener is removed
                // rather than left pointing at an earlier model.
                if (viewModel != null) {
                    // read viewModel::onResolveClick
                    if (mViewModelOnResolveClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnResolveClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelOnResolveClickAndroidViewViewOnClickListener = mViewModelOnResolveClickAndroidViewViewOnClickListener.setValue(viewModel);
                }

            // The one listener object is reused across passes; only its target changes through
            // setValue.
            this.btnSolve.setOnClickListener(viewModelOnResolveClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.incident.incidentinfo.IncidentInfoViewModel value;
        /**
         * Returns null for a null view model so btnSolve gets no listener instead of one with no
         * target.
         */
        public OnClickListenerImpl setValue(com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.incident.incidentinfo.IncidentInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view unchanged to onResolveClick of the view model set most
         * recently.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onResolveClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
