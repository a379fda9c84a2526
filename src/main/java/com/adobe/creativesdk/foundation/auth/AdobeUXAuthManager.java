/*
 * Forwards a screen's sign-in queries and logout to the shared AdobeAuthManager, captured once
 * when the single shared instance is built at class load.
 */
package com.adobe.creativesdk.foundation.auth;

import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthManager;

/** The sign-in session as screens read it. */
public class AdobeUXAuthManager {
    private static final AdobeUXAuthManager sharedAuthManager = new AdobeUXAuthManager();

    /**
     * Every method below delegates to this one manager.
     */
    public final AdobeAuthManager authManager = AdobeAuthManager.sharedAuthManager();

    public static AdobeUXAuthManager getSharedAuthManager() {
        return sharedAuthManager;
    }

    public boolean isAuthenticated() {
        return authManager.isAuthenticated();
    }

    public AdobeAuthUserProfile getUserProfile() {
        return authManager.getUserProfile();
    }

    public void logout() {
        authManager.logout();
    }
}
