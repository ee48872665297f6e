/*
 * Watches OneSignal subscription changes and saves the user id in preferences under "playerId"
 * when one is present.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.util.PreferencesManager
import com.onesignal.OSSubscriptionObserver
import com.onesignal.OSSubscriptionStateChanges
import com.onesignal.OneSignal

class PlayerIdSubscriptionObserver(val pref: PreferencesManager) : OSSubscriptionObserver {
    override fun onOSSubscriptionChanged(stateChanges: OSSubscriptionStateChanges) {
        val status = OneSignal.getPermissionSubscriptionState().subscriptionStatus
        // The guard reads the current subscription state, while the saved value is the change's
        // new user id; a null id writes nothing and leaves any earlier value.
        if (status.userId != null)
            pref.setString("playerId", stateChanges.to.userId)
    }
}
