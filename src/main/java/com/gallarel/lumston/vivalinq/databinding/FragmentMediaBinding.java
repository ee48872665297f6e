/*
 * Gives typed access to the fragment_media views and holds a MediaViewModel under the lower-case
 * variable viewmodel, hence the names setViewmodel and getViewmodel. The subclass constructor
 * assigns imageEmpty and recyclerViewMedia once. The subclass's setViewmodel fills mViewmodel. The
 * inflate overloads all end in ViewDataBinding.inflateInternal with R.layout.fragment_media, and
 * both bind overloads use the same layout id. Overloads without a component take DataBindingUtil's
 * default.
 */
package com.gallarel.lumston.vivalinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallarel.lumston.vivalinq.R;
import com.gallarel.lumston.vivalinq.ui.groupinfo.allmedia.media.MediaViewModel;

/**
 * Abstract binding for fragment_media, the images of a room; its variable is viewmodel, lower case.
 */
public abstract class FragmentMediaBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout imageEmpty;

  @NonNull
  public final RecyclerView recyclerViewMedia;

  /**
   * Stays null until setViewmodel runs, so callers of getViewmodel must allow for null.
   */
  @Bindable
  protected MediaViewModel mViewmodel;

  protected FragmentMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout imageEmpty, RecyclerView recyclerViewMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageEmpty = imageEmpty;
    this.recyclerViewMedia = recyclerViewMedia;
  }

  public abstract void setViewmodel(@Nullable MediaViewModel viewmodel);

  @Nullable
  public MediaViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component to DataBindingUtil.getDefaultComponent and otherwise behaves like the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_media under root; the new view is attached to root only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentMediaBinding>inflateInternal(inflater, R.layout.fragment_media, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and its layout params come from the
    // caller.
    return ViewDataBinding.<FragmentMediaBinding>inflateInternal(inflater, R.layout.fragment_media, null, false, component);
  }

  public static FragmentMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from fragment_media; a view from another layout fails the cast
    // or the library's lookup.
    return (FragmentMediaBinding)bind(component, view, R.layout.fragment_media);
  }
}
