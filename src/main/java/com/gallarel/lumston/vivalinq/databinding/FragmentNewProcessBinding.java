/*
 * Declares the binding for the new-process layout: one handle, scrollContainer, a slot for a
 * NewProcessViewModel, and inflate and bind factories for R.layout.fragment_new_process. Factory
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.gallarel.lumston.vivalinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallarel.lumston.vivalinq.R;
import com.gallarel.lumston.vivalinq.ui.groupinfo.stages.newprocess.NewProcessViewModel;

public abstract class FragmentNewProcessBinding extends ViewDataBinding {
    /**
     * Container for the scrolling content; set once by the subclass constructor.
     */
    @NonNull
    public final LinearLayout scrollContainer;
    @Bindable
    protected NewProcessViewModel mViewModel;

    /**
     * The subclass passes the container last and the count of observed fields as _localFieldCount.
     */
    protected FragmentNewProcessBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout scrollContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollContainer = scrollContainer;
    }

    /**
     * The implementation for this layout only stores the reference.
     */
    public abstract void setViewModel(@Nullable NewProcessViewModel viewModel);

    @Nullable
    public NewProcessViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentNewProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_process, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNewProcessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached.
        return ViewDataBinding.<FragmentNewProcessBinding>inflateInternal(inflater, R.layout.fragment_new_process, null, false, component);
    }

    public static FragmentNewProcessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewProcessBinding bind(@NonNull View view, @Nullable Object component) {
        // Created by layout id, so the view must come from fragment_new_process.
        return (FragmentNewProcessBinding)bind(component, view, R.layout.fragment_new_process);
    }
}
