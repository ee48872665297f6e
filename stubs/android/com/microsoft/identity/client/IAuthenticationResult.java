// Stand-in for MSAL's IAuthenticationResult (com.microsoft.identity.client): what a token
// request gives back, the account with its fresh id token.
package com.microsoft.identity.client;

public interface IAuthenticationResult {
    IAccount getAccount();
}
