/*
 * Callbacks a connectivity receiver fires, one per detected network state.
 */
package com.gallarel.lumston.vivalinq.util.broadcasts

interface NetworkChangeListener {
    fun onBothNetworkAvailable()
    fun onWifiAvailable()
    fun onMobileAvailable()
    fun onAnyNetworkAvailable()

}
