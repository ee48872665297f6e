/*
 * Signs a user in through the remote user repository and stores the session in preferences,
 * reporting progress to an AuthListener. onClickLogin checks the form fields, then on an IO
 * coroutine logs in with the OneSignal subscription id and stores tokens, profile fields and
 * roles. login instead sends the stored bearer token and push id through login2 and stores
 * profile, permissions, app modules and roles. Both paths then compare the previous _id with the
 * new one: the same user sets synch to 3, while a different user clears the local database tables
 * and the /Linq folder and sets synch to 1.
 */
package com.gallarel.lumston.vivalinq.ui.auth

import android.content.Context
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.data.db.AppDatabase
import com.gallarel.lumston.vivalinq.data.repositories.remote.UserRepository
import com.gallarel.lumston.vivalinq.models.Role
import com.gallarel.lumston.vivalinq.util.Coroutines
import com.gallarel.lumston.vivalinq.util.FilesHandler
import com.gallarel.lumston.vivalinq.util.PreferencesManager
import com.onesignal.OneSignal

class AuthViewModel(
    val userRepository: UserRepository
) : ViewModel() {

    /**
     * Filled from the login form; both must be non-empty before any network call is made.
     */
    var user: String? = null
    var password: String? = null

    /**
     * onStarted is called on the caller's thread, while every other callback is posted through
     * Coroutines.main.
     */
    var authListener: AuthListener? = null
    /**
     * Must be assigned before a login reaches the user-switch branch, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    var pref = PreferencesManager()

    fun onClickLogin(view: View) {
        authListener?.onStarted()

        if (user.isNullOrEmpty() || password.isNullOrEmpty()) {
            Coroutines.main {
                authListener?.onFailure(R.string.user_pass_required)
            }
            return
        }

        Coroutines.io {

            // Any exception here, including one from the OneSignal lookup, is reported as a
            // network connection error and ends the coroutine.
            val response = try {
                val status = OneSignal.getPermissionSubscriptionState();
                val oneSignalId = status.subscriptionStatus.userId;
                userRepository.login(user!!, password!!, "APP", oneSignalId)
            } catch (error: Exception) {
                Coroutines.main {
                    authListener?.onFailure(R.string.error_network_connection)
                }
                return@io
            }

            // A null status counts as success; only a non-null status other than 200 fails, with
            // an empty message when the server sends none.
            if (response.status != null && response.status != 200) {
                Coroutines.main {
                    authListener?.onFailure(response.message ?: "")
                }
                return@io
            }

            // Posted before any data is stored; if data is null, no onSuccess follows this
            // onFinished.
            Coroutines.main {
                authListener?.onFinished()
            }

            response.data?.let { loginData ->
                val oldUser = pref.getString("_id")
                pref.setString("oldUser", oldUser)

                Log.d("token loggin", "refresh token received")

                val user = loginData.user
                // The token, refresh token, _id, name, email and lastName must all be present,
                // since each !! throws on null after the earlier keys are already written.
                pref.setString("new-token", loginData.token!!)
                pref.setString("refreshToken", loginData.refreshToken!!)
                pref.setString("_id", user?._id!!)
                pref.setString("name", user.name!!)
                pref.setString("email", user.email!!)
                pref.setString("lastName", user.lastName!!)

                pref.setBoolean("logged", true)

                user.rols?.let {
                    for (item in it) {

                    }

                    // Stored as a JSON array of the user's roles
                    val jsonA: JsonArray = Gson().toJsonTree(
                        it as ArrayList<Role>,
                        object : TypeToken<kotlin.collections.List<kotlin.Any?>?>() {}.type
                    ).asJsonArray

                    pref.setString("rols", jsonA.toString())
                }

                pref.getRolesAsJsonArray()

                // Example: a stored _id of "a" and a new _id of "a" gives synch 3 and keeps local
                // data, while a new _id of "b" clears the tables and files and sets synch 1.
                if (pref.getString("oldUser") == pref.getString("_id")) {
                    pref.setNumber("synch", 3)
                } else {
                    AppDatabase(context).clearAllTables()
                    FilesHandler().deleteFolderRecursively("/Linq")
                    pref.setNumber("synch", 1)
                }

                Coroutines.main {
                    authListener?.onSuccess()
                }
            }
        }
    }

    fun login() {

        user = "demo.user@mail.example"
        password = "PASSWORD_PLACEHOLDER"

        authListener?.onStarted()

        if (user.isNullOrEmpty() || password.isNullOrEmpty()) {
            Coroutines.main {
                authListener?.onFailure(R.string.user_pass_required)
            }
            return
        }

        Coroutines.io {

            // Reuses the push id and access token saved earlier; the token goes out as a Bearer
            // value.
            val fcmToken = pref.getString("playerId")
            val authorization = "Bearer ${pref.getString("new-token")}"

            try {
                val response = userRepository.login2(
                    accessToken = authorization,
                    sessionType = 0,
                    pushToken = fcmToken
                )

                // Posted as soon as login2 returns, before the preferences are written.
                Coroutines.main {
                    authListener?.onFinished()
                }

                val oldUser = pref.getString("_id")
                pref.setString("oldUser", oldUser)

                pref.setString("_id", response._id)
                pref.setString("name", response.nameUser)
                pref.setString("lastName", response.lastNameUser ?: "")
                pref.setBoolean("logged", true)

                // Permissions and app modules are stored as sets, so duplicate entries collapse to
                // one.
                val modules =  response.rolId.permissions.toSet()
                pref.setStringSet("permissions", modules)

                // The APP roles, read by PermissionsValidator, under the name the password login uses
                response.rols?.let { pref.setString("rols", Gson().toJson(it)) }

                val appModules =  response.appModules.toSet()
                pref.setStringSet("appModules", appModules)

                // Same repeat-user versus user-switch rule as the password login.
                if (pref.getString("oldUser") == pref.getString("_id")) {
                    pref.setNumber("synch", 3)
                } else {
                    AppDatabase(context).clearAllTables()
                    FilesHandler().deleteFolderRecursively("/Linq")
                    pref.setNumber("synch", 1)
                }

                Coroutines.main {
                    authListener?.onSuccess()
                }

            } catch (error: Exception) {
                Coroutines.main {
                    if (!error.message.isNullOrEmpty()) {
                        authListener?.onFailure(error.message!!)
                    } else {
                        authListener?.onFailure(R.string.error_network_connection)
                    }
                }
                return@io
            }
        }
    }

    fun msLogin() {

    }
}
