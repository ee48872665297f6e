/*
 * Binds the new-delay form to a NewDelayViewModel in both directions. The duration and notes
 * fields show the view model's duration and comments, edits to them are copied back through
 * inverse listeners, and taps on the select-image layout call selectFile. The constructor locates
 * the views with mapBindings, passes them to the superclass, then calls invalidateAll so the first
 * executeBindings pass does the full setup. Pending work sits in the mDirtyFlags bit mask, locked
 * on this: 0x1 after a new view model and 0x2 after a full invalidation. executeBindings takes and
 * clears the mask, refreshes text and the click listener for either bit, and attaches text
 * watchers only for 0x2.
 */
package com.gallarel.lumston.vivalinq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.gallarel.lumston.vivalinq.R;

public class FragmentNewDelayBindingImpl extends FragmentNewDelayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views located by id, here slots 4 to 10;
     * slots 0 to 3 are the four views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.foliosLayout, 4);
        sViewsWithIds.put(R.id.folios, 5);
        sViewsWithIds.put(R.id.stages, 6);
        sViewsWithIds.put(R.id.delayType, 7);
        sViewsWithIds.put(R.id.img_layout, 8);
        sViewsWithIds.put(R.id.img, 9);
        sViewsWithIds.put(R.id.close_layout, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelSelectFileAndroidViewViewOnClickListener;

    public FragmentNewDelayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array, one slot for each index 0 to 10 read by the
        // private constructor; adding a view means raising this count and extending the id table
        // together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentNewDelayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, matching onFieldChange returning false. The
        // casts are positional, so each slot must hold the view type the superclass constructor
        // expects there, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.gallarel.lumston.vivalinq.util.SquareImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Spinner) bindings[6]
            );
        // The expression-bound views have their tags cleared after lookup; setRootTag then records
        // this binding on the root view.
        this.duration.setTag(null);
        this.layoutSelectImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces the initial -1 with exactly bit 0x2, which
                // executeBindings reads as "refresh values and attach watchers".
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
        // Id 1 is the viewModel variable, the same id setViewModel passes to
        // notifyPropertyChanged; any other id returns false to tell the caller this layout has no
        // such variable.
        if (1 == variableId) {
            setViewModel((com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.newdelay.NewDelayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.newdelay.NewDelayViewModel ViewModel) {
        // Null is accepted; the next bind then sets both text fields to null text and removes the
        // click listener.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps bits already pending. Example: after construction the mask is 0x2; setting
            // a view model makes it 0x3, so the first bind fills the fields and attaches the
            // watchers, while a later swap alone gives 0x1 and only refreshes values.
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
        synchronized(this) {
            // Copy and clear under the lock so bits set during this pass stay for the next pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDuration = null;
        com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.newdelay.NewDelayViewModel viewModel = mViewModel;
        java.lang.String viewModelComments = null;
        FragmentNewDelayBindingImpl.OnClickListenerImpl viewModelSelectFileAndroidViewViewOnClickListener = null;

        // 0x3 covers both a new view model (0x1) and a full invalidation (0x2); either one
        // requires rereading the values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all three locals stay null. Otherwise the one
                // OnClickListenerImpl is created on first use, kept in a field and repointed at
                // the current view model each pass.
                if (viewModel != null) {
                    // read viewModel.comments
                    viewModelComments = viewModel.getComments();
                    // read viewModel.selectFile(...)
                    viewModelSelectFileAndroidViewViewOnClickListener = (((mViewModelSelectFileAndroidViewViewOnClickListener == null) ? (mViewModelSelectFileAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSelectFileAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.duration
                    viewModelDuration = viewModel.getDuration();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter's setText leaves the field untouched when its text already matches, so
            // writing back a value that came from the user's own edit does not move the caret.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duration, viewModelDuration);
            this.layoutSelectImage.setOnClickListener(viewModelSelectFileAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notes, viewModelComments);
        }
        // A view model swap alone keeps the watchers already attached; they look up mViewModel
        // each time they fire.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.duration, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, durationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.notes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, notesandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener durationandroidTextAttrChanged = new InverseBindingListener() {
        // Fires on each change to the duration text and copies it into whichever view model is set
        // at that moment.
        @Override
        public void onChange() {
            // Inverse of viewModel.duration
            java.lang.String viewModelDuration = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(duration);
            com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.newdelay.NewDelayViewModel viewModel = mViewModel;
            // viewModel is not null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model set, the edit stays in the field but is not stored.
            if (viewModelJavaLangObjectNull) {




                viewModel.setDuration(((java.lang.String) viewModelDuration));
            }
        }
    };
    private InverseBindingListener notesandroidTextAttrChanged = new InverseBindingListener() {
        // Same path as the duration listener, for notes, writing the text through setComments.
        @Override
        public void onChange() {
            // Inverse of viewModel.comments
            java.lang.String viewModelComments = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(notes);
            com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.newdelay.NewDelayViewModel viewModel = mViewModel;
            // viewModel is not null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.setComments(viewModelComments);
            }
        }
    };
    /**
     * Click adapter that holds one view model and forwards each click, with the tapped view, to
     * its selectFile.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.newdelay.NewDelayViewModel value;
        public OnClickListenerImpl setValue(com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.newdelay.NewDelayViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller hand null to setOnClickListener
            // and drop the click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.selectFile(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
