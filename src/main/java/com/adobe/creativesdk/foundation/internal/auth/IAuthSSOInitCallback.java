package com.adobe.creativesdk.foundation.internal.auth;

/**
 * Callbacks for the SSO initialization.
 */
public interface IAuthSSOInitCallback {
    /**
     * Called when SSO initialization succeeds.
     */
    void onInitSucceeded();
    void complete();
}
