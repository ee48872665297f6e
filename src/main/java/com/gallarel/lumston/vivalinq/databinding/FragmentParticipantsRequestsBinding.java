/*
 * Gives typed access to the participant-requests layout: a RecyclerView and a bindable
 * ParticipantsRequestsViewModel. The static inflate and bind methods resolve through
 * ViewDataBinding for R.layout.fragment_participants_requests, using DataBindingUtil's default
 * component when none is supplied. A subclass supplies setViewModel.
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
import com.gallarel.lumston.vivalinq.ui.groupinfo.participants.requests.ParticipantsRequestsViewModel;

public abstract class FragmentParticipantsRequestsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewRequests;

  @Bindable
  protected ParticipantsRequestsViewModel mViewModel;

  /**
   * Keeps the RecyclerView that the subclass located. The local field count passes through to
   * ViewDataBinding.
   */
  protected FragmentParticipantsRequestsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewRequests) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewRequests = recyclerViewRequests;
  }

  /**
   * Abstract, so whether a new model refreshes any view depends on the subclass.
   */
  public abstract void setViewModel(@Nullable ParticipantsRequestsViewModel viewModel);

  @Nullable
  public ParticipantsRequestsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentParticipantsRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParticipantsRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared end point of the inflate overloads. attachToRoot controls whether the result is added
    // to root.
    return ViewDataBinding.<FragmentParticipantsRequestsBinding>inflateInternal(inflater, R.layout.fragment_participants_requests, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParticipantsRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParticipantsRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the returned root.
    return ViewDataBinding.<FragmentParticipantsRequestsBinding>inflateInternal(inflater, R.layout.fragment_participants_requests, null, false, component);
  }

  public static FragmentParticipantsRequestsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParticipantsRequestsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view from fragment_participants_requests.
    return (FragmentParticipantsRequestsBinding)bind(component, view, R.layout.fragment_participants_requests);
  }
}
