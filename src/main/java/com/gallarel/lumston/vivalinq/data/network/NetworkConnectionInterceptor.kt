/*
 * Checks connectivity before each request and throws NoInternetException when there is no usable
 * network. Otherwise it adds a bearer Authorization header built from the "new-token" preference
 * and passes the request on. isInternetAvailable accepts an active network with Wi-Fi, cellular or
 * Ethernet transport on API 23 and above, and uses the connected-or-connecting flag on API 21–22.
 */
package com.gallarel.lumston.vivalinq.data.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.util.NoInternetException
import com.gallarel.lumston.vivalinq.util.PreferencesManager
import okhttp3.Interceptor
import okhttp3.Response

class NetworkConnectionInterceptor(context: Context) : Interceptor {

    private val applicationContext: Context = context

    override fun intercept(chain: Interceptor.Chain): Response {

        if (!isInternetAvailable())
            // The exception is thrown before any header work, so the chain never proceeds offline.
            throw NoInternetException(applicationContext.resources.getString(R.string.home_menu_join_title))

        /************* ADD TOKEN OKHTTP INTERCEPTOR ** */

        val oldToken = PreferencesManager().getString("token","")

        // With no stored value, the empty default produces the header value "Bearer " with no
        // token after it.
        val token = PreferencesManager().getString("new-token","")

        val original = chain.request()
        // addHeader appends rather than replaces, so an Authorization header already on the
        // request stays alongside this one.
        val requestBuilder = original.newBuilder()
            .addHeader("Authorization", "Bearer $token")
        val request = requestBuilder.build()

        return chain.proceed(request)

    }

    fun isInternetAvailable(): Boolean {
        var res = false
        val cm = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Below Lollipop, res stays false, so every request throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // A null active network gives null capabilities, and a network with only another
                // transport, such as VPN, also counts as unavailable.
                val cap = cm.getNetworkCapabilities(cm.activeNetwork)
                if (cap != null) {
                    if (cap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        res = true
                    } else if (cap.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        res = true
                    } else if (cap.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        res = true
                    }
                }
            } else {
                val net = cm.activeNetworkInfo
                res = net != null && net.isConnectedOrConnecting
            }
        }
        return res
    }
}
