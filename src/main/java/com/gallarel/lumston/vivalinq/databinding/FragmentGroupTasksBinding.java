/*
 * Exposes the list, empty placeholder and bulk-resolve button of fragment_group_tasks, plus the
 * bindable view model field. Static factories create or attach the layout and return the concrete
 * binding for its layout id. The overloads without a component supply DataBindingUtil's default
 * component and forward to the deprecated ones, which call inflateInternal or bind.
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
import com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.grouptasks.GroupTasksViewModel;

/**
 * Abstract binding for fragment_group_tasks: its list, empty placeholder and bulk-resolve button.
 */
public abstract class FragmentGroupTasksBinding extends ViewDataBinding {
  /**
   * Declared as a LinearLayout, so the concrete class casts slot 2 to that type.
   */
  @NonNull
  public final LinearLayout imageEmpty;

  @NonNull
  public final RecyclerView recyclerViewTaskGroup;

  @NonNull
  public final Button resolveMany;

  /**
   * Stays null until the subclass's setViewModel stores a model.
   */
  @Bindable
  protected GroupTasksViewModel mViewModel;

  /**
   * The subclass passes slots 2, 1 and 3 in this parameter order, so reordering the parameters
   * here would hand the wrong views to these fields.
   */
  protected FragmentGroupTasksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout imageEmpty,
      RecyclerView recyclerViewTaskGroup,
      Button resolveMany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageEmpty = imageEmpty;
    this.recyclerViewTaskGroup = recyclerViewTaskGroup;
    this.resolveMany = resolveMany;
  }

  public abstract void setViewModel(@Nullable GroupTasksViewModel viewModel);

  @Nullable
  public GroupTasksViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGroupTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root leaves the inflated view without a parent, whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupTasksBinding>inflateInternal(inflater, R.layout.fragment_group_tasks, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller attaches the root view itself.
    return ViewDataBinding.<FragmentGroupTasksBinding>inflateInternal(inflater, R.layout.fragment_group_tasks, null, false, component);
  }

  public static FragmentGroupTasksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupTasksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_group_tasks.
    return (FragmentGroupTasksBinding)bind(component, view, R.layout.fragment_group_tasks);
  }
}
