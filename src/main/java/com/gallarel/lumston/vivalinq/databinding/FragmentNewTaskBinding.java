/*
 * Declares typed handles for the new-task form's views (text fields for title, date, hour,
 * location and notes, an auto-complete field, three square image views and several layouts) and a
 * NewTaskViewModel slot, with static factories that inflate or bind R.layout.fragment_new_task. A
 * subclass supplies every view positionally through the constructor and implements setViewModel;
 * getViewModel returns what it stored. Overloads without a component delegate using
 * DataBindingUtil's default component.
 */
package com.gallarel.lumston.vivalinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallarel.lumston.vivalinq.R;
import com.gallarel.lumston.vivalinq.ui.groupinfo.tasks.newtask.NewTaskViewModel;
import com.gallarel.lumston.vivalinq.util.SquareImageView;

public abstract class FragmentNewTaskBinding extends ViewDataBinding {
    /**
     * An AutoCompleteTextView rather than a plain EditText, so it can show suggestions from an
     * adapter.
     */
    @NonNull
    public final AutoCompleteTextView assigned;
    @NonNull
    public final RelativeLayout closeLayout;
    @NonNull
    public final EditText date;
    @NonNull
    public final EditText hour;
    @NonNull
    public final LinearLayout imagesContainer;
    @NonNull
    public final SquareImageView img1;
    @NonNull
    public final SquareImageView img2;
    @NonNull
    public final SquareImageView img3;
    @NonNull
    public final RelativeLayout imgLayout;
    @NonNull
    public final LinearLayout layoutSelectImage;
    @NonNull
    public final EditText location;
    @NonNull
    public final EditText notes;
    @NonNull
    public final RelativeLayout removeUser;
    @NonNull
    public final EditText title;
    /**
     * Protected so the subclass's setViewModel can assign it; null until set.
     */
    @Bindable
    protected NewTaskViewModel mViewModel;

    /**
     * Arguments are positional and five share the EditText type, so swapping two of them in a
     * subclass call still compiles but binds the wrong field.
     */
    protected FragmentNewTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoCompleteTextView assigned,
                                     RelativeLayout closeLayout, EditText date, EditText hour, LinearLayout imagesContainer,
                                     SquareImageView img1, SquareImageView img2, SquareImageView img3,
                                     RelativeLayout imgLayout, LinearLayout layoutSelectImage, EditText location,
                                     EditText notes, RelativeLayout removeUser, EditText title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assigned = assigned;
        this.closeLayout = closeLayout;
        this.date = date;
        this.hour = hour;
        this.imagesContainer = imagesContainer;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.imgLayout = imgLayout;
        this.layoutSelectImage = layoutSelectImage;
        this.location = location;
        this.notes = notes;
        this.removeUser = removeUser;
        this.title = title;
    }

    /**
     * Implemented by the subclass for this layout, which decides whether setting it triggers a
     * rebind.
     */
    public abstract void setViewModel(@Nullable NewTaskViewModel viewModel);

    @Nullable
    public NewTaskViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentNewTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_task, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNewTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the root gets no parent layout parameters.
        return ViewDataBinding.<FragmentNewTaskBinding>inflateInternal(inflater, R.layout.fragment_new_task, null, false, component);
    }

    public static FragmentNewTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewTaskBinding bind(@NonNull View view, @Nullable Object component) {
        // Created by layout id, so the view must have been inflated from fragment_new_task.
        return (FragmentNewTaskBinding)bind(component, view, R.layout.fragment_new_task);
    }
}
