/*
 * Gives typed access to the views of the task info layout and provides static entry points that
 * inflate that layout or attach to an already inflated one. The concrete subclass fills the final
 * view fields from the view tree. It also implements setViewModel, which stores a
 * TaskInfoViewModel in mViewModel and pushes its values into the views. Callers get an instance
 * from inflate or bind first and hand it a view model afterwards. Because the view fields are
 * final, each one refers to the same view for the binding's whole lifetime.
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
import com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.taskinfo.TaskInfoViewModel;
import com.gallarel.lumston.vivalinq.util.SquareImageView;

/**
 * Abstract so that the layout-specific work of reading the view model and writing views lives in a
 * subclass; this class only holds the view references and the factory methods.
 */
public abstract class ContentTaskInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView assigned;

  @NonNull
  public final Button btnSolve;

  @NonNull
  public final TextView createdBy;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout evidenceContainer;

  @NonNull
  public final TextView expire;

  @NonNull
  public final LinearLayout imagesContainer;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgEvidence2;

  @NonNull
  public final SquareImageView imgtask1;

  @NonNull
  public final SquareImageView imgtask2;

  @NonNull
  public final SquareImageView imgtask3;

  @NonNull
  public final TextView location;

  @NonNull
  public final ProgressBar pd1;

  @NonNull
  public final ProgressBar pd2;

  @NonNull
  public final ProgressBar pd3;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtSolved;

  /**
   * Written by the subclass's setViewModel and only read back here, so getViewModel returns
   * whatever was last passed in, including null.
   */
  @Bindable
  protected TaskInfoViewModel mViewModel;

  /**
   * The subclass passes views found in the inflated tree; _localFieldCount is the number of
   * observable objects the subclass watches, and it sizes the superclass's listener slots.
   */
  protected ContentTaskInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView assigned, Button btnSolve, TextView createdBy, TextView date,
      LinearLayout evidenceContainer, TextView expire, LinearLayout imagesContainer, ImageView img,
      ImageView imgEvidence2, SquareImageView imgtask1, SquareImageView imgtask2,
      SquareImageView imgtask3, TextView location, ProgressBar pd1, ProgressBar pd2,
      ProgressBar pd3, TextView title, TextView txtSolved) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assigned = assigned;
    this.btnSolve = btnSolve;
    this.createdBy = createdBy;
    this.date = date;
    this.evidenceContainer = evidenceContainer;
    this.expire = expire;
    this.imagesContainer = imagesContainer;
    this.img = img;
    this.imgEvidence2 = imgEvidence2;
    this.imgtask1 = imgtask1;
    this.imgtask2 = imgtask2;
    this.imgtask3 = imgtask3;
    this.location = location;
    this.pd1 = pd1;
    this.pd2 = pd2;
    this.pd3 = pd3;
    this.title = title;
    this.txtSolved = txtSolved;
  }

  /**
   * Each implementation decides what setting the view model does, such as registering for its
   * change notifications and scheduling a rebind.
   */
  public abstract void setViewModel(@Nullable TaskInfoViewModel viewModel);

  @Nullable
  public TaskInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Here root only supplies layout parameters unless attachToRoot is true, in which case the new
   * view tree is also added to it.
   */
  @NonNull
  public static ContentTaskInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentTaskInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding instance matched to
    // that layout, cast to this type.
    return ViewDataBinding.<ContentTaskInfoLayoutBinding>inflateInternal(inflater, R.layout.content_task_info_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so parent layout parameters are not applied and the tree is not
   * attached anywhere.
   */
  @NonNull
  public static ContentTaskInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentTaskInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentTaskInfoLayoutBinding>inflateInternal(inflater, R.layout.content_task_info_layout, null, false, component);
  }

  /**
   * Use this when the view tree was already inflated from this layout; the default component is
   * used for any custom binding adapters.
   */
  public static ContentTaskInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentTaskInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the data binding library pick the binding class for this layout before
    // the result is cast.
    return (ContentTaskInfoLayoutBinding)bind(component, view, R.layout.content_task_info_layout);
  }
}
