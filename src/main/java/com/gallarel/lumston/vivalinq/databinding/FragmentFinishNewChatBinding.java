/*
 * Base type for the screen that finishes creating a chat. It exposes only the RecyclerView as a
 * public field and holds a bindable FinishNewChatViewModel. The static methods inflate or bind
 * R.layout.fragment_finish_new_chat through ViewDataBinding. The concrete subclass handles the
 * text fields, which it binds privately.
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
import com.gallarel.lumston.vivalinq.ui.newchat.finishnewchat.FinishNewChatViewModel;

public abstract class FragmentFinishNewChatBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewFinish;

  /**
   * The subclass reads this on every binding pass and again in its text listeners whenever the
   * user edits.
   */
  @Bindable
  protected FinishNewChatViewModel mViewModel;

  /**
   * Only one view reaches the base class; the edited text fields stay private to the subclass.
   */
  protected FragmentFinishNewChatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewFinish = recyclerViewFinish;
  }

  public abstract void setViewModel(@Nullable FinishNewChatViewModel viewModel);

  @Nullable
  public FinishNewChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFinishNewChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinishNewChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFinishNewChatBinding>inflateInternal(inflater, R.layout.fragment_finish_new_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFinishNewChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinishNewChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFinishNewChatBinding>inflateInternal(inflater, R.layout.fragment_finish_new_chat, null, false, component);
  }

  public static FragmentFinishNewChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinishNewChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout in its binding instead of inflating a new one.
    return (FragmentFinishNewChatBinding)bind(component, view, R.layout.fragment_finish_new_chat);
  }
}
