/*
 * Gives typed access to the fragment_new_chat user RecyclerView and the search EditText and holds
 * a NewChatViewModel. The subclass constructor fills both view fields once, and its setViewModel
 * stores mViewModel. The inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.fragment_new_chat, and the bind overloads reuse a view from that layout. Calls without
 * a component take DataBindingUtil's default.
 */
package com.gallarel.lumston.vivalinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallarel.lumston.vivalinq.R;
import com.gallarel.lumston.vivalinq.ui.newchat.NewChatViewModel;

public abstract class FragmentNewChatBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewUsers;

  @NonNull
  public final EditText searchEt;

  /**
   * Holds what setViewModel stored, or null before the first call.
   */
  @Bindable
  protected NewChatViewModel mViewModel;

  protected FragmentNewChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewUsers, EditText searchEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewUsers = recyclerViewUsers;
    this.searchEt = searchEt;
  }

  public abstract void setViewModel(@Nullable NewChatViewModel viewModel);

  @Nullable
  public NewChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the binding for R.layout.fragment_new_chat, passing root and attachToRoot to the
    // inflater.
    return ViewDataBinding.<FragmentNewChatBinding>inflateInternal(inflater, R.layout.fragment_new_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the view.
    return ViewDataBinding.<FragmentNewChatBinding>inflateInternal(inflater, R.layout.fragment_new_chat, null, false, component);
  }

  public static FragmentNewChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_new_chat; a view from another layout fails here.
    return (FragmentNewChatBinding)bind(component, view, R.layout.fragment_new_chat);
  }
}
