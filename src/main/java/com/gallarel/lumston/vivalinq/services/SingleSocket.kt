/*
 * Holds one process-wide Socket.IO client, created lazily on the first instance call with a TLS
 * context built from the platform's default managers and hostname verifier. Later calls return the
 * same socket and ignore their endpoint argument.
 */
package com.gallarel.lumston.vivalinq.services

import com.github.nkzawa.socketio.client.IO
import com.github.nkzawa.socketio.client.Socket
import java.net.URISyntaxException
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import okhttp3.OkHttpClient

class SingleSocket {

    companion object {

        /**
         * Stays null until the first instance call and is never reset here.
         */
        var socket: Socket? = null

        // Platform hostname verification
        val myHostnameVerifier: HostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()

        @Throws(URISyntaxException::class, KeyManagementException::class, NoSuchAlgorithmException::class)
        fun instance(endpoint: String): Socket {

            if (socket == null) {
                var opts = IO.Options()
                val sc = SSLContext.getInstance("TLS")
                // Default key managers, trust managers and random source
                sc.init(null, null, null)
                IO.setDefaultHostnameVerifier(myHostnameVerifier)
                opts.sslContext = sc
                opts.hostnameVerifier = myHostnameVerifier
                opts.secure = true

                OkHttpClient.Builder()
                    .hostnameVerifier(myHostnameVerifier)
                    .sslSocketFactory(sc.socketFactory)
                    .build()

                // IO.socket builds the client but does not connect it; connecting is left to the
                // caller.
                socket = IO.socket(endpoint, opts)
            }

            return socket!!
        }
    }

}
