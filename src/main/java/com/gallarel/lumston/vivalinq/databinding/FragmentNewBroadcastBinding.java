/*
 * Gives typed access to the fragment_new_broadcast layout's RecyclerView and holds the
 * NewBroadcastViewModel, the variable that layout binds. The subclass constructor sets
 * recyclerView once. The subclass's setViewModel stores mViewModel and, there, triggers a rebind.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_new_broadcast, and both bind overloads reuse a view from that layout. Calls
 * without a component use DataBindingUtil's default.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gallarel.lumston.vivalinq.R;
import com.gallarel.lumston.vivalinq.ui.messages.broadcast.newbroadcast.NewBroadcastViewModel;

public abstract class FragmentNewBroadcastBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setViewModel runs; the subclass reads it when binding the name field and in its
   * text listener.
   */
  @Bindable
  protected NewBroadcastViewModel mViewModel;

  protected FragmentNewBroadcastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable NewBroadcastViewModel viewModel);

  @Nullable
  public NewBroadcastViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the binding; root and attachToRoot are handed to the inflater as
    // given.
    return ViewDataBinding.<FragmentNewBroadcastBinding>inflateInternal(inflater, R.layout.fragment_new_broadcast, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root to a view tree.
    return ViewDataBinding.<FragmentNewBroadcastBinding>inflateInternal(inflater, R.layout.fragment_new_broadcast, null, false, component);
  }

  public static FragmentNewBroadcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewBroadcastBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_new_broadcast; the cast needs the library to
    // have built this binding type.
    return (FragmentNewBroadcastBinding)bind(component, view, R.layout.fragment_new_broadcast);
  }
}
