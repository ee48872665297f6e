/*
 * Base type for the documents screen's binding. It exposes the empty placeholder and the documents
 * RecyclerView as final fields and holds a bindable DocumentsViewModel. The static inflate and
 * bind methods obtain the concrete subclass for R.layout.fragment_documents through
 * ViewDataBinding. The shorter overloads fill in the default DataBindingComponent.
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
import com.gallarel.lumston.vivalinq.ui.groupinfo.allmedia.documents.DocumentsViewModel;

/**
 * Abstract binding for fragment_documents, the document files of a room.
 */
public abstract class FragmentDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout imageEmpty;

  @NonNull
  public final RecyclerView recyclerViewDocs;

  /**
   * This bindable field is written only through a subclass's setViewModel.
   */
  @Bindable
  protected DocumentsViewModel mViewModel;

  /**
   * The views arrive already looked up; the constructor only stores them.
   */
  protected FragmentDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout imageEmpty, RecyclerView recyclerViewDocs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageEmpty = imageEmpty;
    this.recyclerViewDocs = recyclerViewDocs;
  }

  public abstract void setViewModel(@Nullable DocumentsViewModel viewModel);

  @Nullable
  public DocumentsViewModel getViewModel() {
    // Null until a model is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDocumentsBinding>inflateInternal(inflater, R.layout.fragment_documents, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentDocumentsBinding>inflateInternal(inflater, R.layout.fragment_documents, null, false, component);
  }

  public static FragmentDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view tree inflated elsewhere from fragment_documents instead of inflating again.
    return (FragmentDocumentsBinding)bind(component, view, R.layout.fragment_documents);
  }
}
