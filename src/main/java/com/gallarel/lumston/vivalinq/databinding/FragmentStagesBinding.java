/*
 * Exposes the floating new-process button and the stage RecyclerView together with a stored
 * StagesViewModel, and provides static inflate and bind factories keyed to
 * R.layout.fragment_stages. The overloads without a component argument forward to the deprecated
 * ones using DataBindingUtil's default component. The concrete subclass that ViewDataBinding
 * builds passes the resolved views to the protected constructor and implements setViewModel.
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
 * Typed view holder for fragment_stages: the processes list and the new-process button, whose click goes to the view model.
 */
public abstract class FragmentStagesBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton btnNewProcess;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewStage;
    /**
     * Written by the subclass's setViewModel and returned unchanged by getViewModel; null until
     * set.
     */
    @Bindable
    protected com.gallarel.lumston.vivalinq.ui.groupinfo.stages.StagesViewModel mViewModel;

    /**
     * Both views are resolved before construction and assigned once to the final fields.
     */
    protected FragmentStagesBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.floatingactionbutton.FloatingActionButton btnNewProcess, androidx.recyclerview.widget.RecyclerView recyclerViewStage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNewProcess = btnNewProcess;
        this.recyclerViewStage = recyclerViewStage;
    }

    /**
     * Implementations decide whether setting the model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable com.gallarel.lumston.vivalinq.ui.groupinfo.stages.StagesViewModel viewModel);

    @Nullable
    public com.gallarel.lumston.vivalinq.ui.groupinfo.stages.StagesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentStagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The binding type is inferred from the return type, and with attachToRoot false the
        // container only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stages, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the caller must attach the returned root itself.
        return ViewDataBinding.<FragmentStagesBinding>inflateInternal(inflater, R.layout.fragment_stages, null, false, component);
    }

    public static FragmentStagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStagesBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the concrete binding for an existing view, and the result is cast
        // to this type.
        return (FragmentStagesBinding)bind(component, view, R.layout.fragment_stages);
    }
}
