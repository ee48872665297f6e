// Stand-in for MSAL's IMultipleAccountPublicClientApplication (com.microsoft.identity.client):
// looks up the device's accounts and renews an account's token without the user.
package com.microsoft.identity.client;

import com.microsoft.identity.client.exception.MsalException;

public interface IMultipleAccountPublicClientApplication extends IPublicClientApplication {
    IAccount getAccount(String identifier) throws MsalException, InterruptedException;

    IAuthenticationResult acquireTokenSilent(AcquireTokenSilentParameters parameters) throws MsalException, InterruptedException;
}
