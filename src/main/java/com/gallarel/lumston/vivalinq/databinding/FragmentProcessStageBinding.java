/*
 * Exposes the stage RecyclerView of the process-stage layout and the static factories that produce
 * a binding for it. The overloads without a component argument supply DataBindingUtil's default
 * component and forward to the deprecated ones. Those pass R.layout.fragment_process_stage to
 * ViewDataBinding, so the concrete subclass is created and receives the list through the protected
 * constructor.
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
 * Typed view holder for fragment_process_stage: the stages list; it binds no variables.
 */
public abstract class FragmentProcessStageBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewStages;

    /**
     * The list comes in already resolved and is assigned once to the final field.
     */
    protected FragmentProcessStageBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerViewStages) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewStages = recyclerViewStages;
    }

    @NonNull
    public static FragmentProcessStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProcessStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The binding type is inferred from the return type, and with attachToRoot false the
        // container only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_process_stage, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProcessStageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProcessStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root has no container layout parameters and must be
        // attached by the caller.
        return ViewDataBinding.<FragmentProcessStageBinding>inflateInternal(inflater, R.layout.fragment_process_stage, null, false, component);
    }

    public static FragmentProcessStageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProcessStageBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentProcessStageBinding)bind(component, view, R.layout.fragment_process_stage);
    }
}
