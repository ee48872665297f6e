/*
 * Declares the typed view holder for the incident-info content layout: one final field per
 * id-bearing view, among them three SquareImageView and three ProgressBar fields, two LinearLayout
 * containers, several TextViews and the solve button, plus the IncidentInfoViewModel slot that the
 * layout's expressions read. The inflate overloads create views from
 * R.layout.content_incident_info_layout and bind them, and bind wraps a view that already exists.
 * The overloads without a component argument forward with DataBindingUtil's default component. The
 * view model is assigned through the abstract setViewModel and read back with getViewModel.
 */
package com.gallarel.lumston.vivalinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallarel.lumston.vivalinq.R;
import com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.incident.incidentinfo.IncidentInfoViewModel;
import com.gallarel.lumston.vivalinq.util.SquareImageView;

public abstract class ContentIncidentInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSolve;

  @NonNull
  public final LinearLayout evidenceContainer;

  @NonNull
  public final LinearLayout imagesContainer;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgEvidence;

  @NonNull
  public final SquareImageView imginci1;

  @NonNull
  public final SquareImageView imginci2;

  @NonNull
  public final SquareImageView imginci3;

  @NonNull
  public final TextView incidenceType;

  @NonNull
  public final TextView keyFieldTitle;

  @NonNull
  public final TextView keyfield;

  @NonNull
  public final TextView notes;

  @NonNull
  public final ProgressBar pd1;

  @NonNull
  public final ProgressBar pd2;

  @NonNull
  public final ProgressBar pd3;

  @NonNull
  public final TextView priority;

  @NonNull
  public final TextView report;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtSolved;

  /**
   * Holds the last value handed to setViewModel; null until one is assigned.
   */
  @Bindable
  protected IncidentInfoViewModel mViewModel;

  /**
   * Receives the views the concrete subclass located and stores them; the argument order must
   * match the order the subclass passes them in, since many share a type and a swap would still
   * compile.
   */
  protected ContentIncidentInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSolve, LinearLayout evidenceContainer,
      LinearLayout imagesContainer, ImageView img, ImageView imgEvidence,
      SquareImageView imginci1, SquareImageView imginci2, SquareImageView imginci3,
      TextView incidenceType, TextView keyFieldTitle, TextView keyfield, TextView notes,
      ProgressBar pd1, ProgressBar pd2, ProgressBar pd3, TextView priority, TextView report,
      TextView title, TextView txtSolved) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSolve = btnSolve;
    this.evidenceContainer = evidenceContainer;
    this.imagesContainer = imagesContainer;
    this.img = img;
    this.imgEvidence = imgEvidence;
    this.imginci1 = imginci1;
    this.imginci2 = imginci2;
    this.imginci3 = imginci3;
    this.incidenceType = incidenceType;
    this.keyFieldTitle = keyFieldTitle;
    this.keyfield = keyfield;
    this.notes = notes;
    this.pd1 = pd1;
    this.pd2 = pd2;
    this.pd3 = pd3;
    this.priority = priority;
    this.report = report;
    this.title = title;
    this.txtSolved = txtSolved;
  }

  /**
   * Left abstract so the concrete binding can store the value, mark itself dirty and request a
   * rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable IncidentInfoViewModel viewModel);

  @Nullable
  public IncidentInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static ContentIncidentInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant that the non-deprecated inflate with a root delegates to.
   */
  @NonNull
  @Deprecated
  public static ContentIncidentInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentIncidentInfoLayoutBinding>inflateInternal(inflater, R.layout.content_incident_info_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no container layout
   * parameters.
   */
  @NonNull
  public static ContentIncidentInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, matching the parentless overload above.
   */
  @NonNull
  @Deprecated
  public static ContentIncidentInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentIncidentInfoLayoutBinding>inflateInternal(inflater, R.layout.content_incident_info_layout, null, false, component);
  }

  /**
   * Binds an existing view rather than inflating a new tree.
   */
  public static ContentIncidentInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from R.layout.content_incident_info_layout.
   */
  @Deprecated
  public static ContentIncidentInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ContentIncidentInfoLayoutBinding)bind(component, view, R.layout.content_incident_info_layout);
  }
}
