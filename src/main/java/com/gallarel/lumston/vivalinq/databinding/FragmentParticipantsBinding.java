/*
 * Gives typed access to the participants layout: the add-participants LinearLayout, the
 * RecyclerView, the search EditText and a bindable ParticipantsViewModel. The static inflate and
 * bind methods all route to ViewDataBinding for R.layout.fragment_participants, with
 * DataBindingUtil's default component filled in when none is given. A subclass implements
 * setViewModel.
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
import com.gallarel.lumston.vivalinq.ui.groupinfo.participants.ParticipantsViewModel;

public abstract class FragmentParticipantsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addParticipants;

  @NonNull
  public final RecyclerView recyclerViewParticipants;

  @NonNull
  public final EditText searchEt;

  @Bindable
  protected ParticipantsViewModel mViewModel;

  /**
   * Stores views that the subclass has already located. The count of watched local fields goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentParticipantsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addParticipants, RecyclerView recyclerViewParticipants, EditText searchEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addParticipants = addParticipants;
    this.recyclerViewParticipants = recyclerViewParticipants;
    this.searchEt = searchEt;
  }

  /**
   * The implementation sets a dirty bit and requests a rebind, so the click target follows the new
   * model.
   */
  public abstract void setViewModel(@Nullable ParticipantsViewModel viewModel);

  @Nullable
  public ParticipantsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared target of the inflate overloads. attachToRoot decides whether the new view joins
    // root.
    return ViewDataBinding.<FragmentParticipantsBinding>inflateInternal(inflater, R.layout.fragment_participants, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root itself.
    return ViewDataBinding.<FragmentParticipantsBinding>inflateInternal(inflater, R.layout.fragment_participants, null, false, component);
  }

  public static FragmentParticipantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParticipantsBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_participants, or the cast fails.
    return (FragmentParticipantsBinding)bind(component, view, R.layout.fragment_participants);
  }
}
