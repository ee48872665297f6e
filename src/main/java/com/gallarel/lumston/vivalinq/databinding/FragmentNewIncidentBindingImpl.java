/*
 * Connects the new-incident form to a NewIncidentViewModel: the notes field shows and writes back
 * the view model's comments, and taps on the select-image layout call onSelectImageClick.
 * Spinners, image views and other layouts are only located and handed to the superclass, with no
 * values bound to them. Pending work lives in the mDirtyFlags bit mask, locked on this: 0x1 after
 * setViewModel, 0x2 after invalidateAll. executeBindings clears the mask, rereads comments and the
 * click target when either bit is set, and attaches the notes text watcher only for 0x2.
 */
package com.gallarel.lumston.vivalinq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.gallarel.lumston.vivalinq.R;

public class FragmentNewIncidentBindingImpl extends FragmentNewIncidentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 14 are found by id; slots 0 to 2 are the root, the notes field and the
     * select-image layout, which the constructor un-tags after lookup.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.foliosLayout, 3);
        sViewsWithIds.put(R.id.folios, 4);
        sViewsWithIds.put(R.id.stages, 5);
        sViewsWithIds.put(R.id.incidentType, 6);
        sViewsWithIds.put(R.id.incidentPrev, 7);
        sViewsWithIds.put(R.id.priorities, 8);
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
    private OnClickListenerImpl mViewModelOnSelectImageClickAndroidViewViewOnClickListener;

    public FragmentNewIncidentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 array slots, for indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentNewIncidentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional casts in FragmentNewIncidentBinding's parameter order: bindings[14] becomes
        // closeLayout, bindings[1] becomes notes and bindings[2] becomes layoutSelectImage; zero
        // local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (com.gallarel.lumston.vivalinq.util.SquareImageView) bindings[11]
            , (com.gallarel.lumston.vivalinq.util.SquareImageView) bindings[12]
            , (com.gallarel.lumston.vivalinq.util.SquareImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.Spinner) bindings[5]
            );
        this.layoutSelectImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notes.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll follows so the first
        // bind sees every field set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the mask to exactly 0x2, discarding the construction-time -1.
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
        // Id 1 is viewModel, matching notifyPropertyChanged(1) in setViewModel; other ids report
        // false.
        if (1 == variableId) {
            setViewModel((com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.newincident.NewIncidentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.newincident.NewIncidentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Keeps a pending 0x2: after construction the mask goes from 0x2 to 0x3, so the first
            // bind also installs the notes watcher.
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
            // Snapshot and reset under the lock; bits set while binding survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.newincident.NewIncidentViewModel viewModel = mViewModel;
        java.lang.String viewModelComments = null;
        FragmentNewIncidentBindingImpl.OnClickListenerImpl viewModelOnSelectImageClickAndroidViewViewOnClickListener = null;

        // Either bit means the view model or its values may differ from what is shown.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves comments and the listener null, clearing the notes text
                // and the click handler; otherwise the cached listener is reused and pointed at
                // the current view model.
                if (viewModel != null) {
                    // read viewModel.comments
                    viewModelComments = viewModel.getComments();
                    // read viewModel.onSelectImageClick(...)
                    viewModelOnSelectImageClickAndroidViewViewOnClickListener = (((mViewModelOnSelectImageClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSelectImageClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnSelectImageClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.layoutSelectImage.setOnClickListener(viewModelOnSelectImageClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notes, viewModelComments);
        }
        // A view model swap alone keeps the watcher already installed, which reads mViewModel when
        // it fires.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.notes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, notesandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener notesandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each notes edit, reading mViewModel at that moment so the current view model
        // receives the text.
        @Override
        public void onChange() {
            // Inverse of viewModel.comments
            java.lang.String viewModelComments = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(notes);
            com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.newincident.NewIncidentViewModel viewModel = mViewModel;
            // viewModel is not null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // Without a view model the edit is not stored.
            if (viewModelJavaLangObjectNull) {



                viewModel.setComments(viewModelComments);
            }
        }
    };
    /**
     * Reused click adapter that forwards each click, with the tapped view, to onSelectImageClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.newincident.NewIncidentViewModel value;
        public OnClickListenerImpl setValue(com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.newincident.NewIncidentViewModel value) {
            this.value = value;
            // Null for a null value, so setOnClickListener(null) clears the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSelectImageClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
