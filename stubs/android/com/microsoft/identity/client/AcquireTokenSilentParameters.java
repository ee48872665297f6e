// Stand-in for MSAL's AcquireTokenSilentParameters (com.microsoft.identity.client): what a silent
// token request asks for (account, authority, scopes, forced refresh), built with its Builder.
package com.microsoft.identity.client;

import java.util.List;

public class AcquireTokenSilentParameters {
    private final IAccount account;
    private final String authority;
    private final List<String> scopes;
    private final boolean forceRefresh;

    private AcquireTokenSilentParameters(Builder b) {
        account = b.account;
        authority = b.authority;
        scopes = b.scopes;
        forceRefresh = b.forceRefresh;
    }

    public IAccount getAccount() { return account; }

    public String getAuthority() { return authority; }

    public List<String> getScopes() { return scopes; }

    public boolean getForceRefresh() { return forceRefresh; }

    /**
     * Unlike MSAL's Builder, this one has no withCallback, so the parameters carry no callback;
     * the stub's acquireTokenSilent returns its result directly.
     */
    public static class Builder {
        private IAccount account;
        private String authority;
        private List<String> scopes;
        private boolean forceRefresh;

        public Builder forceRefresh(boolean forceRefresh) { this.forceRefresh = forceRefresh; return this; }

        public Builder forAccount(IAccount account) { this.account = account; return this; }

        public Builder fromAuthority(String authority) { this.authority = authority; return this; }

        public Builder withScopes(List<String> scopes) { this.scopes = scopes; return this; }

        public AcquireTokenSilentParameters build() { return new AcquireTokenSilentParameters(this); }
    }
}
