package com.gallarel.lumston.vivalinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallarel.lumston.vivalinq.R;
import com.gallarel.lumston.vivalinq.ui.messages.broadcast.broadcastoptions.BroadcastOptionsViewModel;

/**
 * Base type for the broadcast options layout binding. It exposes the recycler view and the view
 * model, and its inflate and bind entry points all resolve to fragment_broadcast_options.
 */
public abstract class FragmentBroadcastOptionsBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    /**
     * Set only through setViewModel in the implementation, which also schedules the rebind.
     * Assigning this field directly would not refresh the views.
     */
    @Bindable
    protected BroadcastOptionsViewModel mViewModel;

    protected FragmentBroadcastOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public BroadcastOptionsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Null is accepted. The name field is then cleared on the next bind.
     */
    public abstract void setViewModel(@Nullable BroadcastOptionsViewModel viewModel);


    /**
     * Inflates and binds a new instance of {@code FragmentBroadcastOptionsBindingImpl} to the {@link ViewGroup} passed via the {@code root} parameter.
     *
     * @param attachToRoot {@code true} if the inflated view should be attached to {@code root}, else {@code false}.
     * @return The new {@code FragmentBroadcastOptionsBindingImpl} instance.
     */
    @NonNull
    public static FragmentBroadcastOptionsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // The default component is whatever is registered with DataBindingUtil, and it may be
        // null.
        return FragmentBroadcastOptionsBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds a new instance of {@code FragmentBroadcastOptionsBindingImpl} to a root {@link View} via {@code LayoutInflater}.
     * <p>
     * This is primarily used when the desired root {@code ViewGroup} is not available at binding.
     *
     * @return The new {@code FragmentBroadcastOptionsBindingImpl} instance.
     */
    @NonNull
    public static FragmentBroadcastOptionsBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout params are not resolved until the caller
        // adds the view somewhere.
        return FragmentBroadcastOptionsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds a new instance of {@code FragmentBroadcastOptionsBindingImpl} to a root {@link View} via {@code LayoutInflater}.
     * <p>
     * This is primarily used when the desired root {@code ViewGroup} is not available at binding.
     *
     * @param bindingComponent The {@code DataBindingComponent} to use with the binding.
     * @return The new {@code FragmentBroadcastOptionsBindingImpl} instance.
     */
    @Deprecated
    @NonNull
    public static FragmentBroadcastOptionsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        return (FragmentBroadcastOptionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_broadcast_options, null, false, bindingComponent);
    }

    /**
     * Inflates and binds a new instance of {@code FragmentBroadcastOptionsBindingImpl} to the {@link ViewGroup} passed via the {@code root} parameter.
     *
     * @param bindingComponent The {@code DataBindingComponent} to use with the binding.
     * @return The new {@code FragmentBroadcastOptionsBindingImpl} instance.
     */
    @Deprecated
    @NonNull
    public static FragmentBroadcastOptionsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
                                                          final boolean attachToRoot, @Nullable final Object bindingComponent) {
        return (FragmentBroadcastOptionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_broadcast_options, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds a new instance of {@code FragmentBroadcastOptionsBindingImpl} to the provided {@link View}.
     *
     * @return The new {@code FragmentBroadcastOptionsBindingImpl} instance.
     */
    @Nullable
    public static FragmentBroadcastOptionsBinding bind(@NonNull final View view) {
        // The result may be null, so callers must check it before use.
        return FragmentBroadcastOptionsBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Binds a new instance of {@code FragmentBroadcastOptionsBindingImpl} to the provided {@link View}.
     *
     * @param bindingComponent The {@code DataBindingComponent} to use with the binding.
     * @return The new {@code FragmentBroadcastOptionsBindingImpl} instance.
     */
    @Deprecated
    @Nullable
    public static FragmentBroadcastOptionsBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // The view must have been inflated from fragment_broadcast_options for this cast to hold.
        return (FragmentBroadcastOptionsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_broadcast_options);
    }

}
