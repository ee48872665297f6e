/*
 * Declares the typed view holder for the bottom-sheet task layout: one final field per id-bearing
 * view, plus the BottomSheetTaskViewModel slot that the layout's expressions read. The inflate
 * overloads build the view tree from R.layout.bottom_sheet_task and bind it, while bind wraps a
 * view that already exists. Each overload without a component argument forwards to its sibling
 * with DataBindingUtil's default component. Callers assign a view model through the abstract
 * setViewModel and read it back with getViewModel.
 */
package com.gallarel.lumston.vivalinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.bottomsheet.BottomSheetTaskViewModel;
import com.gallarel.lumston.vivalinq.util.SquareImageView;

public abstract class BottomSheetTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView addImage;

  @NonNull
  public final LinearLayout bottomSheetLayout;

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
   * Holds the last value handed to setViewModel; null until one is assigned.
   */
  @Bindable
  protected BottomSheetTaskViewModel mViewModel;

  /**
   * Receives the views the concrete subclass found in the inflated tree and keeps them for direct
   * access; the base constructor gets the component, root and number of observed local fields.
   */
  protected BottomSheetTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addImage, LinearLayout bottomSheetLayout, SquareImageView imgEvidence,
      ProgressBar progress, RadioButton radioCantDo, RadioButton radioDone, TextView removeImage,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImage = addImage;
    this.bottomSheetLayout = bottomSheetLayout;
    this.imgEvidence = imgEvidence;
    this.progress = progress;
    this.radioCantDo = radioCantDo;
    this.radioDone = radioDone;
    this.removeImage = removeImage;
    this.title = title;
  }

  /**
   * Left abstract so the concrete binding can store the value, mark itself dirty and schedule a
   * rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable BottomSheetTaskViewModel viewModel);

  @Nullable
  public BottomSheetTaskViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it, per LayoutInflater's contract.
   */
  @NonNull
  public static BottomSheetTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant that every non-deprecated inflate with a root ends up calling.
   */
  @NonNull
  @Deprecated
  public static BottomSheetTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetTaskBinding>inflateInternal(inflater, R.layout.bottom_sheet_task, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and gets no layout parameters
   * from a container.
   */
  @NonNull
  public static BottomSheetTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetTaskBinding>inflateInternal(inflater, R.layout.bottom_sheet_task, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of creating a new tree.
   */
  public static BottomSheetTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from R.layout.bottom_sheet_task.
   */
  @Deprecated
  public static BottomSheetTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetTaskBinding)bind(component, view, R.layout.bottom_sheet_task);
  }
}
