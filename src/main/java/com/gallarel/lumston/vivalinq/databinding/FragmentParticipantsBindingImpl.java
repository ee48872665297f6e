/*
 * Concrete binding for the participants layout, whose one expression routes clicks on
 * addParticipants to the model's onClickAddMembers. setViewModel sets dirty bit 0x1, invalidateAll
 * sets 0x2, and each requests a rebind. executeBindings snapshots the flags and, on either bit,
 * installs or removes the click listener.
 */
package com.gallarel.lumston.vivalinq.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallarel.lumston.vivalinq.R;

public class FragmentParticipantsBindingImpl extends FragmentParticipantsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The search field and the list are found by id in slots 2 and 3. addParticipants, in slot
        // 1, carries an expression and is located by tag, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_et, 2);
        sViewsWithIds.put(R.id.recyclerViewParticipants, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnClickAddMembersAndroidViewViewOnClickListener;

    public FragmentParticipantsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Size 4 covers the root at slot 0 through slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentParticipantsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        this.addParticipants.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Either bit passes the 0x3 test in executeBindings, so a full invalidation
                // refreshes the listener just as a model change does.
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
        if (1 == variableId) {
            setViewModel((com.gallarel.lumston.vivalinq.ui.groupinfo.participants.ParticipantsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gallarel.lumston.vivalinq.ui.groupinfo.participants.ParticipantsViewModel ViewModel) {
        // The field is stored before the flag is set, so the scheduled pass reads this model. A
        // null model leads to the listener being removed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // The flags are copied and cleared under the lock, so a concurrent setViewModel leaves a
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.gallarel.lumston.vivalinq.ui.groupinfo.participants.ParticipantsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        android.view.View.OnClickListener viewModelOnClickAddMembersAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the listener local stays null.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // One listener instance is created on first use and then reused, with setValue
                    // swapping in the current model.
                    viewModelOnClickAddMembersAndroidViewViewOnClickListener = (((mViewModelOnClickAddMembersAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAddMembersAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAddMembersAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null argument clears any earlier click handler on addParticipants.
            this.addParticipants.setOnClickListener(viewModelOnClickAddMembersAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.gallarel.lumston.vivalinq.ui.groupinfo.participants.ParticipantsViewModel value;
        public OnClickListenerImpl setValue(com.gallarel.lumston.vivalinq.ui.groupinfo.participants.ParticipantsViewModel value) {
            this.value = value;
            // A null model yields no listener at all, rather than one that would call into a
            // missing model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Uses the model held at the last binding pass.
            value.onClickAddMembers(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/
}
