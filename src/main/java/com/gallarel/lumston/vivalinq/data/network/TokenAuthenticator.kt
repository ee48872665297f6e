/*
 * On each challenge, calls the backend refresh endpoint with the stored refresh token and saves
 * any token pair it returns. It then retries the request with the new token in an "x-token"
 * header. A "retries" header counts the attempts, and the twentieth attempt marks the user logged
 * out and returns null so OkHttp stops retrying.
 */
package com.gallarel.lumston.vivalinq.data.network

import android.util.Log
import com.gallarel.lumston.vivalinq.util.PreferencesManager
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator : Authenticator {
    var pref = PreferencesManager()

    override fun authenticate(route: Route?, response: Response): Request? {

        val refreshToken = pref.getString("refreshToken")

        return try {
            // The refresh runs before the counter check, so it also runs on the final attempt.
            val response2 = Api(null).refreshToken(refreshToken,"",0).execute()

            val rawCountTry = response.request().header("retries")

            var countTry = if (rawCountTry.isNullOrEmpty()) {
                1
            } else {
                (Integer.parseInt(rawCountTry) + 1)
            }

            val refreshResponse = response2?.body()
            if (refreshResponse != null) {
                val profileData = refreshResponse.data

                if (profileData != null) {
                    // If either token is missing, !! throws, and the catch returns null.
                    pref.setString("token",profileData.token!!)
                    pref.setString("refreshToken",profileData.refreshToken!!)
                }
            }

            if(countTry == 20){
                pref.setBoolean("logged",false)
                return null
            }

            // If the refresh returned no data, toString() makes the header the literal text
            // "null".
            response.request().newBuilder()
                .header("retries", countTry.toString())
                .header("x-token", refreshResponse?.data?.token.toString())
                .build()
        } catch (e: Exception) {
            Log.d("Error refresh", e.toString())
            null
        }
    }

}
