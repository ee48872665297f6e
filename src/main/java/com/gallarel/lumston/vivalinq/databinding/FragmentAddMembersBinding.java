/*
 * Gives typed access to the add-members layout's search field and member list and provides static
 * entry points that inflate or bind that layout. An AddMemberViewModel can be stored through the
 * subclass's setViewModel and read back through getViewModel. In the implementation shown, the
 * view model is only stored and nothing is copied into the views, so filling the list and reacting
 * to search input are left to the caller.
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
import com.gallarel.lumston.vivalinq.ui.groupinfo.participants.addmembers.AddMemberViewModel;

public abstract class FragmentAddMembersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewMembers;

  @NonNull
  public final EditText searchEt;

  /**
   * Holds whatever the subclass's setViewModel last stored, including null.
   */
  @Bindable
  protected AddMemberViewModel mViewModel;

  protected FragmentAddMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewMembers, EditText searchEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewMembers = recyclerViewMembers;
    this.searchEt = searchEt;
  }

  /**
   * The implementation in FragmentAddMembersBindingImpl only records the object; it schedules no
   * rebind.
   */
  public abstract void setViewModel(@Nullable AddMemberViewModel viewModel);

  @Nullable
  public AddMemberViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the new tree is not added
   * to it.
   */
  @NonNull
  public static FragmentAddMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddMembersBinding>inflateInternal(inflater, R.layout.fragment_add_members, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters apply.
   */
  @NonNull
  public static FragmentAddMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddMembersBinding>inflateInternal(inflater, R.layout.fragment_add_members, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_add_members; it uses the default binding
   * component.
   */
  public static FragmentAddMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddMembersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddMembersBinding)bind(component, view, R.layout.fragment_add_members);
  }
}
