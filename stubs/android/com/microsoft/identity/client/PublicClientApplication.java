// Stand-in for MSAL's PublicClientApplication (com.microsoft.identity.client), whose library can't
// be had here. It reads the app's raw MSAL configuration and signs in no cloud account: the
// device's one account is a local one named by the system property "linq.msal.account" (a user
// name, e.g. "ana@example.com"; unset or empty means no account). Its identifier is derived from
// that name, and each token request issues a fresh unsigned JWT id token (claims oid,
// preferred_username, name, aud, iss, iat, exp, jti) for it. An interactive sign-in signs that account
// in, as if the user had picked it; with no account it ends in an error.
package com.microsoft.identity.client;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.microsoft.identity.client.exception.MsalException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class PublicClientApplication implements IMultipleAccountPublicClientApplication {
    public static final String ACCOUNT_PROPERTY = "linq.msal.account";

    private final PublicClientApplicationConfiguration configuration;

    private PublicClientApplication(PublicClientApplicationConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * Reads the configuration now and tells the listener on the main thread, as MSAL does once
     * its creation finishes.
     */
    public static void createMultipleAccountPublicClientApplication(
            Context context, int configFileResourceId,
            IPublicClientApplication.IMultipleAccountApplicationCreatedListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            JSONObject json = new JSONObject(readRaw(context, configFileResourceId));
            if (!"MULTIPLE".equals(json.optString("account_mode"))) {
                throw new MsalException("invalid_configuration", "account_mode must be MULTIPLE");
            }
            JSONArray authorities = json.optJSONArray("authorities");
            String url = authorities == null || authorities.length() == 0 ? ""
                    : authorities.getJSONObject(0).optString("authority_url");
            Authority authority = new Authority(url.isEmpty() ? null : new URL(url));
            final PublicClientApplication app = new PublicClientApplication(
                    new PublicClientApplicationConfiguration(json.getString("client_id"), authority));
            main.post(() -> listener.onCreated(app));
        } catch (MsalException e) {
            main.post(() -> listener.onError(e));
        } catch (IOException | JSONException | RuntimeException e) {
            MsalException error = new MsalException("invalid_configuration", e.toString());
            main.post(() -> listener.onError(error));
        }
    }

    private static String readRaw(Context context, int id) throws IOException {
        try (InputStream in = context.getResources().openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    @Override
    public PublicClientApplicationConfiguration getConfiguration() {
        return configuration;
    }

    /** The device's local account when identifier is its id or its user name, else null. */
    @Override
    public IAccount getAccount(String identifier) {
        String username = System.getProperty(ACCOUNT_PROPERTY);
        if (username == null || username.isEmpty() || identifier == null) return null;
        String id = idOf(username);
        if (!identifier.equals(id) && !identifier.equalsIgnoreCase(username)) return null;
        return new LocalAccount(id, username, null);
    }

    /** Signs the local account in and tells the callback on the main thread, as MSAL does. */
    @Override
    public void acquireToken(Activity activity, String[] scopes, AuthenticationCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        String username = System.getProperty(ACCOUNT_PROPERTY);
        try {
            if (username == null || username.isEmpty()) {
                throw new MsalException("no_account_found", "No account to sign in on this device");
            }
            final IAuthenticationResult result = resultFor(idOf(username), username, null);
            main.post(() -> callback.onSuccess(result));
        } catch (MsalException e) {
            main.post(() -> callback.onError(e));
        }
    }

    @Override
    public IAuthenticationResult acquireTokenSilent(AcquireTokenSilentParameters parameters) throws MsalException {
        IAccount requested = parameters.getAccount();
        IAccount known = requested == null ? null : getAccount(requested.getId());
        if (known == null) {
            throw new MsalException("no_account_found", "The account is not signed in on this device");
        }
        return resultFor(known.getId(), ((LocalAccount) known).username, parameters.getAuthority());
    }

    private IAuthenticationResult resultFor(String id, String username, String authority) throws MsalException {
        if (authority == null && configuration.getDefaultAuthority().getAuthorityURL() != null) {
            authority = configuration.getDefaultAuthority().getAuthorityURL().toString();
        }
        final String token = idToken(id, username, authority);
        final IAccount account = new LocalAccount(id, username, token);
        return new IAuthenticationResult() {
            @Override
            public IAccount getAccount() { return account; }

            @Override
            public String getAccessToken() { return token; }
        };
    }

    private String idToken(String id, String username, String authority) throws MsalException {
        try {
            long now = System.currentTimeMillis() / 1000;
            JSONObject claims = new JSONObject()
                    .put("oid", id).put("preferred_username", username).put("name", username)
                    .put("aud", configuration.getClientId()).put("iss", authority == null ? "" : authority)
                    .put("iat", now).put("exp", now + 3600).put("jti", java.util.UUID.randomUUID().toString());
            return part("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + part(claims.toString()) + ".";
        } catch (JSONException e) {
            throw new MsalException("token_error", e.toString());
        }
    }

    private static String part(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    private static String idOf(String username) {
        return UUID.nameUUIDFromBytes(username.toLowerCase().getBytes(StandardCharsets.UTF_8)).toString();
    }

    private static final class LocalAccount implements IAccount {
        final String id;
        final String username;
        final String idToken;

        LocalAccount(String id, String username, String idToken) {
            this.id = id;
            this.username = username;
            this.idToken = idToken;
        }

        @Override
        public String getId() { return id; }

        @Override
        public String getIdToken() { return idToken; }
    }
}
