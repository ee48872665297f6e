/*
 * Declares the login layout's binding: the EditText fields etPass and etUser and a bindable
 * AuthViewModel that a subclass stores through setViewmodel. The static inflate overloads build
 * R.layout.activity_login through the data binding library, and the bind overloads wrap a view
 * that is already inflated. Overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.gallarel.lumston.vivalinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallarel.lumston.vivalinq.R;
import com.gallarel.lumston.vivalinq.ui.auth.AuthViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final EditText etPass;
    @NonNull
    public final EditText etUser;

    /**
     * Written by the subclass in setViewmodel and read back through getViewmodel; null until set.
     */
    @Bindable
    protected AuthViewModel mViewmodel;

    /**
     * The two EditText views are fixed at construction and never reassigned.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etPass, EditText etUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPass = etPass;
        this.etUser = etUser;
    }

    public abstract void setViewmodel(@Nullable AuthViewModel viewmodel);

    @Nullable
    public AuthViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the new view stays
        // detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes no parent and false, so the view gets no parent layout parameters and is not
        // attached.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view against the activity_login layout and casts the result to
        // this type.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
