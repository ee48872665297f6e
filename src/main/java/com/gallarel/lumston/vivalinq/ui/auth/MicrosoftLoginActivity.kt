/*
 * Signs a user in with Microsoft through MSAL, then passes control to the app's own login in
 * AuthViewModel. onCreate builds a multiple-account client in the background from a raw
 * configuration resource. The login button asks for a token only once that client exists. A
 * successful sign-in stores the account id and idToken, then calls viewmodel.login(). The view
 * model answers through the AuthListener methods below, which show or cancel the progress dialog
 * and open HomeActivity or SynchronizationActivity.
 */
package com.gallarel.lumston.vivalinq.ui.auth

import android.annotation.TargetApi
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders

import com.gallarel.lumston.vivalinq.LinqApp
import com.gallarel.lumston.vivalinq.R
import com.gallarel.lumston.vivalinq.ui.extras.SynchronizationActivity
import com.gallarel.lumston.vivalinq.ui.home.HomeActivity
import com.gallarel.lumston.vivalinq.util.Coroutines
import com.gallarel.lumston.vivalinq.util.PreferencesManager
import com.gallarel.lumston.vivalinq.util.toast
import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.exception.MsalException

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class MicrosoftLoginActivity : AppCompatActivity(), KodeinAware, AuthListener {
    override val kodein by closestKodein()
    private val factory: AuthViewModelFactory by instance()
    var preferences: PreferencesManager? = null
    var mMultipleAccountApp: IMultipleAccountPublicClientApplication? = null
    var mFirstAccount: IAccount? = null
    /**
     * Scopes passed to every acquireToken call; "User.Read" is the Microsoft Graph permission to
     * read the signed-in user's profile.
     */
    var scopes = arrayOf("User.Read")

    /**
     * Created by onStarted and cancelled by onFinished or onFailure; it is null until onStarted
     * runs, hence the safe calls.
     */
    var dialog: ProgressDialog? = null
    lateinit var viewmodel: AuthViewModel

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_microsoft_login)

        viewmodel = ViewModelProviders.of(this, factory).get(AuthViewModel::class.java)
        // The view model reports progress and results back through this activity's AuthListener
        // callbacks.
        viewmodel.authListener = this
        viewmodel.context = this
        preferences = PreferencesManager()

        // Client creation finishes later in onCreated. Until then, or for good if onError fires
        // and only logs, mMultipleAccountApp stays null and the login button does nothing.
        PublicClientApplication.createMultipleAccountPublicClientApplication(applicationContext, R.raw.msal_configuration_viva, object : IPublicClientApplication.IMultipleAccountApplicationCreatedListener {
            override fun onCreated(application: IMultipleAccountPublicClientApplication) {
                mMultipleAccountApp = application
            }

            override fun onError(exception: MsalException) {
                Log.d("Error MS Login", "$exception")
            }
        })

        val loginButton = findViewById<Button>(R.id.login_btn)

        loginButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (mMultipleAccountApp != null) {
                    mMultipleAccountApp!!.acquireToken(this@MicrosoftLoginActivity, scopes, getAuthenticativeCallback())
                }
            }
        })
    }

    private fun getAuthenticativeCallback(): AuthenticationCallback {

        return object : AuthenticationCallback {
            override fun onSuccess(authenticationResult: IAuthenticationResult?) {
                /* Successfully got a token */
                val accessToken = authenticationResult?.accessToken
                mFirstAccount = authenticationResult?.account
                // Null when either the result or its account is null, so LinqApp.mFirstAccountId
                // is then cleared to null.
                val accountId =
                    if (authenticationResult != null && authenticationResult.account != null) {
                        authenticationResult.account.id
                    } else {
                        null
                    }
                LinqApp.mFirstAccountId = accountId

                // "accountId" is written only when an account exists; otherwise any earlier stored
                // value is left untouched.
                if (authenticationResult != null && authenticationResult.account != null) {
                    PreferencesManager().setString("accountId",
                        authenticationResult.account.id
                    )
                }
                // Stores the account's idToken under "new-token"; with no account an empty string
                // is stored.
                PreferencesManager().setString("new-token", mFirstAccount?.idToken ?: "")
                // Starts the app-side login, whose outcome arrives at onStarted, onSuccess,
                // onFailure and onFinished below.
                viewmodel.login()
            }

            override fun onError(exception: MsalException) {
                /* Failed to acquireToken */
                Coroutines.main {
                    toast(
                        this@MicrosoftLoginActivity,
                        exception.message ?: "Error con la librería MSAL"
                    )
                }

                Log.d("Error MSAL auth", "$exception")
            }

            /**
             * Cancelling the interactive sign-in leaves the screen as it is, with no message.
             */
            override fun onCancel() {}
        }
    }

    /**
     * Reads the signing certificates of the named package, hashes each with a "SHA" MessageDigest
     * and logs the digest as Base64, one line per signer. A missing package or algorithm is caught
     * and ignored, so nothing is logged then.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun getSignatureHash() {
        try {
            val info = packageManager.getPackageInfo(
                "com.gallarel.lumston.vivalinq", PackageManager.GET_SIGNING_CERTIFICATES
            )
            for (signature in info.signingInfo.apkContentsSigners) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                Log.d("KeyHash", "KeyHash:" + Base64.encodeToString(md.digest(), Base64.DEFAULT))
            }
        } catch (e: PackageManager.NameNotFoundException) {
        } catch (e: NoSuchAlgorithmException) {
        }
    }

    override fun onSuccess() {
        // "synch" is read with a default of 1, and a null preferences also yields 1. Only a value
        // of exactly 3 goes to HomeActivity; for example, 2 opens SynchronizationActivity.
        if ((preferences?.getNumber("synch", 1) ?: 1) == 3) {

            Intent(this, HomeActivity::class.java).also {
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                startActivity(it)
            }
            // finish() takes the login screen off the back stack, so Back does not return to it.
            finish()
        } else {

            Intent(this, SynchronizationActivity::class.java).also {
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                startActivity(it)
            }
            finish()
        }
    }

    /**
     * Intentionally empty; errors tied to a view get no feedback on this screen.
     */
    override fun onFailureWithView(view: View, message: String) {
    }

    override fun onFailure(message: String) {
        dialog?.cancel()
        toast(this@MicrosoftLoginActivity, message)
    }

    override fun onFailure(message: Int?) {
        dialog?.cancel()
        // message must be a non-null string resource id, which is resolved to text before the
        // toast.
        toast(this@MicrosoftLoginActivity, this.resources.getString(message!!))
    }

    override fun onFinished() {
        dialog?.cancel()
    }

    override fun onStarted() {
        // Indeterminate progress dialog, kept in dialog so the later callbacks can cancel it.
        dialog = ProgressDialog.show(
            this, resources.getString(R.string.starting),
            resources.getString(R.string.wait), true
        )
    }

    override fun onEmptyField() {
        // Fixed Spanish message shown when the view model reports empty credentials.
        toast(this, "Usuario y contraseña son requeridos")
    }
}
