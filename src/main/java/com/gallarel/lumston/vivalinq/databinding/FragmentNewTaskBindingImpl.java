/*
 * Keeps the new-task form in step with a NewTaskViewModel in both directions. The five EditText
 * fields take their text from the model's getters, and user edits flow back through one
 * InverseBindingListener per field that calls the matching setter. A click on layoutSelectImage is
 * routed to selectImage. All changes meet in mDirtyFlags: setViewModel sets bit 0x1 and
 * invalidateAll sets bit 0x2, and each then requests a rebind. executeBindings snapshots and
 * clears the flags under the lock. It pushes the text values when either bit is set, and it
 * attaches the text watchers only when bit 0x2 is set.
 */
package com.gallarel.lumston.vivalinq.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallarel.lumston.vivalinq.R;

public class FragmentNewTaskBindingImpl extends FragmentNewTaskBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no expressions are found by id and land in slots 7 to 14 of the bindings
        // array. Slots 0 to 6 hold the root and the six views with expressions, whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.assigned, 7);
        sViewsWithIds.put(R.id.remove_user, 8);
        sViewsWithIds.put(R.id.img_layout, 9);
        sViewsWithIds.put(R.id.imagesContainer, 10);
        sViewsWithIds.put(R.id.img1, 11);
        sViewsWithIds.put(R.id.img2, 12);
        sViewsWithIds.put(R.id.img3, 13);
        sViewsWithIds.put(R.id.close_layout, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelSelectImageAndroidViewViewOnClickListener;

    public FragmentNewTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The array size of 15 must cover the highest slot index, 14. A new slot at 15 would need
        // this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentNewTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false. The casts must follow the parameter order of the FragmentNewTaskBinding
        // constructor, or views land in the wrong fields or fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (com.gallarel.lumston.vivalinq.util.SquareImageView) bindings[11]
            , (com.gallarel.lumston.vivalinq.util.SquareImageView) bindings[12]
            , (com.gallarel.lumston.vivalinq.util.SquareImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.EditText) bindings[1]
            );
        // Clears the tags that mapBindings used to locate each bound view, once the lookup is
        // done.
        this.date.setTag(null);
        this.hour.setTag(null);
        this.layoutSelectImage.setTag(null);
        this.location.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notes.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first binding pass sees complete state
        // and both sets text and attaches watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone drives both stages of executeBindings. Example: flags 0x2 gives
                // 0x2 & 0x3 = 2, so texts and the click listener are set, and 0x2 & 0x2 = 2, so
                // watchers are attached. The assignment also drops any pending 0x1, since 0x2
                // already covers it.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value before the constructor
            // runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted. Any other id leaves the binding untouched and reports false so
        // the caller knows the variable was not taken.
        if (1 == variableId) {
            setViewModel((com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.newtask.NewTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.newtask.NewTaskViewModel ViewModel) {
        // The field is written before the flag is set, so the pass triggered below reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that property 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the same lock as the setters means a setViewModel
        // racing with this pass sets a fresh bit for a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.notes
        java.lang.String viewModelNotes = null;
        // viewModel.hour
        java.lang.String viewModelHour = null;
        // mViewModel is read once, so one pass never mixes values from two different models.
        com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.newtask.NewTaskViewModel viewModel = mViewModel;
        // viewModel.date
        java.lang.String viewModelDate = null;
        // viewModel.title
        java.lang.String viewModelTitle = null;
        android.view.View.OnClickListener viewModelSelectImageAndroidViewViewOnClickListener = null;
        // viewModel.location
        java.lang.String viewModelLocation = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local stays null, so the fields are given null text and
                // the click listener is removed. With a model, one OnClickListenerImpl is created
                // on first use and reused afterwards, and setValue just points it at the current
                // model.
                if (viewModel != null) {
                    // read viewModel.notes
                    viewModelNotes = viewModel.getNotes();
                    // read viewModel.hour
                    viewModelHour = viewModel.getHour();
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();


                    // read viewModel.selectImage(android.view.View)
                    viewModelSelectImageAndroidViewViewOnClickListener = (((mViewModelSelectImageAndroidViewViewOnClickListener == null) ? (mViewModelSelectImageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSelectImageAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.location
                    viewModelLocation = viewModel.getLocation();
                }
        }
        // Uses the same mask as the read step, so views are written exactly when fresh values were
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hour, viewModelHour);
            // Receives null when there is no model, which detaches any earlier listener.
            this.layoutSelectImage.setOnClickListener(viewModelSelectImageAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.location, viewModelLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notes, viewModelNotes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        // Watchers are attached only on a full invalidation, not on each model change. That
        // suffices because each listener reads mViewModel at the moment the text changes.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the after-change hook is supplied. It carries the inverse listener that copies
            // the text into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.date, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.hour, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, hourandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.location, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, locationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.notes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, notesandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.title, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model the click is forwarded to, replaced on each binding pass through setValue.
         */
        private com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.newtask.NewTaskViewModel value;
        /**
         * Returns null for a null model, so the view gets no listener rather than one that would
         * call into a missing model.
         */
        public OnClickListenerImpl setValue(com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.newtask.NewTaskViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls the model that was current at the last binding pass, not necessarily
            // mViewModel at click time.
            value.selectImage(view);
        }
    }
    /**
     * Runs on each edit of date and copies its current text into the model. Edits made while no
     * model is set are dropped.
     */
    private androidx.databinding.InverseBindingListener dateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.date
            //         is viewModel.setDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(date);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.newtask.NewTaskViewModel viewModel = mViewModel;



            // The null check keeps edits made before setViewModel from failing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setDate(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for hour: text goes to setHour when a model is present.
     */
    private androidx.databinding.InverseBindingListener hourandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.hour
            //         is viewModel.setHour((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(hour);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.newtask.NewTaskViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setHour(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for location, feeding setLocation.
     */
    private androidx.databinding.InverseBindingListener locationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.location
            //         is viewModel.setLocation((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(location);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.newtask.NewTaskViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setLocation(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for notes, feeding setNotes.
     */
    private androidx.databinding.InverseBindingListener notesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.notes
            //         is viewModel.setNotes((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(notes);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.newtask.NewTaskViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setNotes(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for title, feeding setTitle.
     */
    private androidx.databinding.InverseBindingListener titleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.title
            //         is viewModel.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(title);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.newtask.NewTaskViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setTitle(((java.lang.String) callbackArg_0));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/
}
