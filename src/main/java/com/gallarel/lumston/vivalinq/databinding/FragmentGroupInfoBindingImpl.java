/*
 * Concrete binding for the group info screen. mapBindings fills 18 slots: slot 0 is the ScrollView
 * root, slots 1 to 14 are option rows, and slots 15 to 17 are the name field, edit icon and
 * description field. Setting a model marks bit 0x1 and schedules a rebind. executeBindings then
 * wraps the model in one cached click listener and assigns it to all fourteen rows in a single
 * pass. The flags are swapped out under the instance lock, so a model set during a pass stays
 * pending.
 */
package com.gallarel.lumston.vivalinq.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallarel.lumston.vivalinq.R;

/**
 * Binds one thing: a click on any option row (media_chat, documents_chat, general_info_chat, participants_chat, aircrew, ground, tasks_chat, incidents_chat, stages_chat, private_formats, opticlimb, lir, weight_balance, flight_plan) calls the
 * viewModel's onOptionSelected(View) with that row.
 */
public class FragmentGroupInfoBindingImpl extends FragmentGroupInfoBinding  {

    /**
     * This layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The rows carry the expression and are found by their tags binding_1 to binding_14.
        sViewsWithIds.put(R.id.chatname1, 15);
        // Slots 15 to 17 come after the fourteen row slots, so the two ranges do not overlap.
        sViewsWithIds.put(R.id.editName, 16);
        sViewsWithIds.put(R.id.chatDescription1, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Each mboundViewN holds slot N of the array, so field N and row slot N are the same view.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnOptionSelectedAndroidViewViewOnClickListener;

    public FragmentGroupInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The array size 18 covers slots 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentGroupInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 17 becomes chatDescription1, slot 15 chatname1 and slot 16 editName, in the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[16]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Tags are reset on the root and the fourteen rows only. The three id-mapped views keep
        // theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        setRootTag(root);
        // This runs last because the pass it schedules sets listeners on the row fields, which
        // must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x2 replaces the all-ones start value. Since the pass tests 0x3, this
                // alone reapplies the listeners to every row.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial all-ones, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable accepted. Other ids leave the binding untouched and return
        // false.
        if (1 == variableId) {
            setViewModel((com.gallarel.lumston.vivalinq.ui.groupinfo.GroupInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gallarel.lumston.vivalinq.ui.groupinfo.GroupInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps an invalidate bit that may already be pending.
            mDirtyFlags |= 0x1L;
        }
        // Observers of bindable property 1 are notified first, then a pass is scheduled rather
        // than run here.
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
            // The snapshot and reset happen together under the lock, so a concurrent setViewModel
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.gallarel.lumston.vivalinq.ui.groupinfo.GroupInfoViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnOptionSelectedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the listener stays null, and the assignments below remove the
                // click listener from all fourteen rows.
                if (viewModel != null) {
                    // One instance is created lazily and reused. Setting model A and then model B
                    // repoints that same object at B instead of making a second one.
                    viewModelOnOptionSelectedAndroidViewViewOnClickListener = (((mViewModelOnOptionSelectedAndroidViewViewOnClickListener == null) ? (mViewModelOnOptionSelectedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnOptionSelectedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All rows share one listener. The model tells them apart only by the View passed to
            // onOptionSelected.
            this.mboundView1.setOnClickListener(viewModelOnOptionSelectedAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelOnOptionSelectedAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelOnOptionSelectedAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelOnOptionSelectedAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelOnOptionSelectedAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelOnOptionSelectedAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelOnOptionSelectedAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(viewModelOnOptionSelectedAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(viewModelOnOptionSelectedAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(viewModelOnOptionSelectedAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(viewModelOnOptionSelectedAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(viewModelOnOptionSelectedAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(viewModelOnOptionSelectedAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(viewModelOnOptionSelectedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.gallarel.lumston.vivalinq.ui.groupinfo.GroupInfoViewModel value;
        public OnClickListenerImpl setValue(com.gallarel.lumston.vivalinq.ui.groupinfo.GroupInfoViewModel value) {
            this.value = value;
            // The null result for a null model is what lets executeBindings clear the rows'
            // listeners.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked row itself is passed to the model.
            this.value.onOptionSelected(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
