/*
 * Receives the outcome of creating a multiple-account MSAL client: success logs the application
 * and stores it in LinqApp.mMultipleAccountApp, failure only logs the exception.
 */
package com.gallarel.lumston.vivalinq

import android.util.Log
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.exception.MsalException

class MsalInitListener : IPublicClientApplication.IMultipleAccountApplicationCreatedListener {
    override fun onCreated(application: IMultipleAccountPublicClientApplication?) {
        Log.d("MSAL INIT", application.toString())
        LinqApp.mMultipleAccountApp = application
    }

    /**
     * Nothing is assigned here, so LinqApp.mMultipleAccountApp keeps whatever value it already
     * held.
     */
    override fun onError(exception: MsalException?) {
        Log.d("Error MS Login", exception.toString())
    }
}
