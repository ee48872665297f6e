/*
 * Declares the binding type for the broadcast media chat layout: it holds final references to
 * eight of the layout's views plus a bindable view model, and offers static inflate and bind
 * factories. The inflate and bind overloads that take no component fetch the data binding default
 * component and pass it to the overloads that do. Those overloads hand the
 * activity_broadcast_media_chat layout id to ViewDataBinding, which builds the concrete subclass.
 * Storing the view model and scheduling a rebind is left to the subclass's setViewModel.
 */
package com.gallarel.lumston.vivalinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallarel.lumston.vivalinq.R;
import com.gallarel.lumston.vivalinq.ui.messages.broadcast.BroadcastViewModel;

public abstract class ActivityBroadcastMediaChatBinding extends ViewDataBinding {
  /**
   * Null until a subclass's setViewModel stores a value; getViewModel only reads it back.
   */
  @Bindable
  protected BroadcastViewModel mViewModel;

  public final LinearLayout document;

  public final TextView documentName;

  public final ImageView documentType;

  public final ImageView image;

  public final EditText message;

  public final LinearLayout messagesLayout;

  public final ImageView send;

  public final VideoView video;

  /**
   * The subclass resolves each view before calling this, so every field is fixed once here and
   * never reassigned; _localFieldCount is the number of observable local fields ViewDataBinding
   * must track.
   */
  protected ActivityBroadcastMediaChatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout document, TextView documentName, ImageView documentType,
      ImageView image, EditText message, LinearLayout messagesLayout, ImageView send,
      VideoView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.document = document;
    this.documentName = documentName;
    this.documentType = documentType;
    this.image = image;
    this.message = message;
    this.messagesLayout = messagesLayout;
    this.send = send;
    this.video = video;
  }

  public abstract void setViewModel(BroadcastViewModel viewModel);

  public BroadcastViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBroadcastMediaChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both paths inflate the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBroadcastMediaChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, LayoutInflater uses the root only to build
    // layout params for the inflated tree and does not add the tree to it.
    return ViewDataBinding.<ActivityBroadcastMediaChatBinding>inflateInternal(inflater, R.layout.activity_broadcast_media_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBroadcastMediaChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBroadcastMediaChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attachToRoot false leaves the inflated tree detached, and the root element's
    // layout params are not applied.
    return ViewDataBinding.<ActivityBroadcastMediaChatBinding>inflateInternal(inflater, R.layout.activity_broadcast_media_chat, null, false, component);
  }

  public static ActivityBroadcastMediaChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBroadcastMediaChatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for an already inflated
    // view; the result is cast to this type.
    return (ActivityBroadcastMediaChatBinding)bind(component, view, R.layout.activity_broadcast_media_chat);
  }
}
