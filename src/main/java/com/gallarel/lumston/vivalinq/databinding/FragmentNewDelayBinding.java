/*
 * Gives typed access to the new-delay form: three spinners (delay type, folios, stages), the
 * duration and notes text fields, the image with its surrounding layouts, and a stored
 * NewDelayViewModel. Callers get an instance from the static inflate or bind factories. These pass
 * R.layout.fragment_new_delay to ViewDataBinding, so a concrete subclass is built and hands the
 * resolved views to the protected constructor. That subclass implements setViewModel, and
 * getViewModel returns the value it last stored.
 */
package com.gallarel.lumston.vivalinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import com.gallarel.lumston.vivalinq.util.SquareImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallarel.lumston.vivalinq.R;
import com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.newdelay.NewDelayViewModel;

/**
 * Typed view holder for fragment_new_delay: one final reference per view with an id, plus the bound view model.
 */
public abstract class FragmentNewDelayBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout closeLayout;

  @NonNull
  public final Spinner delayType;

  @NonNull
  public final EditText duration;

  @NonNull
  public final Spinner folios;

  @NonNull
  public final LinearLayout foliosLayout;

  @NonNull
  public final SquareImageView img;

  @NonNull
  public final RelativeLayout imgLayout;

  @NonNull
  public final LinearLayout layoutSelectImage;

  @NonNull
  public final EditText notes;

  @NonNull
  public final Spinner stages;

  /**
   * Written by the subclass's setViewModel; it is null until that is first called, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected NewDelayViewModel mViewModel;

  /**
   * Each view arrives already resolved from the inflated tree and is assigned once, so the public
   * fields keep the same views for the life of the binding.
   */
  protected FragmentNewDelayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout closeLayout,
      Spinner delayType,
      EditText duration,
      Spinner folios,
      LinearLayout foliosLayout,
      SquareImageView img,
      RelativeLayout imgLayout,
      LinearLayout layoutSelectImage,
      EditText notes,
      Spinner stages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeLayout = closeLayout;
    this.delayType = delayType;
    this.duration = duration;
    this.folios = folios;
    this.foliosLayout = foliosLayout;
    this.img = img;
    this.imgLayout = imgLayout;
    this.layoutSelectImage = layoutSelectImage;
    this.notes = notes;
    this.stages = stages;
  }

  public abstract void setViewModel(@Nullable NewDelayViewModel viewModel);

  @Nullable
  public NewDelayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the container only lends its layout parameters, and the caller still
    // has to add the returned root view.
    return ViewDataBinding.<FragmentNewDelayBinding>inflateInternal(inflater, R.layout.fragment_new_delay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewDelayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no container layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentNewDelayBinding>inflateInternal(inflater, R.layout.fragment_new_delay, null, false, component);
  }

  public static FragmentNewDelayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewDelayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which concrete binding to create for an already inflated
    // view, and the result is cast to this type.
    return (FragmentNewDelayBinding)bind(component, view, R.layout.fragment_new_delay);
  }
}
