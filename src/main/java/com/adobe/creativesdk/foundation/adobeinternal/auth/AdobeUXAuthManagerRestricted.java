package com.adobe.creativesdk.foundation.adobeinternal.auth;

import com.adobe.creativesdk.foundation.auth.AdobeAuthException;
import com.adobe.creativesdk.foundation.auth.AdobeAuthUserProfile;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIMSEnvironment;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIdentityManagementService;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthManager;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthOptions;

/**
 * The sign-in session as a host app configures and reads it: environment, device and scopes,
 * who is signed in, token refresh and sign-out.
 */
public class AdobeUXAuthManagerRestricted {
    private static final AdobeUXAuthManagerRestricted sharedInstance = new AdobeUXAuthManagerRestricted();
    /** The access group the app keeps its sign-in under, e.g. "AdobeID access". */
    public static String accessGroupAccountType;

    public final AdobeAuthManager authManager = AdobeAuthManager.sharedAuthManager();

    public static AdobeUXAuthManagerRestricted getSharedAuthManagerRestricted() {
        return sharedInstance;
    }

    public static void setAccessGroupAccountType(String accountType) {
        accessGroupAccountType = accountType;
    }

    public void setAuthenticationEnvironment(AdobeAuthIMSEnvironment environment) {
        authManager.identityService.setEnvironment(environment);
    }

    /** The device the sign-in is for and the scopes it asks for; a null redirect keeps the default. */
    public void setAdditionalAuthenticationParameters(String redirectURI, String deviceId, String deviceName,
                                                      AdobeAuthOptions[] options, String[] scopes) {
        AdobeAuthIdentityManagementService service = authManager.identityService;
        if (redirectURI != null) {
            service.redirectURI = redirectURI;
        }
        if (deviceId != null) {
            service.deviceId = deviceId;
            service.saveValue(deviceId, "DeviceId");
        }
        service.deviceName = deviceName;
        if (scopes != null && scopes.length > 0) {
            service.scopes = scopes;
        }
    }

    public boolean isAuthenticated() {
        return authManager.isAuthenticated();
    }

    public boolean hasValidAccessToken() {
        return authManager.hasValidAccessToken();
    }

    public String getAdobeID() {
        return authManager.identityService.getAdobeID();
    }

    public String getClientID() {
        return authManager.identityService.getClientID();
    }

    public AdobeAuthUserProfile getUserProfile() {
        return authManager.getUserProfile();
    }

    /** Blocks; true when a valid access token is kept afterwards. */
    public boolean reAuthenticate() {
        return authManager.reAuthenticate(null);
    }

    public boolean reAuthenticate(IAdobeAuthManagerCallback<String, AdobeAuthException> callback) {
        return authManager.reAuthenticate(callback);
    }

    public void loginWithSocialProvider(AdobeAuthSocialSessionLauncher launcher) {
        authManager.loginWithSocialProvider(launcher);
    }

    public void logout() {
        authManager.logout();
    }
}
