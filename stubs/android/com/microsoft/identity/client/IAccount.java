// Stand-in for MSAL's IAccount (com.microsoft.identity.client): a signed-in account with its
// identifier and its current id token.
package com.microsoft.identity.client;

public interface IAccount {
    String getId();

    String getIdToken();
}
