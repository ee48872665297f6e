/*
 * Keeps the task info screen's text views and solve button in sync with a TaskInfoViewModel in
 * both directions. setViewModel and whole-object change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits and copies the view model's
 * strings and click handler into the views. The first pass, started by invalidateAll in the
 * constructor, also installs text watchers whose listeners write edited text back through the view
 * model's setters. Each method reads or writes the flags only while holding the instance lock.
 */
package com.gallarel.lumston.vivalinq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallarel.lumston.vivalinq.R;

public class ContentTaskInfoLayoutBindingImpl extends ContentTaskInfoLayoutBinding {

    /**
     * Null because this layout maps no included binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to their slots in the bindings array; the
     * views with expressions fill slots 0 to 7, as the casts in the private constructor show.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 18 follow the root in slot 0 and the seven expression-bound views in 1 to 7,
        // so no two views share a slot and 19 slots in total are needed.
        sViewsWithIds.put(R.id.img, 8);
        sViewsWithIds.put(R.id.imagesContainer, 9);
        sViewsWithIds.put(com.gallarel.lumston.vivalinq.R.id.imgtask1, 10);
        sViewsWithIds.put(com.gallarel.lumston.vivalinq.R.id.pd1, 11);
        sViewsWithIds.put(com.gallarel.lumston.vivalinq.R.id.imgtask2, 12);
        sViewsWithIds.put(com.gallarel.lumston.vivalinq.R.id.pd2, 13);
        sViewsWithIds.put(com.gallarel.lumston.vivalinq.R.id.imgtask3, 14);
        sViewsWithIds.put(com.gallarel.lumston.vivalinq.R.id.pd3, 15);
        sViewsWithIds.put(R.id.txtSolved, 16);
        sViewsWithIds.put(R.id.evidenceContainer, 17);
        sViewsWithIds.put(R.id.imgEvidence2, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelOnResolveClickAndroidViewViewOnClickListenerImpl;

    /**
     * mapBindings walks the tree under root and fills a 19-entry array, indices 0 to 18, which the
     * private constructor then unpacks.
     */
    public ContentTaskInfoLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ContentTaskInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 reserves one observable slot, local field 0, which setViewModel uses for
        // the view model. The casts must follow the superclass parameter order; for example,
        // bindings[4] becomes assigned and bindings[1] becomes title.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (com.gallarel.lumston.vivalinq.util.SquareImageView) bindings[10]
            , (com.gallarel.lumston.vivalinq.util.SquareImageView) bindings[12]
            , (com.gallarel.lumston.vivalinq.util.SquareImageView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            );
        // These views carried marker tags only so that mapBindings could find them; clearing the
        // tags leaves them free for other use.
        this.assigned.setTag(null);
        this.btnSolve.setTag(null);
        this.createdBy.setTag(null);
        this.date.setTag(null);
        this.expire.setTag(null);
        this.location.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        // Records this binding on the root view, where DataBindingUtil.getBinding can later find
        // it.
        setRootTag(root);
        // Schedules the first full pass with flag 0x2, so the text watchers get installed and the
        // texts get set even before any view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, because 0x2 alone already makes
                // executeBindings run both of its blocks (0x2 & 0x3 is nonzero), so a pending 0x1
                // adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from setViewModel, a change
            // notification or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set variables by id; it returns false for any id other than 1 so the
     * caller can tell the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.taskinfo.TaskInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.taskinfo.TaskInfoViewModel ViewModel) {
        // Moves the change observer from the previous view model to the new one, or removes it
        // when null is passed, so only the current object can mark the binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone makes the next pass refresh the texts and click listener but not
            // reinstall the watchers.
            mDirtyFlags |= 0x1L;
        }
        // Informs anyone observing this binding that its viewModel property (id 1) changed.
        notifyPropertyChanged(1);
        // Only schedules the pass; the views change later, when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object, so any other id is ignored and reported as
        // not changed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.taskinfo.TaskInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.taskinfo.TaskInfoViewModel ViewModel, int fieldId) {
        // 0 means all properties changed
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
        // Copying and clearing in one locked step means a setViewModel that arrives while views
        // are being written sets 0x1 again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCreatedAt = null;
        java.lang.String viewModelResponsableName = null;
        android.view.View.OnClickListener viewModelOnResolveClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelCreatedByName = null;
        java.lang.String viewModelDate = null;
        // Reading mViewModel once means every view in this pass is filled from the same object,
        // even if a new one is set in the meantime.
        com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.taskinfo.TaskInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelName = null;
        java.lang.String viewModelLocation = null;

        // The mask 0x3 covers both flags. With dirty 0x1 (a new or wholly changed view model) only
        // this block runs; with 0x2 from invalidateAll, this block and the watcher block both run.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model every local stays null, so the pass below clears all six
                // texts and removes the button's click listener.
                if (viewModel != null) {
                    // read viewModel.createdAt
                    viewModelCreatedAt = viewModel.getCreatedAt();
                    // read viewModel.responsableName
                    viewModelResponsableName = viewModel.getResponsableName();
                    // read viewModel.onResolveClick(androidViewView)
                    viewModelOnResolveClickAndroidViewViewOnClickListener = (((mViewModelOnResolveClickAndroidViewViewOnClickListenerImpl == null) ? (mViewModelOnResolveClickAndroidViewViewOnClickListenerImpl = new OnClickListenerImpl()) : mViewModelOnResolveClickAndroidViewViewOnClickListenerImpl).setValue(viewModel));
                    // read viewModel.createdByName
                    viewModelCreatedByName = viewModel.getCreatedByName();
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.location
                    viewModelLocation = viewModel.getLocation();
                }

                // Note the pairings: assigned shows responsableName, date shows createdAt, expire
                // shows date and title shows name.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assigned, viewModelResponsableName);
                // A null listener here removes click handling from the button.
                this.btnSolve.setOnClickListener(viewModelOnResolveClickAndroidViewViewOnClickListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdBy, viewModelCreatedByName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelCreatedAt);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expire, viewModelDate);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.location, viewModelLocation);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelName);
        }
        // This block runs only after invalidateAll, so a plain setViewModel does not reinstall the
        // watchers. The listeners read mViewModel on every change, so they follow later view
        // models without being installed again.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.assigned, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, assignedandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.createdBy, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, createdByandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.date, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.expire, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, expireandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.location, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, locationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.title, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleandroidTextAttrChanged);
        }
    }
    /**
     * Static so that it holds no reference to the binding, only to the view model it was last
     * pointed at.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.taskinfo.TaskInfoViewModel value;
        /**
         * Returning null for a null view model lets the caller set no click listener at all rather
         * than one that would call through a null reference.
         */
        public OnClickListenerImpl setValue(com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.taskinfo.TaskInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Delegates the clicked view to the view model that was current at the last binding
            // pass.
            this.value.onResolveClick(view);
        }
    }
    // inverse binding listeners: push text edits back into the view model
    private androidx.databinding.InverseBindingListener assignedandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever the assigned view's text changes, including when executeBindings itself
        // sets new text, and copies that text into setResponsableName; the edit is dropped when no
        // view model is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.responsableName
            //         is viewModel.setResponsableName(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(assigned);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // localize variables for thread safety
            com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.taskinfo.TaskInfoViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setResponsableName(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies the createdBy view's text into setCreatedByName on each text change.
     */
    private androidx.databinding.InverseBindingListener createdByandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.createdByName
            //         is viewModel.setCreatedByName(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(createdBy);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // localize variables for thread safety
            com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.taskinfo.TaskInfoViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setCreatedByName(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * The view named date is tied to createdAt, so its edits go to setCreatedAt, not setDate.
     */
    private androidx.databinding.InverseBindingListener dateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.createdAt
            //         is viewModel.setCreatedAt(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(date);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // localize variables for thread safety
            com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.taskinfo.TaskInfoViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setCreatedAt(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * The view named expire is tied to the view model's date property, so its edits go to setDate.
     */
    private androidx.databinding.InverseBindingListener expireandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.date
            //         is viewModel.setDate(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(expire);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // localize variables for thread safety
            com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.taskinfo.TaskInfoViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setDate(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies the location view's text into setLocation on each text change.
     */
    private androidx.databinding.InverseBindingListener locationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.location
            //         is viewModel.setLocation(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(location);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // localize variables for thread safety
            com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.taskinfo.TaskInfoViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setLocation(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies the title view's text into setName, the inverse of the name property shown there.
     */
    private androidx.databinding.InverseBindingListener titleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            //         is viewModel.setName(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(title);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // localize variables for thread safety
            com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.taskinfo.TaskInfoViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setName(((java.lang.String) callbackArg_0));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
