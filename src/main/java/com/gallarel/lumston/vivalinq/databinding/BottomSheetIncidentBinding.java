/*
 * Abstract binding for the incident bottom sheet layout. It keeps final references to nine views,
 * including a SquareImageView for evidence, two radio buttons, a progress bar and a comment field,
 * along with a bindable BottoSheetIncidentViewModel. The static inflate and bind overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to deprecated overloads. Those overloads
 * resolve R.layout.bottom_sheet_incident through ViewDataBinding.inflateInternal or bind. A
 * concrete subclass implements setViewModel.
 */
package com.gallarel.lumston.vivalinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallarel.lumston.vivalinq.R;
import com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.incident.bottomsheet.BottoSheetIncidentViewModel;
import com.gallarel.lumston.vivalinq.util.SquareImageView;

public abstract class BottomSheetIncidentBinding extends ViewDataBinding {
  @NonNull
  public final TextView addImage;

  @NonNull
  public final LinearLayout bottomSheetLayout;

  @NonNull
  public final EditText commentary;

  @NonNull
  public final SquareImageView imgEvidence;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RadioButton radioCantDo;

  @NonNull
  public final RadioButton radioDone;

  @NonNull
  public final TextView removeImage;

  @NonNull
  public final TextView title;

  /**
   * Set through the subclass's setViewModel and read by getViewModel; it is null until assigned.
   */
  @Bindable
  protected BottoSheetIncidentViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the count of tracked observable fields. Each view
   * argument is stored unchanged in the matching public field.
   */
  protected BottomSheetIncidentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addImage, LinearLayout bottomSheetLayout, EditText commentary,
      SquareImageView imgEvidence, ProgressBar progress, RadioButton radioCantDo,
      RadioButton radioDone, TextView removeImage, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImage = addImage;
    this.bottomSheetLayout = bottomSheetLayout;
    this.commentary = commentary;
    this.imgEvidence = imgEvidence;
    this.progress = progress;
    this.radioCantDo = radioCantDo;
    this.radioDone = radioDone;
    this.removeImage = removeImage;
    this.title = title;
  }

  /**
   * Implementations store the model and request a rebind of its dependent views.
   */
  public abstract void setViewModel(@Nullable BottoSheetIncidentViewModel vaue);

  @Nullable
  public BottoSheetIncidentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated sheet.
    return ViewDataBinding.<BottomSheetIncidentBinding>inflateInternal(inflater, R.layout.bottom_sheet_incident, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetIncidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the sheet's root view gets no container layout parameters and stays
    // unattached.
    return ViewDataBinding.<BottomSheetIncidentBinding>inflateInternal(inflater, R.layout.bottom_sheet_incident, null, false, component);
  }

  public static BottomSheetIncidentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetIncidentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from R.layout.bottom_sheet_incident.
    return (BottomSheetIncidentBinding)bind(component, view, R.layout.bottom_sheet_incident);
  }
}
