/*
 * Connects the home screen's views to a HomeViewModel by giving clickable views listeners that
 * call view-model methods. The public constructor maps the inflated hierarchy into a 46-slot
 * array. The private constructor hands most slots to the superclass fields, keeps ten more views
 * here and marks everything dirty. setViewModel and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, rebuilds one
 * cached listener per view-model method and assigns it to every clickable view; each of the nine
 * listener classes forwards a click to a single method.
 */
package com.gallarel.lumston.vivalinq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gallarel.lumston.vivalinq.ui.home.HomeViewModel;
import com.gallarel.lumston.vivalinq.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    /**
     * No included layouts; passed as null to mapBindings so it only resolves views by tag and by
     * id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array for views that are found by id rather than
     * by binding tag; these fill slots 19 to 45, while slots 0 to 18 come from tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // For example R.id.toolbar lands in slot 19, which the constructor casts to Toolbar and
        // passes as the last superclass argument.
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.navigation_toolbar_layout, 20);
        sViewsWithIds.put(R.id.title_navigation, 21);
        sViewsWithIds.put(R.id.navigation_afterchat_toolbar_layout, 22);
        sViewsWithIds.put(R.id.title_navigation_afterchat, 23);
        sViewsWithIds.put(R.id.navigation_fatiga, 24);
        sViewsWithIds.put(R.id.title_navigation_fatiga, 25);
        sViewsWithIds.put(R.id.navigation_tasks_toolbar_layout, 26);
        sViewsWithIds.put(R.id.title_navigation_tasks, 27);
        sViewsWithIds.put(R.id.taskMenu, 28);
        sViewsWithIds.put(R.id.participants_toolbar_layout, 29);
        sViewsWithIds.put(R.id.title_participants_navigation, 30);
        sViewsWithIds.put(R.id.new_chat_toolbar_layout, 31);
        sViewsWithIds.put(R.id.title_new_chat, 32);
        sViewsWithIds.put(R.id.new_any_toolbar_layout, 33);
        sViewsWithIds.put(R.id.title_new_incident, 34);
        sViewsWithIds.put(R.id.chat_toolbar_layout, 35);
        sViewsWithIds.put(R.id.icon_status, 36);
        sViewsWithIds.put(R.id.title_chat, 37);
        sViewsWithIds.put(R.id.status, 38);
        sViewsWithIds.put(R.id.broadcast_toolbar_layout, 39);
        sViewsWithIds.put(R.id.icon_status_broadcast, 40);
        sViewsWithIds.put(R.id.title_broadcast, 41);
        sViewsWithIds.put(R.id.status_broadcast, 42);
        sViewsWithIds.put(R.id.bottom_navigation, 43);
        // Same R class as the imported one, only written out in full.
        sViewsWithIds.put(com.gallarel.lumston.vivalinq.R.id.anchor, 44);
        sViewsWithIds.put(R.id.floatbutton, 45);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Views kept only in this class; the number in each name is the slot it was read from, so
     * mboundView10 is bindings[10].
     */
    @NonNull
    private final ImageView mboundView10;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final CircleImageView mboundView17;
    @NonNull
    private final LinearLayout mboundView18;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final ImageView mboundView8;

    // OnClickListener for android:onClick="@{viewModel::goBack}"
    private OnClickListenerImpl2 mViewModelGoBackAndroidViewViewOnClickListener;
    // OnClickListener for android:onClick="@{viewModel::onCallClick}"
    private OnClickListenerImpl6 mViewModelOnCallClickAndroidViewViewOnClickListener;
    // OnClickListener for android:onClick="@{viewModel::onCallGroupClick}"
    private OnClickListenerImpl8 mViewModelOnCallGroupClickAndroidViewViewOnClickListener;
    // OnClickListener for android:onClick="@{viewModel::onDoneClicked}"
    private OnClickListenerImpl mViewModelOnDoneClickedAndroidViewViewOnClickListener;
    // OnClickListener for android:onClick="@{viewModel::onNewChatClickNext}"
    private OnClickListenerImpl7 mViewModelOnNewChatClickNextAndroidViewViewOnClickListener;
    // OnClickListener for android:onClick="@{viewModel::onNotificationClick}"
    private OnClickListenerImpl1 mViewModelOnNotificationClickAndroidViewViewOnClickListener;
    // OnClickListener for android:onClick="@{viewModel::onParticipantsRequestClicked}"
    private OnClickListenerImpl5 mViewModelOnParticipantsRequestClickedAndroidViewViewOnClickListener;
    // OnClickListener for android:onClick="@{viewModel::onTitleBroadcastClick}"
    private OnClickListenerImpl3 mViewModelOnTitleBroadcastClickAndroidViewViewOnClickListener;
    // OnClickListener for android:onClick="@{viewModel::onTitleChatClick}"
    private OnClickListenerImpl4 mViewModelOnTitleChatClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills an array of 46 entries, indices 0 to 45, one per numbered
     * view, then the private constructor unpacks it.
     */
    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the order the superclass constructor expects; a wrong
     * index here would give a ClassCastException or wire the wrong view.
     */
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which agrees with onFieldChange never
        // reacting to anything.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[44]
            , (BottomNavigationView) bindings[43]
            , (LinearLayout) bindings[39]
            , (ImageView) bindings[2]
            , (ImageView) bindings[15]
            , (LinearLayout) bindings[35]
            , (TextView) bindings[11]
            , (FloatingActionButton) bindings[45]
            , (ImageView) bindings[36]
            , (ImageView) bindings[40]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[12]
            , (CircleImageView) bindings[13]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[31]
            , (TextView) bindings[9]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[29]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[38]
            , (TextView) bindings[42]
            , (ImageView) bindings[28]
            , (TextView) bindings[41]
            , (TextView) bindings[37]
            , (TextView) bindings[21]
            , (TextView) bindings[23]
            , (TextView) bindings[25]
            , (TextView) bindings[27]
            , (TextView) bindings[32]
            , (TextView) bindings[34]
            , (TextView) bindings[30]
            , (Toolbar) bindings[19]
            );
        // Clears the tag each mapped view carried for slot lookup, so View.getTag on these views
        // is free for other code.
        this.call.setTag(null);
        this.callChat.setTag(null);
        this.create.setTag(null);
        this.imgBroadcast.setTag(null);
        this.imgChat.setTag(null);
        this.imgChat2.setTag(null);
        // Slot 0 is the root CoordinatorLayout of the layout.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (CircleImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.next.setTag(null);
        this.notifications.setTag(null);
        this.requests.setTag(null);
        // Links this binding to the root view so it can later be found again from that view.
        setRootTag(root);
        // Runs last because the rebind it schedules touches every field set above; it also
        // replaces the all-ones starting value of mDirtyFlags with just 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone still passes the 0x3 mask in
                // executeBindings, so the view-model bit adds nothing here.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it at once, so several changes in a row
        // cost one rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a flag set by setViewModel on another
        // thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is known here; it is routed to setViewModel and any other id is left
     * alone.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        // The field is written before the flag is raised, so the rebind that follows reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 bit from invalidateAll; e.g. 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, the same id setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together under the lock, so a flag raised after this point
            // triggers a later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every listener in this pass is bound to the same view model, even if
        // setViewModel runs meanwhile.
        HomeViewModel viewModel = mViewModel;
        OnClickListenerImpl6 viewModelOnCallClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelOnTitleBroadcastClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 viewModelOnNewChatClickNextAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 viewModelOnParticipantsRequestClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnNotificationClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 viewModelOnCallGroupClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelGoBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelOnTitleChatClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewModelOnDoneClickedAndroidViewViewOnClickListener = null;

        // The 0x3 mask covers both bits; after setViewModel dirtyFlags is 0x1, and 0x1 & 0x3 = 1,
        // so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model every local listener stays null, so the block below
                // removes all click listeners.
                if (viewModel != null) {
                    // read viewModel::onDoneClicked
                    viewModelOnDoneClickedAndroidViewViewOnClickListener = (((mViewModelOnDoneClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnDoneClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnDoneClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onNotificationClick
                    viewModelOnNotificationClickAndroidViewViewOnClickListener = (((mViewModelOnNotificationClickAndroidViewViewOnClickListener == null) ? (mViewModelOnNotificationClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnNotificationClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::goBack
                    viewModelGoBackAndroidViewViewOnClickListener = (((mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onTitleBroadcastClick
                    viewModelOnTitleBroadcastClickAndroidViewViewOnClickListener = (((mViewModelOnTitleBroadcastClickAndroidViewViewOnClickListener == null) ? (mViewModelOnTitleBroadcastClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnTitleBroadcastClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onTitleChatClick
                    viewModelOnTitleChatClickAndroidViewViewOnClickListener = (((mViewModelOnTitleChatClickAndroidViewViewOnClickListener == null) ? (mViewModelOnTitleChatClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOnTitleChatClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onParticipantsRequestClicked
                    viewModelOnParticipantsRequestClickedAndroidViewViewOnClickListener = (((mViewModelOnParticipantsRequestClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnParticipantsRequestClickedAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelOnParticipantsRequestClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onCallClick
                    viewModelOnCallClickAndroidViewViewOnClickListener = (((mViewModelOnCallClickAndroidViewViewOnClickListener == null) ? (mViewModelOnCallClickAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewModelOnCallClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onNewChatClickNext
                    viewModelOnNewChatClickNextAndroidViewViewOnClickListener = (((mViewModelOnNewChatClickNextAndroidViewViewOnClickListener == null) ? (mViewModelOnNewChatClickNextAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mViewModelOnNewChatClickNextAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onCallGroupClick
                    viewModelOnCallGroupClickAndroidViewViewOnClickListener = (((mViewModelOnCallGroupClickAndroidViewViewOnClickListener == null) ? (mViewModelOnCallGroupClickAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mViewModelOnCallGroupClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Applied even when viewModel is null, which is how clearing the view model detaches the
        // old listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each cached listener is one instance shared by every view bound to the same method.
            this.call.setOnClickListener(viewModelOnCallClickAndroidViewViewOnClickListener);
            this.callChat.setOnClickListener(viewModelOnCallGroupClickAndroidViewViewOnClickListener);
            this.create.setOnClickListener(viewModelOnDoneClickedAndroidViewViewOnClickListener);
            // Nine views, imgBroadcast through mboundView8, share the single goBack listener.
            this.imgBroadcast.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
            this.imgChat.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
            this.imgChat2.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
            // The LinearLayout in slot 14 opens the chat title action and the one in slot 18 the
            // broadcast title action.
            this.mboundView14.setOnClickListener(viewModelOnTitleChatClickAndroidViewViewOnClickListener);
            this.mboundView17.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
            this.mboundView18.setOnClickListener(viewModelOnTitleBroadcastClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
            // The view in slot 7 and requests share one listener for onParticipantsRequestClicked.
            this.mboundView7.setOnClickListener(viewModelOnParticipantsRequestClickedAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
            // next and notifications each get their own listener.
            this.next.setOnClickListener(viewModelOnNewChatClickNextAndroidViewViewOnClickListener);
            this.notifications.setOnClickListener(viewModelOnNotificationClickAndroidViewViewOnClickListener);
            this.requests.setOnClickListener(viewModelOnParticipantsRequestClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    // callback impl
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The view model this listener forwards to; replaced by setValue on every rebind.
         */
        private HomeViewModel value;
        /**
         * Lets one instance be reused across rebinds; returning null for a null value means the
         * instance is never attached while holding null.
         */
        public OnClickListenerImpl setValue(HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view unchanged to onDoneClicked.
            this.value.onDoneClicked(arg0); 
        }
    }
    // callback impl
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        /**
         * Same pattern as OnClickListenerImpl, bound to onNotificationClick.
         */
        private HomeViewModel value;
        public OnClickListenerImpl1 setValue(HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Called only while attached, which setValue allows only with a non-null value.
            this.value.onNotificationClick(arg0); 
        }
    }
    // callback impl
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        /**
         * Used by nine views at once, so one setValue call retargets all of them.
         */
        private HomeViewModel value;
        public OnClickListenerImpl2 setValue(HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The clicked view is passed on, so goBack can tell which of its nine views fired.
            this.value.goBack(arg0); 
        }
    }
    // callback impl
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        /**
         * Bound to the LinearLayout in slot 18.
         */
        private HomeViewModel value;
        public OnClickListenerImpl3 setValue(HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards to onTitleBroadcastClick.
            this.value.onTitleBroadcastClick(arg0); 
        }
    }
    // callback impl
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        /**
         * Bound to the LinearLayout in slot 14.
         */
        private HomeViewModel value;
        public OnClickListenerImpl4 setValue(HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards to onTitleChatClick.
            this.value.onTitleChatClick(arg0); 
        }
    }
    // callback impl
    public static class OnClickListenerImpl5 implements View.OnClickListener{
        /**
         * Shared by the view in slot 7 and requests.
         */
        private HomeViewModel value;
        public OnClickListenerImpl5 setValue(HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards to onParticipantsRequestClicked with whichever of the two views was
            // clicked.
            this.value.onParticipantsRequestClicked(arg0); 
        }
    }
    // callback impl
    public static class OnClickListenerImpl6 implements View.OnClickListener{
        /**
         * Attached to call only.
         */
        private HomeViewModel value;
        public OnClickListenerImpl6 setValue(HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards to onCallClick.
            this.value.onCallClick(arg0); 
        }
    }
    // callback impl
    public static class OnClickListenerImpl7 implements View.OnClickListener{
        /**
         * Attached to next only.
         */
        private HomeViewModel value;
        public OnClickListenerImpl7 setValue(HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards to onNewChatClickNext.
            this.value.onNewChatClickNext(arg0); 
        }
    }
    // callback impl
    public static class OnClickListenerImpl8 implements View.OnClickListener{
        /**
         * Attached to callChat only.
         */
        private HomeViewModel value;
        public OnClickListenerImpl8 setValue(HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards to onCallGroupClick.
            this.value.onCallGroupClick(arg0); 
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
