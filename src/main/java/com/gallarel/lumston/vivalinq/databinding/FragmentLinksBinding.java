/*
 * Gives typed access to the views of the fragment_links layout and keeps the LinksViewModel handed
 * to it. The two view fields are final and filled once by the subclass constructor. The subclass's
 * setViewModel writes mViewModel and getViewModel reads it back. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_links, and each bind overload goes
 * through ViewDataBinding's bind with the same id. Overloads without a component pass
 * DataBindingUtil's default component.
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
import com.gallarel.lumston.vivalinq.ui.groupinfo.allmedia.links.LinksViewModel;

/**
 * Abstract binding for fragment_links, the links of a room.
 */
public abstract class FragmentLinksBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout imageEmpty;

  @NonNull
  public final RecyclerView recyclerViewLinks;

  /**
   * Null until setViewModel is called, so getViewModel may return null.
   */
  @Bindable
  protected LinksViewModel mViewModel;

  protected FragmentLinksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout imageEmpty, RecyclerView recyclerViewLinks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageEmpty = imageEmpty;
    this.recyclerViewLinks = recyclerViewLinks;
  }

  public abstract void setViewModel(@Nullable LinksViewModel viewModel);

  @Nullable
  public LinksViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding the library builds, and root and attachToRoot go to the
    // inflater unchanged.
    return ViewDataBinding.<FragmentLinksBinding>inflateInternal(inflater, R.layout.fragment_links, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a view with no parent, which the caller must
    // add somewhere.
    return ViewDataBinding.<FragmentLinksBinding>inflateInternal(inflater, R.layout.fragment_links, null, false, component);
  }

  public static FragmentLinksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLinksBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one; the cast expects the
    // view to come from fragment_links.
    return (FragmentLinksBinding)bind(component, view, R.layout.fragment_links);
  }
}
