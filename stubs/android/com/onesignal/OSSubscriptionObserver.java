// Stand-in for OneSignal's OSSubscriptionObserver (com.onesignal), whose library can't run here:
// told each time the device's push subscription changes.
package com.onesignal;

public interface OSSubscriptionObserver {
    void onOSSubscriptionChanged(OSSubscriptionStateChanges stateChanges);
}
