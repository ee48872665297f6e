/*
 * Base type for the format pager screen's binding. It holds final references to the send Button,
 * the TabLayout and the ViewPager2, plus a bindable FormatPagerViewModel whose setter subclasses
 * supply. The static inflate overloads create an instance from R.layout.fragment_format_pager,
 * with the shorter forms filling in a null parent or the default DataBindingComponent. bind wraps
 * a view already inflated from that layout, and callers read the three views directly from the
 * returned object.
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

/**
 * Typed view holder for fragment_format_pager: the page tabs, the pager and the send button, whose click goes to the view model.
 */
public abstract class FragmentFormatPagerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnSend;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * Marked bindable, so a subclass can announce a model change with notifyPropertyChanged. It is
     * null until set.
     */
    @Bindable
    protected com.gallarel.lumston.vivalinq.ui.formats.pager.FormatPagerViewModel mViewModel;

    /**
     * The views arrive already found; the constructor only stores them.
     */
    protected FragmentFormatPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnSend, com.google.android.material.tabs.TabLayout tabs, androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    /**
     * Implementations decide whether setting the model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable com.gallarel.lumston.vivalinq.ui.formats.pager.FormatPagerViewModel viewModel);

    @Nullable
    public com.gallarel.lumston.vivalinq.ui.formats.pager.FormatPagerViewModel getViewModel() {
        // Returns the stored model, which may be null.
        return mViewModel;
    }

    @NonNull
    public static FragmentFormatPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component so the deprecated overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFormatPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The binding type is inferred from the return type here, while the other overloads name
        // it explicitly.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_format_pager, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFormatPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent and no attach, so the caller adds the root view to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFormatPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFormatPagerBinding>inflateInternal(inflater, R.layout.fragment_format_pager, null, false, component);
    }

    public static FragmentFormatPagerBinding bind(@NonNull View view) {
        // Uses the same default component as inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFormatPagerBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFormatPagerBinding)bind(component, view, R.layout.fragment_format_pager);
    }
}
