/*
 * Gives typed access to the broadcast screen's views: the chat list, the message field, the
 * camera, incidents and send images, and the message, new-message and timer containers. It also
 * provides static entry points that inflate fragment_broadcast or attach to an already inflated
 * tree. A subclass implements setViewModel and fills the final view fields. A BroadcastViewModel
 * stored in mViewModel is returned unchanged by getViewModel.
 */
package com.gallarel.lumston.vivalinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallarel.lumston.vivalinq.R;
import com.gallarel.lumston.vivalinq.ui.messages.broadcast.BroadcastViewModel;

public abstract class FragmentBroadcastBinding extends ViewDataBinding {
  @NonNull
  public final ImageView camera;

  @NonNull
  public final ImageView incidents;

  @NonNull
  public final EditText message;

  @NonNull
  public final LinearLayout messagesLayout;

  /**
   * Unlike the LinearLayout containers, this one is a RelativeLayout, so code that casts its
   * layout parameters must use the RelativeLayout kind.
   */
  @NonNull
  public final RelativeLayout newMessages;

  @NonNull
  public final RecyclerView recyclerViewChat;

  @NonNull
  public final ImageView send;

  @NonNull
  public final LinearLayout timer;

  /**
   * Set only through the subclass's setViewModel; it stays null until a view model is supplied.
   */
  @Bindable
  protected BroadcastViewModel mViewModel;

  /**
   * The view arguments come from the inflated tree in the order listed; _localFieldCount sizes the
   * superclass's slots for observed objects.
   */
  protected FragmentBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView camera, ImageView incidents, EditText message, LinearLayout messagesLayout,
      RelativeLayout newMessages, RecyclerView recyclerViewChat, ImageView send,
      LinearLayout timer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.incidents = incidents;
    this.message = message;
    this.messagesLayout = messagesLayout;
    this.newMessages = newMessages;
    this.recyclerViewChat = recyclerViewChat;
    this.send = send;
    this.timer = timer;
  }

  /**
   * Each subclass decides whether setting the view model also triggers a rebind.
   */
  public abstract void setViewModel(@Nullable BroadcastViewModel viewModel);

  @Nullable
  public BroadcastViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * If attachToRoot is true, the inflated tree is added to root; otherwise root only provides
   * layout parameters.
   */
  @NonNull
  public static FragmentBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_broadcast and returns the binding registered for that
    // layout, cast to this type.
    return ViewDataBinding.<FragmentBroadcastBinding>inflateInternal(inflater, R.layout.fragment_broadcast, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied.
   */
  @NonNull
  public static FragmentBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBroadcastBinding>inflateInternal(inflater, R.layout.fragment_broadcast, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_broadcast, using the default binding
   * component.
   */
  public static FragmentBroadcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBroadcastBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the data binding library creates for this view
    // before it is cast.
    return (FragmentBroadcastBinding)bind(component, view, R.layout.fragment_broadcast);
  }
}
