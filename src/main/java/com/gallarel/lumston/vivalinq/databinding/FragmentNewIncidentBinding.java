/*
 * Declares typed handles for the new-incident form's views and a slot for its
 * NewIncidentViewModel, along with static factories that inflate or bind
 * R.layout.fragment_new_incident. A subclass supplies every view through the constructor and
 * implements setViewModel, while getViewModel returns the stored reference. Each factory overload
 * without a component delegates to its counterpart, passing DataBindingUtil's default component.
 */
package com.gallarel.lumston.vivalinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallarel.lumston.vivalinq.R;
import com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.newincident.NewIncidentViewModel;
import com.gallarel.lumston.vivalinq.util.SquareImageView;

public abstract class FragmentNewIncidentBinding extends ViewDataBinding {
    /**
     * Every view handle is final and assigned once in the constructor; the subclass must pass a
     * non-null view for each.
     */
    @NonNull
    public final RelativeLayout closeLayout;
    @NonNull
    public final Spinner folios;
    @NonNull
    public final LinearLayout foliosLayout;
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
    public final Spinner incidentPrev;
    @NonNull
    public final Spinner incidentType;
    @NonNull
    public final LinearLayout layoutSelectImage;
    @NonNull
    public final EditText notes;
    @NonNull
    public final Spinner priorities;
    @NonNull
    public final Spinner stages;
    @Bindable
    protected NewIncidentViewModel mViewModel;

    /**
     * Arguments are positional, so a subclass must pass views in this exact order;
     * _localFieldCount is how many observable fields the subclass tracks.
     */
    protected FragmentNewIncidentBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout closeLayout,
                                         Spinner folios, LinearLayout foliosLayout, LinearLayout imagesContainer,
                                         SquareImageView img1, SquareImageView img2, SquareImageView img3,
                                         RelativeLayout imgLayout, Spinner incidentPrev, Spinner incidentType,
                                         LinearLayout layoutSelectImage, EditText notes, Spinner priorities, Spinner stages) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeLayout = closeLayout;
        this.folios = folios;
        this.foliosLayout = foliosLayout;
        this.imagesContainer = imagesContainer;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.imgLayout = imgLayout;
        this.incidentPrev = incidentPrev;
        this.incidentType = incidentType;
        this.layoutSelectImage = layoutSelectImage;
        this.notes = notes;
        this.priorities = priorities;
        this.stages = stages;
    }

    /**
     * In the implementation for this layout, it stores the reference, marks the dirty mask and
     * requests a rebind.
     */
    public abstract void setViewModel(@Nullable NewIncidentViewModel viewModel);

    @Nullable
    public NewIncidentViewModel getViewModel() {
        // Null until a view model is set, or after null is set.
        return mViewModel;
    }

    @NonNull
    public static FragmentNewIncidentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil holds as its default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewIncidentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_incident, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNewIncidentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewIncidentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the root view gets no parent layout
        // parameters.
        return ViewDataBinding.<FragmentNewIncidentBinding>inflateInternal(inflater, R.layout.fragment_new_incident, null, false, component);
    }

    public static FragmentNewIncidentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewIncidentBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is created by layout id, so the view must have been inflated from
        // fragment_new_incident.
        return (FragmentNewIncidentBinding)bind(component, view, R.layout.fragment_new_incident);
    }
}
