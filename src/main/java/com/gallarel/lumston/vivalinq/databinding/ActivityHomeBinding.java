/*
 * Declares the binding type for the activity_home layout: it holds final references to 36 views,
 * namely the toolbar, the bottom navigation, the floating action button and many toolbar
 * sub-layouts with their titles and icons, plus a bindable HomeViewModel. The static inflate and
 * bind factories resolve the layout through ViewDataBinding using the activity_home layout id. The
 * overloads that take no component fetch the data binding default component first, so every path
 * ends in the same resolution. Subclasses implement setViewModel, which must store the value in
 * mViewModel for getViewModel to return it.
 */
package com.gallarel.lumston.vivalinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gallarel.lumston.vivalinq.R;
import com.gallarel.lumston.vivalinq.ui.home.HomeViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * Null until a subclass's setViewModel assigns it.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Every view field is final and set once in the constructor, so callers may keep these
   * references for the binding's lifetime.
   */
  public final RelativeLayout anchor;

  /**
   * Uses the Material Components BottomNavigationView type, so code using this field gets that
   * class's menu and selection API.
   */
  public final BottomNavigationView bottomNavigation;

  public final LinearLayout broadcastToolbarLayout;

  public final ImageView call;

  public final ImageView callChat;

  public final LinearLayout chatToolbarLayout;

  public final TextView create;

  public final FloatingActionButton floatbutton;

  public final ImageView iconStatus;

  public final ImageView iconStatusBroadcast;

  public final RelativeLayout imgBroadcast;

  public final RelativeLayout imgChat;

  /**
   * Unlike the other image fields, this one is typed as the third-party CircleImageView rather
   * than ImageView.
   */
  public final CircleImageView imgChat2;

  public final LinearLayout navigationAfterchatToolbarLayout;

  public final LinearLayout navigationFatiga;

  public final LinearLayout navigationTasksToolbarLayout;

  public final LinearLayout navigationToolbarLayout;

  public final LinearLayout newAnyToolbarLayout;

  public final LinearLayout newChatToolbarLayout;

  public final TextView next;

  public final ImageView notifications;

  public final LinearLayout participantsToolbarLayout;

  public final RelativeLayout requests;

  public final TextView status;

  public final TextView statusBroadcast;

  public final ImageView taskMenu;

  public final TextView titleBroadcast;

  public final TextView titleChat;

  public final TextView titleNavigation;

  public final TextView titleNavigationAfterchat;

  public final TextView titleNavigationFatiga;

  public final TextView titleNavigationTasks;

  public final TextView titleNewChat;

  public final TextView titleNewIncident;

  public final TextView titleParticipantsNavigation;

  /**
   * Typed as the AndroidX AppCompat Toolbar rather than the platform android.widget.Toolbar.
   */
  public final Toolbar toolbar;

  /**
   * The subclass passes each view already resolved from the inflated tree; the order of parameters
   * fixes which view lands in which field, so a reordering here must be matched by every caller.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout anchor, BottomNavigationView bottomNavigation,
      LinearLayout broadcastToolbarLayout, ImageView call, ImageView callChat,
      LinearLayout chatToolbarLayout, TextView create, FloatingActionButton floatbutton,
      ImageView iconStatus, ImageView iconStatusBroadcast, RelativeLayout imgBroadcast,
      RelativeLayout imgChat, CircleImageView imgChat2,
      LinearLayout navigationAfterchatToolbarLayout, LinearLayout navigationFatiga,
      LinearLayout navigationTasksToolbarLayout, LinearLayout navigationToolbarLayout,
      LinearLayout newAnyToolbarLayout, LinearLayout newChatToolbarLayout, TextView next,
      ImageView notifications, LinearLayout participantsToolbarLayout, RelativeLayout requests,
      TextView status, TextView statusBroadcast, ImageView taskMenu, TextView titleBroadcast,
      TextView titleChat, TextView titleNavigation, TextView titleNavigationAfterchat,
      TextView titleNavigationFatiga, TextView titleNavigationTasks, TextView titleNewChat,
      TextView titleNewIncident, TextView titleParticipantsNavigation, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = anchor;
    this.bottomNavigation = bottomNavigation;
    this.broadcastToolbarLayout = broadcastToolbarLayout;
    this.call = call;
    this.callChat = callChat;
    this.chatToolbarLayout = chatToolbarLayout;
    this.create = create;
    this.floatbutton = floatbutton;
    this.iconStatus = iconStatus;
    this.iconStatusBroadcast = iconStatusBroadcast;
    this.imgBroadcast = imgBroadcast;
    this.imgChat = imgChat;
    this.imgChat2 = imgChat2;
    this.navigationAfterchatToolbarLayout = navigationAfterchatToolbarLayout;
    this.navigationFatiga = navigationFatiga;
    this.navigationTasksToolbarLayout = navigationTasksToolbarLayout;
    this.navigationToolbarLayout = navigationToolbarLayout;
    this.newAnyToolbarLayout = newAnyToolbarLayout;
    this.newChatToolbarLayout = newChatToolbarLayout;
    this.next = next;
    this.notifications = notifications;
    this.participantsToolbarLayout = participantsToolbarLayout;
    this.requests = requests;
    this.status = status;
    this.statusBroadcast = statusBroadcast;
    this.taskMenu = taskMenu;
    this.titleBroadcast = titleBroadcast;
    this.titleChat = titleChat;
    this.titleNavigation = titleNavigation;
    this.titleNavigationAfterchat = titleNavigationAfterchat;
    this.titleNavigationFatiga = titleNavigationFatiga;
    this.titleNavigationTasks = titleNavigationTasks;
    this.titleNewChat = titleNewChat;
    this.titleNewIncident = titleNewIncident;
    this.titleParticipantsNavigation = titleParticipantsNavigation;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so that the subclass can both store the value and schedule the view update in one
   * call.
   */
  public abstract void setViewModel(HomeViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if it was never called.
   */
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both inflate paths produce the same binding type.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, and with false root only supplies
    // layout params.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root means the root element's layout params are ignored and the tree stays
    // detached.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding class for the given view; the result
    // is cast to this type.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
