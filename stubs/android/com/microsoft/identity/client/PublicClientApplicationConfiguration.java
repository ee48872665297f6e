// Stand-in for MSAL's PublicClientApplicationConfiguration (com.microsoft.identity.client): the
// settings read from the app's raw MSAL configuration file.
package com.microsoft.identity.client;

public class PublicClientApplicationConfiguration {
    private final String clientId;
    private final Authority defaultAuthority;

    PublicClientApplicationConfiguration(String clientId, Authority defaultAuthority) {
        this.clientId = clientId;
        this.defaultAuthority = defaultAuthority;
    }

    public String getClientId() {
        return clientId;
    }

    public Authority getDefaultAuthority() {
        return defaultAuthority;
    }
}
