/*
 * Exposes the ProgressBar and LinearLayout of the single-page format layout with a stored
 * SinglePageFormatViewModel, plus static inflate and bind factories. The overloads lacking a
 * component argument fill in DataBindingUtil's default and forward to the deprecated ones. Those
 * pass R.layout.fragment_single_page_format to ViewDataBinding, and the concrete subclass it
 * builds hands the resolved views to the protected constructor and supplies setViewModel.
 */
package com.gallarel.lumston.vivalinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallarel.lumston.vivalinq.R;

/**
 * Typed view holder for fragment_single_page_format: the loader and the container the question components are added to.
 */
public abstract class FragmentSinglePageFormatBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar loader;
    @NonNull
    public final android.widget.LinearLayout scrollContainer;
    /**
     * Written by the subclass's setViewModel; getViewModel returns null before the first call.
     */
    @Bindable
    protected com.gallarel.lumston.vivalinq.ui.formats.SinglePageFormatViewModel mViewModel;

    /**
     * Both views arrive already resolved and are assigned once to the final fields.
     */
    protected FragmentSinglePageFormatBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar loader, android.widget.LinearLayout scrollContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loader = loader;
        this.scrollContainer = scrollContainer;
    }

    /**
     * Implementations decide whether setting the model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable com.gallarel.lumston.vivalinq.ui.formats.SinglePageFormatViewModel viewModel);

    @Nullable
    public com.gallarel.lumston.vivalinq.ui.formats.SinglePageFormatViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSinglePageFormatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSinglePageFormatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the container only lends layout parameters, and the caller adds
        // the returned root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_single_page_format, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSinglePageFormatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSinglePageFormatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without any parent, so the root carries no container layout parameters.
        return ViewDataBinding.<FragmentSinglePageFormatBinding>inflateInternal(inflater, R.layout.fragment_single_page_format, null, false, component);
    }

    public static FragmentSinglePageFormatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSinglePageFormatBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding pick the concrete binding for a view inflated
        // elsewhere, and the result is cast to this type.
        return (FragmentSinglePageFormatBinding)bind(component, view, R.layout.fragment_single_page_format);
    }
}
