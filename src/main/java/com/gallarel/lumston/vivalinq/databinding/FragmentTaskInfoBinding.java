/*
 * Holds a TaskInfoViewModel for the task-info layout and provides static inflate and bind
 * factories for R.layout.fragment_task_info. Unlike the neighbouring bindings it exposes no view
 * fields: the protected constructor takes only the component, the root and the observed-field
 * count. A concrete subclass implements setViewModel, and getViewModel returns what it stored, or
 * null before the first call.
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
import com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.taskinfo.TaskInfoViewModel;

/**
 * Abstract binding for fragment_task_info; the included content and bottom sheet bindings live in the Impl.
 */
public abstract class FragmentTaskInfoBinding extends ViewDataBinding {
  @Bindable
  protected TaskInfoViewModel mViewModel;

  protected FragmentTaskInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TaskInfoViewModel viewModel);

  @Nullable
  public TaskInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTaskInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskInfoBinding>inflateInternal(inflater, R.layout.fragment_task_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is unattached and has no container layout
    // parameters.
    return ViewDataBinding.<FragmentTaskInfoBinding>inflateInternal(inflater, R.layout.fragment_task_info, null, false, component);
  }

  public static FragmentTaskInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding for an existing view, and the result is cast to
    // this type.
    return (FragmentTaskInfoBinding)bind(component, view, R.layout.fragment_task_info);
  }
}
