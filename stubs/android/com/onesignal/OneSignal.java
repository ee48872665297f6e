// Stand-in for OneSignal (com.onesignal), whose library needs support libraries not served here.
// init() subscribes this device with a player id generated once per install (kept in the app's
// "onesignal" preferences), unless unsubscribeWhenNotificationsAreDisabled is set and the app's
// notifications are off; setSubscription turns the subscription off and on. The subscription is
// made on the main thread after init returns, as the real one finishes after registering, and
// every subscription observer is told of the change.
package com.onesignal;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class OneSignal {
    public enum OSInFocusDisplayOption { Notification }

    private static final List<OSSubscriptionObserver> observers = new CopyOnWriteArrayList<>();
    private static volatile OSSubscriptionState state = new OSSubscriptionState(false, null);
    static OSInFocusDisplayOption inFocusDisplayOption;

    public static Builder startInit(Context context) {
        return new Builder(context.getApplicationContext());
    }

    public static void addSubscriptionObserver(OSSubscriptionObserver observer) {
        observers.add(observer);
    }

    /** Turns the device's subscription off or on again; the player id stays the same. */
    public static void setSubscription(boolean enable) {
        String playerId = state.getUserId();
        if (playerId != null) changeState(new OSSubscriptionState(enable, playerId));
    }

    public static OSPermissionSubscriptionState getPermissionSubscriptionState() {
        return new OSPermissionSubscriptionState(state);
    }

    private static synchronized void changeState(OSSubscriptionState to) {
        OSSubscriptionState from = state;
        if (from.getSubscribed() == to.getSubscribed() && equal(from.getUserId(), to.getUserId())) return;
        state = to;
        OSSubscriptionStateChanges changes = new OSSubscriptionStateChanges(from, to);
        for (OSSubscriptionObserver observer : observers) observer.onOSSubscriptionChanged(changes);
    }

    private static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static class Builder {
        private final Context context;
        private OSInFocusDisplayOption displayOption = OSInFocusDisplayOption.Notification;
        private boolean unsubscribeWhenDisabled;

        Builder(Context context) {
            this.context = context;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption option) {
            displayOption = option;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean set) {
            unsubscribeWhenDisabled = set;
            return this;
        }

        public void init() {
            inFocusDisplayOption = displayOption;
            SharedPreferences prefs = context.getSharedPreferences("onesignal", Context.MODE_PRIVATE);
            String playerId = prefs.getString("playerId", null);
            if (playerId == null) {
                playerId = UUID.randomUUID().toString();
                prefs.edit().putString("playerId", playerId).apply();
            }
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            boolean enabled = nm == null || nm.areNotificationsEnabled();
            final OSSubscriptionState to = unsubscribeWhenDisabled && !enabled
                    ? new OSSubscriptionState(false, playerId) : new OSSubscriptionState(true, playerId);
            new Handler(Looper.getMainLooper()).post(() -> changeState(to));
        }
    }
}
