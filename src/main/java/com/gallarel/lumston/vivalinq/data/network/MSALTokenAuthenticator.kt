/*
 * Answers OkHttp authentication challenges by building a retried request with new credentials.
 * When a signed-in account exists, it forces a silent token refresh through the multiple-account
 * client. It then sends the new ID token to the backend refresh call and, on status 200, stores it
 * under "new-token"; any other status marks the user logged out. Without an account, it retries
 * with the stored refresh token. A "retries" header on each retried request counts the attempts.
 */
package com.gallarel.lumston.vivalinq.data.network

import android.util.Log
import com.gallarel.lumston.vivalinq.LinqApp
import com.gallarel.lumston.vivalinq.util.PreferencesManager
import com.microsoft.identity.client.AcquireTokenSilentParameters
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class MSALTokenAuthenticator : Authenticator {

    var pref = PreferencesManager()

    override fun authenticate(route: Route?, response: Response): Request? {
        val refreshToken = pref.getString("refreshToken")

        return try {
            val account = LinqApp.getAccount()

            val retries = response.request().header("retries")

            // A request without a "retries" header counts as attempt 1; otherwise the header value
            // plus one is used, so "3" becomes 4. A non-numeric value throws, and the catch below
            // turns that into null.
            var i = if (retries.isNullOrEmpty()) {
                1
            } else {
                (Integer.parseInt(retries) + 1)
            }

            if (account != null) {

                val SCOPES = arrayOf("User.Read")

                val pcaAuthority = LinqApp.mMultipleAccountApp?.configuration?.defaultAuthority?.authorityURL?.toString()

                // forceRefresh(true) asks for a new token rather than a cached one, so the retry
                // never reuses the credential that was just rejected.
                val parametersAuth = AcquireTokenSilentParameters.Builder()
                    .forceRefresh(true)
                    .forAccount(account)
                    .fromAuthority(pcaAuthority)
                    .withScopes(SCOPES.toMutableList())
                    .build()

                val resultSilent = LinqApp.mMultipleAccountApp?.acquireTokenSilent(parametersAuth)

                val newToken = resultSilent?.account?.idToken
                if (newToken != null) {
                    val oldToken = pref.getString("new-token","")

                    val response2 = Api(null).refreshToken("Bearer $newToken", oldToken,0).execute()

                    val body = response2?.body()
                    if (body != null) {
                        val status = body.status
                        // If the body is null, neither branch runs, but the request is still
                        // retried with the new token.
                        when (status) {
                            200 -> {
                                pref.setString("new-token", newToken)
                            }

                            else -> {
                                pref.setBoolean("logged", false)
                            }
                        }
                    }

                    // This check comes after the backend refresh, so the tenth attempt still
                    // refreshes before returning null, which makes OkHttp stop retrying and return
                    // the failed response.
                    if(i == 10){

                        return null

                    }
                    return response.request().newBuilder()
                        .header("retries", i.toString())
                        .header("Authorization", "Bearer $newToken")
                        .header("x-token",refreshToken)
                        .build()
                }
                // No token could be acquired silently: give up on this request
                return null
            } else {
                // This branch has no attempt limit, so its retries are not capped at 10.
                return response.request().newBuilder()
                    .header("retries", i.toString())
                    .header("Authorization", "Bearer $refreshToken")
                    .header("x-token",refreshToken)
                    .build()
            }
        } catch (e: Exception) {
            // Any failure, including a failed silent acquisition, ends in null, so the request is
            // not retried.
            Log.d("Error refresh", e.toString())
            null
        }
    }

}
