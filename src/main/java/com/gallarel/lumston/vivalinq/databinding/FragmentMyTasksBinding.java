/*
 * Gives typed access to the fragment_my_tasks views: an empty-state LinearLayout, the task
 * RecyclerView and the resolveMany Button. It also holds a MyTasksViewModel. The subclass
 * constructor fills the three final fields once, and its setViewModel writes mViewModel. All
 * inflate overloads go through ViewDataBinding.inflateInternal with R.layout.fragment_my_tasks,
 * and the bind overloads reuse a view inflated from that layout. The overloads without a component
 * take DataBindingUtil's default.
 */
package com.gallarel.lumston.vivalinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallarel.lumston.vivalinq.R;
import com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.mytasks.MyTasksViewModel;

/**
 * Abstract binding for fragment_my_tasks: its list, empty placeholder and bulk-resolve button.
 */
public abstract class FragmentMyTasksBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout imageEmpty;

  @NonNull
  public final RecyclerView recyclerViewMyTasks;

  @NonNull
  public final Button resolveMany;

  /**
   * Null until setViewModel is called; getViewModel returns whatever was stored last, null
   * included.
   */
  @Bindable
  protected MyTasksViewModel mViewModel;

  protected FragmentMyTasksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout imageEmpty,
      RecyclerView recyclerViewMyTasks,
      Button resolveMany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageEmpty = imageEmpty;
    this.recyclerViewMyTasks = recyclerViewMyTasks;
    this.resolveMany = resolveMany;
  }

  public abstract void setViewModel(@Nullable MyTasksViewModel viewModel);

  @Nullable
  public MyTasksViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.fragment_my_tasks tells the library which binding to create; root and attachToRoot
    // are forwarded to the inflater.
    return ViewDataBinding.<FragmentMyTasksBinding>inflateInternal(inflater, R.layout.fragment_my_tasks, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<FragmentMyTasksBinding>inflateInternal(inflater, R.layout.fragment_my_tasks, null, false, component);
  }

  public static FragmentMyTasksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyTasksBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from fragment_my_tasks; the cast assumes the library built this
    // binding type for it.
    return (FragmentMyTasksBinding)bind(component, view, R.layout.fragment_my_tasks);
  }
}
