/*
 * Binds a login layout's two EditText fields and one button to an AuthViewModel in both
 * directions. setViewmodel sets dirty bit 0x1 and invalidateAll sets bit 0x2, and both request a
 * rebind. executeBindings then takes and clears mDirtyFlags under the object's lock. It pushes the
 * user text, the password text and a login click listener into the views. It attaches text
 * watchers only when bit 0x2 is set, and those watchers carry edits back through the two
 * InverseBindingListener fields into setUser and setPassword.
 */
package com.gallarel.lumston.vivalinq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * With no id map, the bindings array holds only the four views that mapBindings finds by their
     * binding tags, at indices 0 to 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The login button; it receives the click listener that forwards to onClickLogin.
     */
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    private OnClickListenerImpl mViewmodelOnClickLoginAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPassandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in etPass and copies the field's current string into the view
        // model's password. It reads mViewmodel once into a local, so the null check and the
        // setPassword call see the same object.
        @Override
        public void onChange() {
            // Inverse of viewmodel.password
            //         is viewmodel.setPassword((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPass);
            // localize variables for thread safety
            // viewmodel
            com.gallarel.lumston.vivalinq.ui.auth.AuthViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.setPassword((java.lang.String) callbackArg_0)
            boolean viewmodelSetPasscallbackArg_0Nonull = false;



            // Before any view model is set, the edit is dropped and the field keeps only its own
            // text.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelSetPasscallbackArg_0Nonull = true;
            }
            if (viewmodelSetPasscallbackArg_0Nonull) {
                viewmodel.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Mirrors the password handler for etUser: each edit is written to viewmodel.setUser when a
     * view model is present.
     */
    private InverseBindingListener etUserandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.user
            //         is viewmodel.setUser((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUser);
            // localize variables for thread safety
            // viewmodel
            com.gallarel.lumston.vivalinq.ui.auth.AuthViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.setUser((java.lang.String) callbackArg_0)
            boolean viewmodelSetUsercallbackArg_0Nonull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelSetUsercallbackArg_0Nonull = true;
            }
            if (viewmodelSetUsercallbackArg_0Nonull) {
                viewmodel.setUser(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // End Inverse Binding Event Handlers
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Locates four views under root and hands them to the private constructor as an Object array.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Index layout of the bindings array: 0 is the root ConstraintLayout, 1 is etUser, 2 is etPass
     * and 3 is the button. The zero passed to super means no observable fields are tracked.
     */
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        // Clearing the tags drops the binding markers from the views once they have been mapped.
        this.etPass.setTag(null);
        this.etUser.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first bind. Flags 0x2 pass both the 0x3 and the 0x2 tests in
        // executeBindings, so the texts, the click listener and the watchers are all set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment also wipes a pending 0x1, which is harmless because 0x2 already
                // satisfies the 0x3 test that bit 0x1 would have triggered.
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

    /**
     * Accepts only variable id 2, which is the view model; any other id leaves the binding
     * untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewmodel((com.gallarel.lumston.vivalinq.ui.auth.AuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: after the first bind, setting a model leaves flags at 0x1. The next executeBindings
     * rewrites both texts and the listener (0x1 & 0x3 != 0) but skips setTextWatcher (0x1 & 0x2 ==
     * 0), because the watchers are already attached.
     */
    public void setViewmodel(@Nullable com.gallarel.lumston.vivalinq.ui.auth.AuthViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with id 2, the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Always false because no observable fields are registered. Property changes inside the view
     * model therefore do not refresh the views; only setViewmodel or invalidateAll do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock means a flag set during the bind is kept for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userViewmodelUser = null;
        java.lang.String viewmodelPass = null;
        com.gallarel.lumston.vivalinq.ui.auth.AuthViewModel viewmodel = mViewmodel;
        // These three callback locals stay null, so setTextWatcher installs only the inverse
        // listener for each field.
        androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged viewmodelNull = null;
        java.lang.String userViewmodel = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged viewmodelNull1 = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewmodelNull2 = null;
        android.view.View.OnClickListener viewmodelOnClickLoginAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the view model is null, the strings and the listener stay null. Both fields
                // are then set to null text, and the button's click listener is removed.
                if (viewmodel != null) {
                    // read viewmodel::onClickLogin
                    viewmodelOnClickLoginAndroidViewViewOnClickListener = (((mViewmodelOnClickLoginAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickLoginAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnClickLoginAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel.user
                    userViewmodelUser = viewmodel.getUser();
                    // read viewmodel.password
                    viewmodelPass = viewmodel.getPassword();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                    // read viewmodel.user
                    userViewmodel = userViewmodelUser;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPass, viewmodelPass);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUser, userViewmodel);
            this.mboundView3.setOnClickListener(viewmodelOnClickLoginAndroidViewViewOnClickListener);
        }
        // Watchers are attached only on full invalidation, since the inverse listener fields never
        // change after construction.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPass, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)viewmodelNull, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewmodelNull2, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewmodelNull1, etPassandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUser, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)viewmodelNull, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewmodelNull2, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewmodelNull1, etUserandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.gallarel.lumston.vivalinq.ui.auth.AuthViewModel value;
        /**
         * Returns null for a null model, so the view receives no listener rather than one with
         * nothing to call. The same instance is reused and retargeted on each rebind.
         */
        public OnClickListenerImpl setValue(com.gallarel.lumston.vivalinq.ui.auth.AuthViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model that was set by the latest setValue.
            value.onClickLogin(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
