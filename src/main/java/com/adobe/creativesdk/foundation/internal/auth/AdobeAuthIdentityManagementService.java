/*
 * Everything the service learns goes into the shared keychain and is read back from it on each
 * call, so the getters follow the latest token or profile answer. Requests go through send, which
 * returns any HTTP status without throwing. Then parse accepts only a 2xx JSON answer, and errorOf
 * turns the rest into an AdobeAuthException. The code exchanges, the jump address and sign-out run
 * on AdobeCSDKFoundation.executor and call back on that thread, while refreshAccessToken and
 * fetchUserProfile block their caller. A token request for a new sign-in is followed by a profile
 * fetch before success is reported.
 */
package com.adobe.creativesdk.foundation.internal.auth;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation;
import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.auth.AdobeAuthErrorCode;
import com.adobe.creativesdk.foundation.auth.AdobeAuthException;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.List;
import java.util.Map;

/**
 * The client of the sign-in service (IMS): builds the sign-in page addresses, exchanges what the
 * page hands back for tokens, refreshes them, fetches the user's profile and keeps all of it in
 * the keychain. The service's host follows the environment; the system property "adobe.ims.host"
 * points it elsewhere (for example at a server on this machine).
 */
public class AdobeAuthIdentityManagementService {
    private static final String TAG = "AuthIMS";
    public static final String IMS_HOST_PROPERTY = "adobe.ims.host";
    public static final String AUTHORIZE_PATH = "/ims/authorize/v1";
    public static final String TOKEN_PATH = "/ims/token/v3";
    public static final String PROFILE_PATH = "/ims/profile/v1";
    public static final String LOGOUT_PATH = "/ims/logout/v1";
    public static final String JUMP_TOKEN_PATH = "/ims/jumptoken/v1";

    /**
     * Built when the class loads; static helpers such as appendExtraParameters read their settings
     * from this instance.
     */
    private static final AdobeAuthIdentityManagementService sharedInstance = new AdobeAuthIdentityManagementService();

    public final AdobeAuthKeychain keychain = AdobeAuthKeychain.sharedKeychain;
    /**
     * Production until setEnvironment changes it; the stage choice only matters while the host
     * property is unset.
     */
    private AdobeAuthIMSEnvironment environment = AdobeAuthIMSEnvironment.AdobeAuthIMSEnvironmentProductionUS;
    public String clientID;
    public String clientSecret;
    public String redirectURI = "signin://complete";
    /**
     * Joined with commas by getClientScope, so the default sends the scope "openid".
     */
    public String[] scopes = {"openid"};
    /**
     * Cache for getDeviceID; while null, the next call looks in the keychain again.
     */
    public String deviceId;
    public String deviceName;
    /**
     * Only the device grant changes what appendGrantTypeParams adds.
     */
    public AdobeAuthIMSGrantType grantType = AdobeAuthIMSGrantType.AdobeAuthIMSGrantTypeAuthorization;
    /** The token and name of the social provider the user signed in with, and the birth date it gave. */
    public String federatedToken;
    public String federatedLoginType;
    public String pdob;

    public static AdobeAuthIdentityManagementService getSharedInstance() {
        return sharedInstance;
    }

    public AdobeAuthIMSEnvironment getEnvironment() {
        return environment;
    }

    public void setEnvironment(AdobeAuthIMSEnvironment environment) {
        if (environment != null) {
            this.environment = environment;
        }
    }

    /** The sign-in service's root address: the setting when given, else the environment's host. */
    public String getIMSHost() {
        // A set property wins over both environments; an empty one is ignored.
        String host = System.getProperty(IMS_HOST_PROPERTY);
        if (host != null && !host.isEmpty()) {
            return host;
        }
        return environment == AdobeAuthIMSEnvironment.AdobeAuthIMSEnvironmentStageUS
                ? "https://ims-na1-stg1.adobelogin.com" : "https://ims-na1.adobelogin.com";
    }

    public URL getSignInURL() {
        return url(AUTHORIZE_PATH);
    }

    public URL getSignUpURL() {
        return url(AUTHORIZE_PATH);
    }

    /**
     * A host property without a scheme, for example "localhost:8080", makes the address malformed,
     * so the sign-in and sign-up getters return null.
     */
    private URL url(String path) {
        try {
            return new URL(getIMSHost() + path);
        } catch (MalformedURLException e) {
            AdobeLogger.log(Level.ERROR, TAG, "Malformed IMS host", e);
            return null;
        }
    }

    public String getClientID() {
        // The field, when set, overrides the foundation-wide client id.
        return clientID != null ? clientID : AdobeCSDKFoundation.clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getRedirectURI() {
        return redirectURI;
    }

    public String getClientScope() {
        // For example, scopes {"openid", "AdobeID"} give "openid,AdobeID", which urlEncode later
        // sends as "openid%2CAdobeID".
        return String.join(",", scopes);
    }

    public String getAppIdentifier() {
        return AdobeCSDKFoundation.appId != null ? AdobeCSDKFoundation.appId : getClientID();
    }

    public String getDeviceID() {
        // Once found, the id is cached for good; while the keychain has none, every call reads it
        // again.
        if (deviceId == null) {
            deviceId = keychain.getValue("DeviceId");
        }
        return deviceId;
    }

    public void saveValue(String value, String key) {
        keychain.saveValue(value, key);
    }

    public String getAccessToken() {
        return keychain.getValue(AdobeAuthKeychain.ACCESS_TOKEN);
    }

    public String getRefreshToken() {
        return keychain.getValue(AdobeAuthKeychain.CONTINUATION_TOKEN);
    }

    public String getDeviceToken() {
        return keychain.getValue(AdobeAuthKeychain.DEVICE_TOKEN);
    }

    public String getAdobeID() {
        return keychain.getValue(AdobeAuthKeychain.ADOBE_ID);
    }

    /** The signed-in user's profile values; null while no profile is kept. */
    public String getAuthID() {
        AdobeAuthUserProfileImpl profile = getUserProfile();
        return profile != null ? profile.getAuthID() : null;
    }

    public String getFirstName() {
        AdobeAuthUserProfileImpl profile = getUserProfile();
        return profile != null ? profile.getFirstName() : null;
    }

    public String getDisplayName() {
        AdobeAuthUserProfileImpl profile = getUserProfile();
        return profile != null ? profile.getDisplayName() : null;
    }

    public String getAccountType() {
        AdobeAuthUserProfileImpl profile = getUserProfile();
        return profile != null ? profile.getAccountType() : null;
    }

    public List<String> getPreferredLanguages() {
        AdobeAuthUserProfileImpl profile = getUserProfile();
        return profile != null ? profile.getPreferredLanguages() : null;
    }

    /** "true" or "false" as the profile says; null while no profile is kept. */
    public String getEmailVerified() {
        AdobeAuthUserProfileImpl profile = getUserProfile();
        return profile != null ? String.valueOf(profile.isEmailVerified()) : null;
    }

    public String getEmailAddress() {
        AdobeAuthUserProfileImpl profile = getUserProfile();
        return profile != null ? profile.getEmail() : null;
    }

    public String getCountryCode() {
        AdobeAuthUserProfileImpl profile = getUserProfile();
        return profile != null ? profile.getCountryCode() : null;
    }

    public AdobeAuthUserProfileImpl getUserProfile() {
        // The profile is parsed anew from the keychain on each call, so each profile getter above
        // does its own read and parse.
        return AdobeAuthUserProfileImpl.fromJSONString(keychain.getValue(AdobeAuthKeychain.USER_PROFILE));
    }

    /**
     * Whether each user (by Adobe ID, else device id) agreed to usage data being collected, from the
     * keychain's "DataUsageConsent" JSON object. Callers change the map and save it back as JSON.
     */
    public Map<String, Boolean> getDataUsageConsent() {
        Map<String, Boolean> consent = new HashMap<>();
        String json = keychain.getValue("DataUsageConsent");
        if (json != null) {
            try {
                JSONObject object = new JSONObject(json);
                Iterator<String> keys = object.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // optBoolean reads anything but a boolean or the text "true" as false.
                    consent.put(key, object.optBoolean(key));
                }
            } catch (JSONException e) {
                // The JSON fails to parse before any key is added, so an unreadable value gives an
                // empty map.
                AdobeLogger.log(Level.ERROR, TAG, "Unreadable data usage consent", e);
            }
        }
        return consent;
    }

    public long getAccessTokenExpiration() {
        String expiration = keychain.getValue(AdobeAuthKeychain.ACCESS_TOKEN_EXPIRATION);
        try {
            // A missing or unparsable expiration gives 0, which hasValidAccessToken treats as
            // expired.
            return expiration == null ? 0 : Long.parseLong(expiration);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Signed in: an access, refresh or device token is kept. */
    public boolean isSignedIn() {
        return getAccessToken() != null || getRefreshToken() != null || getDeviceToken() != null;
    }

    public boolean hasValidAccessToken() {
        // The expiration is compared in milliseconds since the epoch, as requestToken stored it. A
        // kept token without an expiration counts as invalid even though isSignedIn is true.
        return getAccessToken() != null && System.currentTimeMillis() < getAccessTokenExpiration();
    }

    public static String getLocale() {
        Locale locale = Locale.getDefault();
        // For example, English in the United States gives "en_US", and a locale with no country
        // such as plain German gives "de".
        return locale.getCountry().isEmpty() ? locale.getLanguage() : locale.getLanguage() + "_" + locale.getCountry();
    }

    public static String getIdpFlow() {
        return "social.native";
    }

    public static String urlEncode(String value) {
        if (value == null) {
            // A null value becomes an empty parameter, e.g. "device_name=" rather than
            // "device_name=null".
            return "";
        }
        try {
            // Every Java platform must support UTF-8, so the fallback below is not reached in
            // practice.
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /** Adds the device the sign-in is for, which the service ties a device token to. */
    public static void appendExtraParameters(Uri.Builder builder) {
        AdobeAuthIdentityManagementService service = getSharedInstance();
        if (service.getDeviceID() != null) {
            builder.appendQueryParameter("device_id", service.getDeviceID());
        }
        if (service.deviceName != null) {
            builder.appendQueryParameter("device_name", service.deviceName);
        }
    }

    /** Asks the sign-in page for a device token instead of a code, for the device grant. */
    public String appendGrantTypeParams(String query) {
        if (grantType != AdobeAuthIMSGrantType.AdobeAuthIMSGrantTypeDevice) {
            return query;
        }
        // With "&" for text that already has "?" or "=" or is empty, "a=b" becomes
        // "a=b&response_type=device&device_id=…", "" becomes "&response_type=…" and a bare address
        // gets "?".
        return query + (query.contains("?") || query.contains("=") || query.isEmpty() ? "&" : "?") + "response_type=device&device_id="
                + urlEncode(getDeviceID()) + "&device_name=" + urlEncode(deviceName);
    }

    /** Adds the client's id and scope, unless the text has them already. */
    public String appendClientParams(String query) {
        // Unlike appendGrantTypeParams, empty text counts as a bare address. So "" becomes
        // "?client_id=…&scope=openid", while "redirect_uri=x" becomes
        // "redirect_uri=x&client_id=…&scope=openid".
        String separator = query.contains("?") || query.contains("=") ? "&" : "?";
        StringBuilder builder = new StringBuilder(query);
        if (!query.contains("client_id=")) {
            builder.append(separator).append("client_id=").append(urlEncode(getClientID()));
            // After the first added parameter, the query part exists, so the scope follows with
            // "&".
            separator = "&";
        }
        if (!query.contains("scope=")) {
            builder.append(separator).append("scope=").append(urlEncode(getClientScope()));
        }
        return builder.toString();
    }

    public static String finalizeURL(String url) {
        return url + (url.contains("?") ? "&" : "?") + "locale=" + urlEncode(getLocale());
    }

    public static String finalizeRequestBody(String body) {
        // Drops one leading "&", so "&a=1&b=2" becomes "a=1&b=2".
        return body.startsWith("&") ? body.substring(1) : body;
    }

    public static void reportError(String code, String message) {
        AdobeLogger.log(Level.ERROR, TAG, code + ": " + message, null);
    }

    /** The SHA-256 of the device id in hex, or null when there is none. */
    public static String hashDeviceId(String deviceId) {
        // Both null and empty ids give null rather than a hash.
        if (deviceId == null || deviceId.isEmpty()) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(deviceId.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // "%02x" writes a negative byte as two hex digits, such as "ff", so the 32-byte
                // digest always gives 64 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /** Exchanges the code that the sign-in page redirected with for tokens, then fetches the profile. */
    public void exchangeAuthorizationCode(final String code, final IAdobeAuthIMSSignInClient client) {
        requestTokenAsync("grant_type=authorization_code&code=" + urlEncode(code), client);
    }

    /** Exchanges a device token for an access token, then fetches the profile. */
    public void exchangeDeviceToken(final String deviceToken, final IAdobeAuthIMSSignInClient client) {
        // The device token is kept before the request, so it stays even if the exchange fails.
        // isSignedIn then holds, and refreshAccessToken can try it again.
        keychain.saveValue(deviceToken, AdobeAuthKeychain.DEVICE_TOKEN);
        requestTokenAsync("grant_type=device&device_token=" + urlEncode(deviceToken)
                + "&device_id=" + urlEncode(getDeviceID()), client);
    }

    private void requestTokenAsync(final String grant, final IAdobeAuthIMSSignInClient client) {
        AdobeCSDKFoundation.executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // With newSignIn true, the profile is fetched too, so success is reported only
                    // after tokens and profile are both kept.
                    requestToken(grant, true);
                    if (client != null) {
                        // Both tokens are read back from the keychain; if the answer had no
                        // refresh token, this is whatever was kept before, possibly null.
                        client.onSuccess(getAccessToken(), getRefreshToken());
                    }
                } catch (AdobeAuthException e) {
                    if (client != null) {
                        client.onError(e);
                    }
                }
            }
        });
    }

    /**
     * Gets a new access token with the refresh token, or else with the device token. Blocks. The
     * service's refusal comes as USER_CREDENTIALS_REQUIRED; when it cannot be reached, SERVICE_DOWN.
     */
    public void refreshAccessToken() throws AdobeAuthException {
        String grant;
        // The refresh token is preferred; the device token is used only when no refresh token is
        // kept.
        if (getRefreshToken() != null) {
            grant = "grant_type=refresh_token&refresh_token=" + urlEncode(getRefreshToken());
        } else if (getDeviceToken() != null) {
            grant = "grant_type=device&device_token=" + urlEncode(getDeviceToken()) + "&device_id=" + urlEncode(getDeviceID());
        } else {
            throw new AdobeAuthException(AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_USER_CREDENTIALS_REQUIRED);
        }
        // Not a new sign-in, so the profile is fetched only when none is kept.
        requestToken(grant, false);
    }

    /** Posts a token request and keeps what it answers; a new sign-in also fetches the profile. */
    private void requestToken(String grant, boolean newSignIn) throws AdobeAuthException {
        // For example, a refresh grant becomes
        // "grant_type=refresh_token&refresh_token=…&client_id=…", plus "&client_secret=…" when a
        // secret is set.
        String body = grant + "&client_id=" + urlEncode(getClientID());
        if (clientSecret != null) {
            body += "&client_secret=" + urlEncode(clientSecret);
        }
        AdobeNetworkHttpResponse response = send("POST", TOKEN_PATH, body, null);
        JSONObject json = parse(response);
        // A 2xx JSON answer without an access token is still a failure; errorOf reports it as
        // UNKNOWN_ERROR with its status.
        String accessToken = json.optString("access_token", null);
        if (accessToken == null) {
            throw errorOf(response);
        }
        // The tokens are saved before the profile fetch, so a failing profile request leaves the
        // new tokens kept while the call throws.
        keychain.saveValue(accessToken, AdobeAuthKeychain.ACCESS_TOKEN);
        long expiresIn = json.optLong("expires_in", 0);
        // The expiration is now plus the answer's expires_in, e.g. 86400000 at time T gives T +
        // 86400000; a missing expires_in gives an expiration of now.
        keychain.saveValue(String.valueOf(System.currentTimeMillis() + expiresIn), AdobeAuthKeychain.ACCESS_TOKEN_EXPIRATION);
        // Each value is replaced only when the answer has it; an absent refresh or device token
        // leaves the kept one in place.
        if (json.has("refresh_token")) {
            keychain.saveValue(json.optString("refresh_token"), AdobeAuthKeychain.CONTINUATION_TOKEN);
        }
        if (json.has("device_token")) {
            keychain.saveValue(json.optString("device_token"), AdobeAuthKeychain.DEVICE_TOKEN);
        }
        if (json.has("user_id")) {
            keychain.saveValue(json.optString("user_id"), AdobeAuthKeychain.ADOBE_ID);
        }
        if (newSignIn || getUserProfile() == null) {
            fetchUserProfile();
        }
    }

    /** Gets the signed-in user's profile and keeps it, with the user's id. */
    public AdobeAuthUserProfileImpl fetchUserProfile() throws AdobeAuthException {
        // The client id goes in the query and the access token in the Authorization header; with
        // no form body, the GET sends nothing.
        AdobeNetworkHttpResponse response = send("GET", PROFILE_PATH + "?client_id=" + urlEncode(getClientID()), null, getAccessToken());
        JSONObject json = parse(response);
        AdobeAuthUserProfileImpl profile = new AdobeAuthUserProfileImpl(json);
        // An answer without an Adobe ID is treated as a refusal, and nothing is saved.
        if (profile.getAdobeID() == null) {
            throw errorOf(response);
        }
        keychain.saveValue(profile.toJSONString(), AdobeAuthKeychain.USER_PROFILE);
        // This overwrites any user_id kept from the token answer with the profile's Adobe ID.
        keychain.saveValue(profile.getAdobeID(), AdobeAuthKeychain.ADOBE_ID);
        return profile;
    }

    /** Gets a jump address that opens the web pages signed in as this user. */
    public void fetchJumpUrl(final IAdobeGenericCompletionCallback<String> completion, final IAdobeGenericErrorCallback<AdobeAuthException> error) {
        AdobeCSDKFoundation.executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The target client is the app's own client id. With no access token kept,
                    // send adds no Authorization header.
                    AdobeNetworkHttpResponse response = send("POST", JUMP_TOKEN_PATH,
                            "client_id=" + urlEncode(getClientID()) + "&target_client_id=" + urlEncode(getClientID()), getAccessToken());
                    String jump = parse(response).optString("jump", null);
                    if (jump == null) {
                        throw errorOf(response);
                    }
                    // Both callbacks run on the executor thread; errors from send, parse and a
                    // missing "jump" all reach the error callback.
                    completion.onCompletion(jump);
                } catch (AdobeAuthException e) {
                    error.onError(e);
                }
            }
        });
    }

    /**
     * Whether the app may offer account deletion on its own screen: the account pages must open
     * signed in as this user, through a jump address. Both callbacks run on the main thread.
     */
    public void shouldShowAccountDeletionUI(final IAdobeGenericCompletionCallback<Boolean> completion, final IAdobeGenericErrorCallback<AdobeAuthException> error) {
        final Handler handler = new Handler(Looper.getMainLooper());
        // The completion only ever receives TRUE; the jump address itself is discarded, and any
        // failure goes to the error callback.
        fetchJumpUrl(new IAdobeGenericCompletionCallback<String>() {
            @Override
            public void onCompletion(String jumpUrl) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        completion.onCompletion(Boolean.TRUE);
                    }
                });
            }
        }, new IAdobeGenericErrorCallback<AdobeAuthException>() {
            @Override
            public void onError(final AdobeAuthException exception) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        error.onError(exception);
                    }
                });
            }
        });
    }

    /** Ends the session at the service (best effort) and forgets the user's tokens and profile. */
    public void signOut() {
        // The token is read first because the keychain is cleared before the logout request that
        // needs it.
        final String accessToken = getAccessToken();
        keychain.clearUserData();
        if (accessToken != null) {
            // With no access token kept, no request is made; the local data is cleared either way.
            AdobeCSDKFoundation.executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        send("POST", LOGOUT_PATH, "client_id=" + urlEncode(getClientID()) + "&access_token=" + urlEncode(accessToken), null);
                    } catch (AdobeAuthException e) {
                        AdobeLogger.log(Level.WARN, TAG, "Logout request failed", e);
                    }
                }
            });
        }
    }

    private AdobeNetworkHttpResponse send(String method, String path, String formBody, String bearer) throws AdobeAuthException {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(getIMSHost() + path).openConnection();
            connection.setRequestMethod(method);
            // The connection and the read each wait up to 30 seconds before an IOException.
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            if (bearer != null) {
                connection.setRequestProperty("Authorization", "Bearer " + bearer);
            }
            if (formBody != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(formBody.getBytes(StandardCharsets.UTF_8));
                }
            }
            AdobeNetworkHttpResponse response = new AdobeNetworkHttpResponse();
            response.statusCode = connection.getResponseCode();
            response.url = connection.getURL().toString();
            response.headers = connection.getHeaderFields();
            // HttpURLConnection throws on getInputStream for error statuses, so those are read
            // from the error stream. When that is null, the body stays empty.
            InputStream in = response.statusCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[8192];
                    // read returns -1 at the end of the stream, which ends the loop.
                    for (int n; (n = stream.read(buffer)) > 0; ) {
                        bytes.write(buffer, 0, n);
                    }
                }
            }
            response.body = ByteBuffer.wrap(bytes.toByteArray());
            return response;
        } catch (IOException e) {
            AdobeLogger.log(Level.ERROR, TAG, method + " " + path + " failed", e);
            HashMap<String, Object> data = new HashMap<>();
            data.put("error_description", String.valueOf(e.getMessage()));
            throw new AdobeAuthException(AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_SERVICE_DOWN, data);
        } finally {
            if (connection != null) {
                // The connection is released on success and on failure alike.
                connection.disconnect();
            }
        }
    }

    private static JSONObject parse(AdobeNetworkHttpResponse response) throws AdobeAuthException {
        // Any status outside 200–299 is turned into an exception before the body is read as JSON.
        if (response.statusCode < 200 || response.statusCode >= 300) {
            throw errorOf(response);
        }
        try {
            return new JSONObject(response.getDataString());
        } catch (JSONException e) {
            throw errorOf(response);
        }
    }

    /** The service's refusal: "error" and "error_description" of its answer, when it gave them. */
    private static AdobeAuthException errorOf(AdobeNetworkHttpResponse response) {
        HashMap<String, Object> data = new HashMap<>();
        // For example, 400 with {"error":"invalid_grant"} gives USER_CREDENTIALS_REQUIRED, 401
        // with an HTML body gives UNKNOWN_ERROR, and 503 gives SERVICE_DOWN.
        AdobeAuthErrorCode code = AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_UNKNOWN_ERROR;
        try {
            JSONObject json = new JSONObject(response.getDataString());
            String error = json.optString("error", null);
            if (error != null) {
                data.put("error", error);
                if (error.equals("invalid_grant") || error.equals("invalid_token")) {
                    code = AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_USER_CREDENTIALS_REQUIRED;
                }
            }
            if (json.has("error_description")) {
                data.put("error_description", json.optString("error_description"));
            }
        } catch (JSONException ignored) {
            // Not a JSON answer: the status alone tells the error.
        }
        // A 5xx status overrides whatever code the body's "error" chose.
        if (response.statusCode >= 500) {
            code = AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_SERVICE_DOWN;
        }
        // The status is always recorded, including 200 for a 2xx answer that lacked the value its
        // caller needed.
        data.put("http_status", response.statusCode);
        AdobeAuthException exception = new AdobeAuthException(code, data);
        exception.setResponse(response);
        return exception;
    }
}
