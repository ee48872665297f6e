/*
 * Base type for the chat list screen's binding. It holds final references to the empty
 * placeholder, the RecyclerView and the search EditText, plus a bindable ChatListViewModel. The
 * static inflate and bind methods get an instance for R.layout.fragment_chats_list through
 * ViewDataBinding. Subclasses receive the already-found views through the protected constructor
 * and decide what setViewModel does.
 */
package com.gallarel.lumston.vivalinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallarel.lumston.vivalinq.R;
import com.gallarel.lumston.vivalinq.ui.messages.chatlist.ChatListViewModel;

/**
 * Abstract binding for fragment_chats_list: the list, its search field and the empty placeholder.
 */
public abstract class FragmentChatsListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout imageEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEt;

  /**
   * Marked bindable, so notifyPropertyChanged with the viewModel id reaches observers of this
   * binding. Only subclasses write it.
   */
  @Bindable
  protected ChatListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; it is passed on to
   * ViewDataBinding.
   */
  protected FragmentChatsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout imageEmpty, RecyclerView recyclerView, EditText searchEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageEmpty = imageEmpty;
    this.recyclerView = recyclerView;
    this.searchEt = searchEt;
  }

  public abstract void setViewModel(@Nullable ChatListViewModel viewModel);

  /**
   * Returns the last model given to setViewModel, or null before any has been set.
   */
  @Nullable
  public ChatListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChatsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatsListBinding>inflateInternal(inflater, R.layout.fragment_chats_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatsListBinding>inflateInternal(inflater, R.layout.fragment_chats_list, null, false, component);
  }

  public static FragmentChatsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_chats_list; the cast relies on that layout id
    // yielding this type.
    return (FragmentChatsListBinding)bind(component, view, R.layout.fragment_chats_list);
  }
}
