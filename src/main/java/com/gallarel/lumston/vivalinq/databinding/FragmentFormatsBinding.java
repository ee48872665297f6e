/*
 * Declares the typed handle for fragment_formats: the RecyclerView reference, the bindable view
 * model field and static factories that inflate or bind the layout. The overloads without a
 * component fill in DataBindingUtil's default component and delegate to the deprecated ones. Those
 * call inflateInternal, or bind for an existing view, and return the concrete binding that the
 * runtime picks for the layout id.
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
 * Typed view holder for fragment_formats: the formats list.
 */
public abstract class FragmentFormatsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewFormats;
    /**
     * Written by subclasses and returned as is by getViewModel, so it is null until a model is
     * set.
     */
    @Bindable
    protected com.gallarel.lumston.vivalinq.ui.groupinfo.stages.formats.FormatsViewModel mViewModel;

    protected FragmentFormatsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerViewFormats) {
        super(_bindingComponent, _root, _localFieldCount);
        // The list reference is final and comes from the subclass's slot array.
        this.recyclerViewFormats = recyclerViewFormats;
    }

    /**
     * Implementations decide whether setting the model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable com.gallarel.lumston.vivalinq.ui.groupinfo.stages.formats.FormatsViewModel viewModel);

    @Nullable
    public com.gallarel.lumston.vivalinq.ui.groupinfo.stages.formats.FormatsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentFormatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If root is null the view is inflated without a parent and not attached, whatever
        // attachToRoot says.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFormatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // R.layout.fragment_formats is the key that selects this binding type, so every factory
        // here passes that id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_formats, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFormatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFormatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attachment here, so the caller must add the returned root view
        // to a container itself.
        return ViewDataBinding.<FragmentFormatsBinding>inflateInternal(inflater, R.layout.fragment_formats, null, false, component);
    }

    public static FragmentFormatsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFormatsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from fragment_formats.
        return (FragmentFormatsBinding)bind(component, view, R.layout.fragment_formats);
    }
}
