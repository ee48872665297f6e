// Stand-in for MSAL's IAuthenticationResult (com.microsoft.identity.client): what a token
// request gives back, the account with its fresh id token, and the access token issued with it.
package com.microsoft.identity.client;

public interface IAuthenticationResult {
    IAccount getAccount();

    String getAccessToken();
}
