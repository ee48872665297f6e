/*
 * Holds the public references to the name field, description field and edit icon of
 * fragment_group_info, plus the bindable view model. Static factories inflate or bind that layout
 * and return the concrete binding. The overloads without a component pass DataBindingUtil's
 * default component on to the deprecated overloads, which do the work through inflateInternal or
 * bind.
 */
package com.gallarel.lumston.vivalinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallarel.lumston.vivalinq.R;
import com.gallarel.lumston.vivalinq.ui.groupinfo.GroupInfoViewModel;

/**
 * Abstract binding for fragment_group_info. It exposes the name and description fields and the
 * edit button; the option rows call the view model's onOptionSelected(View).
 */
public abstract class FragmentGroupInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText chatDescription1;

  @NonNull
  public final EditText chatname1;

  @NonNull
  public final ImageView editName;

  /**
   * Null until a subclass's setViewModel stores a model, and getViewModel returns it unchanged.
   */
  @Bindable
  protected GroupInfoViewModel mViewModel;

  /**
   * The parameter order must match what the subclass passes: slots 17, 15 and 16. Both text fields
   * are EditText, so swapping them would still compile.
   */
  protected FragmentGroupInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText chatDescription1, EditText chatname1, ImageView editName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatDescription1 = chatDescription1;
    this.chatname1 = chatname1;
    this.editName = editName;
  }

  public abstract void setViewModel(@Nullable GroupInfoViewModel viewModel);

  @Nullable
  public GroupInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root means the view gets no parent and is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupInfoBinding>inflateInternal(inflater, R.layout.fragment_group_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentGroupInfoBinding>inflateInternal(inflater, R.layout.fragment_group_info, null, false, component);
  }

  public static FragmentGroupInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being inflated from fragment_group_info.
    return (FragmentGroupInfoBinding)bind(component, view, R.layout.fragment_group_info);
  }
}
