/*
 * Abstract binding for the media chat layout. It holds final references to eight views of
 * R.layout.activity_media_chat and a bindable ChatViewModel. The static inflate and bind overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 * Those overloads resolve the layout id through ViewDataBinding.inflateInternal or bind. A
 * concrete subclass supplies setViewModel and the view lookup.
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
import com.gallarel.lumston.vivalinq.ui.messages.chat.ChatViewModel;

public abstract class ActivityMediaChatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout document;

  @NonNull
  public final TextView documentName;

  @NonNull
  public final ImageView documentType;

  @NonNull
  public final ImageView image;

  @NonNull
  public final EditText message;

  @NonNull
  public final LinearLayout messagesLayout;

  @NonNull
  public final ImageView send;

  @NonNull
  public final VideoView video;

  /**
   * Written by the subclass's setViewModel and read by getViewModel. It is null until a model is
   * set.
   */
  @Bindable
  protected ChatViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields this
   * binding tracks. The eight view arguments are stored unchanged in the public fields.
   */
  protected ActivityMediaChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout document, TextView documentName, ImageView documentType, ImageView image,
      EditText message, LinearLayout messagesLayout, ImageView send, VideoView video) {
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

  /**
   * Implementations store the model and schedule a rebind of the views that depend on it.
   */
  public abstract void setViewModel(@Nullable ChatViewModel vaue);

  @Nullable
  public ChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMediaChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through. With attachToRoot false, root only supplies layout
    // parameters, and the inflated view is left unattached.
    return ViewDataBinding.<ActivityMediaChatBinding>inflateInternal(inflater, R.layout.activity_media_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMediaChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<ActivityMediaChatBinding>inflateInternal(inflater, R.layout.activity_media_chat, null, false, component);
  }

  public static ActivityMediaChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMediaChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_media_chat.
    return (ActivityMediaChatBinding)bind(component, view, R.layout.activity_media_chat);
  }
}
