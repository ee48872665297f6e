/*
 * Reacts to a broadcast by checking whether Wi-Fi and mobile networks are available and calling
 * exactly one method of the listener held in the companion. That listener is shared static state,
 * so until something assigns it, broadcasts are still read but nothing is notified.
 */
package com.gallarel.lumston.vivalinq.util.broadcasts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

class NetworkChangeReceiver : BroadcastReceiver(){

    override fun onReceive(context: Context?, intent: Intent?) {
        val cm =
            context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val isWifiConn = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        val isMobileConn = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)

        // Both-available is tested first, so the single-network branches run only when the other
        // network is missing or unavailable.
        if (isWifiConn?.isAvailable == true && isMobileConn?.isAvailable == true) {
            networkChangeListenerForService?.onBothNetworkAvailable() // wifi + mobile internet available
        } else if(isWifiConn?.isAvailable == true){
            networkChangeListenerForService?.onWifiAvailable() // wifi available
        } else if (isMobileConn?.isAvailable == true){
            networkChangeListenerForService?.onMobileAvailable() // mobile internet available
        } else {
            networkChangeListenerForService?.onAnyNetworkAvailable() // wifi + mobile internet not available
        }

    }

    companion object{
        var networkChangeListenerForService: NetworkChangeListener? = null
    }
}
