/*
 * Concrete binding for the bottom-sheet task layout that wires a BottomSheetTaskViewModel into its
 * views. The constructor looks up the views, marks the binding dirty and asks for a rebind;
 * setViewModel sets bit 0x1 and also requests one. executeBindings then reads and clears
 * mDirtyFlags under the object lock and pushes the commentary text and three listeners into the
 * views. Text typed into the EditText flows back through an inverse listener into setCommentary,
 * while the radio group, both radio buttons and the button forward events to view-model methods
 * through reusable listener objects that hold the current view model.
 */
package com.gallarel.lumston.vivalinq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.gallarel.lumston.vivalinq.R;

public class BottomSheetTaskBindingImpl extends BottomSheetTaskBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views without binding expressions to slots 6 to 10 of the bindings array;
     * slots 0 to 5 belong to the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(com.gallarel.lumston.vivalinq.R.id.addImage, 7);
        sViewsWithIds.put(com.gallarel.lumston.vivalinq.R.id.removeImage, 8);
        sViewsWithIds.put(com.gallarel.lumston.vivalinq.R.id.imgEvidence, 9);
        sViewsWithIds.put(com.gallarel.lumston.vivalinq.R.id.progress, 10);
    }
    // views
    @Nullable
    private final android.widget.RadioGroup mboundView1;
    /**
     * EditText that shows viewModel.getCommentary() and whose edits are read back by the inverse
     * listener below.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    @Nullable
    private final android.widget.Button mboundView5;
    // listeners
    @Nullable
    private OnClickListenerImpl1 mViewModelOnClickSolveAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl mViewModelOnRadioClickAndroidViewViewOnClickListener;
    @Nullable
    private OnCheckedChangeListenerImpl mViewModelOnCheckChangeAndroidWidgetRadioGroupOnCheckedChangeListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the EditText text changes: it reads the text as a String and passes it to
        // setCommentary only if a view model is set at that moment; with none, the edit is not
        // stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.commentary
            //         is viewModel.setCommentary(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4))
            java.lang.String viewModelCommentary = null;
            // localize variables for thread safety
            // viewModel.commentary
            viewModelCommentary = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.bottomsheet.BottomSheetTaskViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setCommentary(((java.lang.String) (viewModelCommentary)));
            }
        }
    };

    // enable state tracking
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Size 11 covers slots 0 to 10: the six expression-bearing views plus the five ids in
     * sViewsWithIds. mDirtyFlags starts as all ones, so hasPendingBindings is true before
     * invalidateAll narrows it.
     */
    public BottomSheetTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BottomSheetTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (com.gallarel.lumston.vivalinq.util.SquareImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Tags on the expression-bearing views are cleared, then setRootTag stores this binding on
        // the root view.
        this.bottomSheetLayout.setTag(null);
        this.mboundView1 = (android.widget.RadioGroup) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.radioCantDo.setTag(null);
        this.radioDone.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, which makes the first executeBindings install the text watcher.
        invalidateAll();
    }

    /**
     * Worked example: the constructor leaves 0x2; a following setViewModel ORs in 0x1 to give 0x3,
     * so the first pass binds view-model data and installs the watcher. A later invalidateAll
     * resets to 0x2, dropping a pending 0x1, yet the 0x3 mask still rebinds everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; the check happens under the same lock that executeBindings
     * uses to clear the bits.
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
     * Only variable id 1, the id passed to notifyPropertyChanged in setViewModel, is accepted; any
     * other id is ignored and reported as false. A non-view-model object for id 1 throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.bottomsheet.BottomSheetTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the lock is taken, so the next executeBindings reads this value;
     * null is allowed and clears the commentary and every listener on that pass.
     */
    public void setViewModel(@Nullable com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.bottomsheet.BottomSheetTaskViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so this returns false and field
     * changes cause no rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set while views are being updated stay
        // pending for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCommentary = null;
        OnCheckedChangeListenerImpl viewModelOnCheckChangeAndroidWidgetRadioGroupOnCheckedChangeListener = null;
        OnClickListenerImpl viewModelOnRadioClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnClickSolveAndroidViewViewOnClickListener = null;
        com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.bottomsheet.BottomSheetTaskViewModel viewModel = mViewModel;

        // Either bit, 0x1 for a new view model or 0x2 for full invalidation, requires reading the
        // view model; with a null view model every local stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.commentary
                    viewModelCommentary = viewModel.getCommentary();


                    // Each listener object is created once and reused; setValue retargets it at
                    // the current view model rather than allocating a new one on each rebind.
                    if (mViewModelOnCheckChangeAndroidWidgetRadioGroupOnCheckedChangeListener == null) {
                        mViewModelOnCheckChangeAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl();
                    }
                    viewModelOnCheckChangeAndroidWidgetRadioGroupOnCheckedChangeListener = mViewModelOnCheckChangeAndroidWidgetRadioGroupOnCheckedChangeListener.setValue(viewModel);

                    if (mViewModelOnRadioClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnRadioClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelOnRadioClickAndroidViewViewOnClickListener = mViewModelOnRadioClickAndroidViewViewOnClickListener.setValue(viewModel);

                    if (mViewModelOnClickSolveAndroidViewViewOnClickListener == null) {
                        mViewModelOnClickSolveAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewModelOnClickSolveAndroidViewViewOnClickListener = mViewModelOnClickSolveAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Null locals here remove the listeners and empty the EditText. Both radio buttons
            // share one click listener, and the radio group gets no inverse listener, so its
            // checked state is not written back through this binding.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.mboundView1, viewModelOnCheckChangeAndroidWidgetRadioGroupOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCommentary);
            this.mboundView5.setOnClickListener(viewModelOnClickSolveAndroidViewViewOnClickListener);
            this.radioCantDo.setOnClickListener(viewModelOnRadioClickAndroidViewViewOnClickListener);
            this.radioDone.setOnClickListener(viewModelOnRadioClickAndroidViewViewOnClickListener);
        }
        // Only full invalidation (0x2) attaches the inverse text listener; a view-model swap keeps
        // the existing one because it reads mViewModel each time it fires.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.bottomsheet.BottomSheetTaskViewModel value;
        /**
         * Returns null for a null view model, so the views receive no listener instead of one with
         * no target.
         */
        public OnClickListenerImpl setValue(com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.bottomsheet.BottomSheetTaskViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view unchanged to onRadioClick of the view model set most recently.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRadioClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.bottomsheet.BottomSheetTaskViewModel value;
        /**
         * Same retarget-and-return pattern, used for the button in slot 5 and routed to
         * onClickSolve.
         */
        public OnClickListenerImpl1 setValue(com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.bottomsheet.BottomSheetTaskViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSolve(arg0); 
        }
    }
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener{
        private com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.bottomsheet.BottomSheetTaskViewModel value;
        /**
         * Same pattern for the radio group; onCheckChange receives the group and the id of the
         * checked button.
         */
        public OnCheckedChangeListenerImpl setValue(com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.bottomsheet.BottomSheetTaskViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup arg0,int arg1) {
            this.value.onCheckChange(arg0,arg1); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
