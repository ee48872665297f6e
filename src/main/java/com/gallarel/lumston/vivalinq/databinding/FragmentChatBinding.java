package com.gallarel.lumston.vivalinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallarel.lumston.vivalinq.R;
import com.gallarel.lumston.vivalinq.ui.messages.chat.ChatViewModel;

/**
 * Base binding for fragment_chat. It holds the ten views the layout exposes and the ChatViewModel
 * variable, and a concrete implementation fills both in.
 */
public abstract class FragmentChatBinding extends ViewDataBinding {

    public final ImageView camera;

    public final LinearLayout imageEmpty;

    public final ImageView incidents;

    public final EditText message;

    public final LinearLayout messagesLayout;

    public final RelativeLayout newMessages;

    public final RecyclerView recyclerViewChat;

    public final ImageView send;

    public final TextView timeTxt;

    public final LinearLayout timer;

    /**
     * Changed through setViewModel only. The annotation lets observers of this binding be told
     * about the change.
     */
    @Bindable
    protected ChatViewModel mViewModel;

    /**
     * Views are stored exactly as passed, in the same order as the fields. All of them are final,
     * so none can be swapped after construction.
     */
    protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView camera, LinearLayout imageEmpty, ImageView incidents, EditText message,
                                  LinearLayout messagesLayout, RelativeLayout newMessages, RecyclerView recyclerViewChat,
                                  ImageView send, TextView timeTxt, LinearLayout timer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.camera = camera;
        this.imageEmpty = imageEmpty;
        this.incidents = incidents;
        this.message = message;
        this.messagesLayout = messagesLayout;
        this.newMessages = newMessages;
        this.recyclerViewChat = recyclerViewChat;
        this.send = send;
        this.timeTxt = timeTxt;
        this.timer = timer;
    }

    public ChatViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Null is accepted.
     */
    public abstract void setViewModel(@Nullable ChatViewModel viewModel);


    /**
     * Inflates and binds a new instance of {@code FragmentChatBindingImpl} to the {@link ViewGroup} passed via the {@code root} parameter.
     *
     * @param attachToRoot {@code true} if the inflated view should be attached to {@code root}, else {@code false}.
     * @return The new {@code FragmentChatBindingImpl} instance.
     */
    @NonNull
    public static FragmentChatBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the component registered with DataBindingUtil, which may be null.
        return FragmentChatBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds a new instance of {@code FragmentChatBindingImpl} to a root {@link View} via {@code LayoutInflater}.
     * <p>
     * This is primarily used when the desired root {@code ViewGroup} is not available at binding.
     *
     * @return The new {@code FragmentChatBindingImpl} instance.
     */
    @NonNull
    public static FragmentChatBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent is given. The caller adds the root view itself, and its layout params are
        // applied at that point.
        return FragmentChatBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds a new instance of {@code FragmentChatBindingImpl} to a root {@link View} via {@code LayoutInflater}.
     * <p>
     * This is primarily used when the desired root {@code ViewGroup} is not available at binding.
     *
     * @param bindingComponent The {@code DataBindingComponent} to use with the binding.
     * @return The new {@code FragmentChatBindingImpl} instance.
     */
    @Deprecated
    @NonNull
    public static FragmentChatBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        return (FragmentChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat, null, false, bindingComponent);
    }

    /**
     * Inflates and binds a new instance of {@code FragmentChatBindingImpl} to the {@link ViewGroup} passed via the {@code root} parameter.
     *
     * @param bindingComponent The {@code DataBindingComponent} to use with the binding.
     * @return The new {@code FragmentChatBindingImpl} instance.
     */
    @Deprecated
    @NonNull
    public static FragmentChatBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
                                              final boolean attachToRoot, @Nullable final Object bindingComponent) {
        return (FragmentChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds a new instance of {@code FragmentChatBindingImpl} to the provided {@link View}.
     *
     * @return The new {@code FragmentChatBindingImpl} instance.
     */
    @Nullable
    public static FragmentChatBinding bind(@NonNull final View view) {
        // May return null, so check the result before reading views from it.
        return FragmentChatBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Binds a new instance of {@code FragmentChatBindingImpl} to the provided {@link View}.
     *
     * @param bindingComponent The {@code DataBindingComponent} to use with the binding.
     * @return The new {@code FragmentChatBindingImpl} instance.
     */
    @Deprecated
    @Nullable
    public static FragmentChatBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // The view must come from fragment_chat, since the result is cast to this type.
        return (FragmentChatBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_chat);
    }

}
