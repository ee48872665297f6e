// Stand-in for MSAL's authority type: the sign-in authority named in the configuration file.
package com.microsoft.identity.client;

import java.net.URL;

public class Authority {
    private final URL authorityURL;

    Authority(URL authorityURL) {
        this.authorityURL = authorityURL;
    }

    public URL getAuthorityURL() {
        return authorityURL;
    }
}
