// Stand-in for MSAL's IMultipleAccountPublicClientApplication (com.microsoft.identity.client):
// signs the user in, looks up the device's accounts and renews an account's token without the user.
package com.microsoft.identity.client;

import android.app.Activity;

import com.microsoft.identity.client.exception.MsalException;

public interface IMultipleAccountPublicClientApplication extends IPublicClientApplication {
    void acquireToken(Activity activity, String[] scopes, AuthenticationCallback callback);

    IAccount getAccount(String identifier) throws MsalException, InterruptedException;

    IAuthenticationResult acquireTokenSilent(AcquireTokenSilentParameters parameters) throws MsalException, InterruptedException;
}
