/*
 * Concrete binding for the incident bottom sheet. It locates ten views, six of them by id and four
 * by binding tags. It wires two listener stubs into the view model: both radio buttons share one
 * listener that calls onRadioClick, and the submit button's listener calls onClickSolve.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * clears those bits under the lock and attaches the three click listeners, or removes them when
 * the model is null.
 */
package com.gallarel.lumston.vivalinq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.gallarel.lumston.vivalinq.R;

public class BottomSheetIncidentBindingImpl extends BottomSheetIncidentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to slots 4 to 9; slots 0 to 3 (the root layout, both radios and the button) are
        // found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(com.gallarel.lumston.vivalinq.R.id.commentary, 5);
        sViewsWithIds.put(com.gallarel.lumston.vivalinq.R.id.addImage, 6);
        sViewsWithIds.put(com.gallarel.lumston.vivalinq.R.id.removeImage, 7);
        sViewsWithIds.put(com.gallarel.lumston.vivalinq.R.id.imgEvidence, 8);
        sViewsWithIds.put(com.gallarel.lumston.vivalinq.R.id.progress, 9);
    }
    // views
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    private OnClickListenerImpl1 mViewModelOnClickSolveAndroidViewViewOnClickListener;
    /**
     * Both listener fields are created lazily on the first non-null bind and reused afterwards.
     */
    private OnClickListenerImpl mViewModelOnRadioClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BottomSheetIncidentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the highest mapped index, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slot use: 0 is bottomSheetLayout (the root), 1 is radioDone, 2 is radioCantDo, 3 is the
     * solve button, 4 is title, 5 is commentary, 6 is addImage, 7 is removeImage, 8 is imgEvidence
     * and 9 is progress.
     */
    private BottomSheetIncidentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[5]
            , (com.gallarel.lumston.vivalinq.util.SquareImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.bottomSheetLayout.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.radioCantDo.setTag(null);
        this.radioDone.setTag(null);
        setRootTag(root);
        // Sets flags to 0x2, which satisfies the 0x3 test, so the first pass sets all three
        // listeners, as null if no model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is recognised and routed to setViewModel; for any other id the binding returns
        // false and changes nothing.
        if (1 == variableId) {
            setViewModel((com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.incident.bottomsheet.BottoSheetIncidentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.incident.bottomsheet.BottoSheetIncidentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone is enough to make the next executeBindings rebind the three listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step keeps a flag that is set during the
            // bind for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.incident.bottomsheet.BottoSheetIncidentViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClickSolveAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnRadioClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both listeners null, so the button and both radios lose
                // their click handlers.
                if (viewModel != null) {
                    // read viewModel::onRadioClick
                    viewModelOnRadioClickAndroidViewViewOnClickListener = (((mViewModelOnRadioClickAndroidViewViewOnClickListener == null) ? (mViewModelOnRadioClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnRadioClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onClickSolve
                    viewModelOnClickSolveAndroidViewViewOnClickListener = (((mViewModelOnClickSolveAndroidViewViewOnClickListener == null) ? (mViewModelOnClickSolveAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClickSolveAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView3.setOnClickListener(viewModelOnClickSolveAndroidViewViewOnClickListener);
            // radioCantDo and radioDone get the same listener instance; onRadioClick receives the
            // clicked view and can tell them apart from it.
            this.radioCantDo.setOnClickListener(viewModelOnRadioClickAndroidViewViewOnClickListener);
            this.radioDone.setOnClickListener(viewModelOnRadioClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.incident.bottomsheet.BottoSheetIncidentViewModel value;
        public OnClickListenerImpl setValue(com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.incident.bottomsheet.BottoSheetIncidentViewModel value) {
            this.value = value;
            // Returning null for a null model keeps a listener from being attached with nothing to
            // call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked radio button to onRadioClick on the model held at the last rebind.
            value.onRadioClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.incident.bottomsheet.BottoSheetIncidentViewModel value;
        public OnClickListenerImpl1 setValue(com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.incident.bottomsheet.BottoSheetIncidentViewModel value) {
            this.value = value;
            // Behaves like the radio stub but is a separate class, so the solve button can forward
            // to a different method.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked solve button to onClickSolve.
            value.onClickSolve(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
