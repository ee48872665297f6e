/*
 * Declares the typed handle for fragment_incident_info. It has no public view fields, only the
 * bindable view model, and the included layouts are held by the concrete class. The factories
 * inflate or bind the layout through the data binding runtime, with the overloads that take no
 * component using DataBindingUtil's default component.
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

import com.gallarel.lumston.vivalinq.R;
import com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.incident.incidentinfo.IncidentInfoViewModel;

/**
 * Abstract binding for fragment_incident_info; the included content and bottom sheet bindings live in the Impl.
 */
public abstract class FragmentIncidentInfoBinding extends ViewDataBinding {
  /**
   * Null until the concrete setViewModel stores a model, and getViewModel returns it unchanged.
   */
  @Bindable
  protected IncidentInfoViewModel mViewModel;

  /**
   * The local field count passes straight through, and the concrete class passes 0.
   */
  protected FragmentIncidentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable IncidentInfoViewModel viewModel);

  @Nullable
  public IncidentInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentIncidentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root leaves the view unattached, whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIncidentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIncidentInfoBinding>inflateInternal(inflater, R.layout.fragment_incident_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIncidentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIncidentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller places the root view.
    return ViewDataBinding.<FragmentIncidentInfoBinding>inflateInternal(inflater, R.layout.fragment_incident_info, null, false, component);
  }

  public static FragmentIncidentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIncidentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_incident_info.
    return (FragmentIncidentInfoBinding)bind(component, view, R.layout.fragment_incident_info);
  }
}
