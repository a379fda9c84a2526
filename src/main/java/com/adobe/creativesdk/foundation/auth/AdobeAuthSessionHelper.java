/*
 * Reports sign-in status to one callback by three routes: onActivityResult reads the sign-in
 * screen's result intent, the login observer reports sign-ins that end while the screen is shown,
 * and onResume reports the current state. The observer is registered in onResume and unregistered
 * in onPause, so callers pair those calls with the screen's own lifecycle. onDestroy also clears
 * the callback, after which report drops every status.
 */
package com.adobe.creativesdk.foundation.auth;

import android.content.Intent;

import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthManager;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthSignInActivity;
import com.adobe.creativesdk.foundation.internal.auth.IAdobeAuthLoginObserver;

import java.util.HashMap;

/**
 * Tells a screen that started a sign-in how it ended (from the sign-in screen's result, or as it
 * happens while the screen is shown) and what the sign-in state is when the screen resumes.
 */
public class AdobeAuthSessionHelper {
    public enum AdobeAuthStatus {
        AdobeAuthLoggedIn,
        AdobeAuthLoggedOut,
        AdobeAuthLoginAttemptFailed
    }

    public interface IAdobeAuthStatusCallback {
        void call(AdobeAuthStatus status, AdobeAuthException exception);
    }

    private IAdobeAuthStatusCallback callback;
    /** Reports a sign-in that ends while the screen is shown. */
    private final IAdobeAuthLoginObserver loginObserver = new IAdobeAuthLoginObserver() {
        @Override
        public void onSuccess(AdobeAuthUserProfile profile) {
            report(AdobeAuthStatus.AdobeAuthLoggedIn, null);
        }

        @Override
        public void onError(AdobeAuthException exception) {
            report(AdobeAuthStatus.AdobeAuthLoginAttemptFailed, exception);
        }
    };

    public AdobeAuthSessionHelper(IAdobeAuthStatusCallback callback) {
        this.callback = callback;
    }

    /**
     * Copies the callback to a local so the null check and the call use the same reference even if
     * onDestroy clears the field meanwhile.
     */
    private void report(AdobeAuthStatus status, AdobeAuthException exception) {
        IAdobeAuthStatusCallback current = callback;
        if (current != null) {
            current.call(status, exception);
        }
    }

    public void onActivityResult(int requestCode, Intent data) {
        // An authenticated session wins over whatever the result intent carries.
        if (AdobeAuthManager.sharedAuthManager().isAuthenticated()) {
            report(AdobeAuthStatus.AdobeAuthLoggedIn, null);
            return;
        }
        AdobeAuthException exception = null;
        String errorCode = data == null ? null : data.getStringExtra(AdobeAuthSignInActivity.ERROR_CODE);
        if (errorCode != null) {
            HashMap<String, Object> details = new HashMap<>();
            details.put("error_description", data.getStringExtra(AdobeAuthSignInActivity.ERROR_DESCRIPTION));
            // valueOf throws IllegalArgumentException when the extra names no AdobeAuthErrorCode
            // constant.
            exception = new AdobeAuthException(AdobeAuthErrorCode.valueOf(errorCode), details);
        }
        // With no error code and no session, the result is reported as logged out with no
        // exception.
        report(exception != null ? AdobeAuthStatus.AdobeAuthLoginAttemptFailed : AdobeAuthStatus.AdobeAuthLoggedOut, exception);
    }

    public void onResume() {
        AdobeAuthManager.sharedAuthManager().registerLoginClient(loginObserver);
        report(AdobeAuthManager.sharedAuthManager().isAuthenticated()
                ? AdobeAuthStatus.AdobeAuthLoggedIn : AdobeAuthStatus.AdobeAuthLoggedOut, null);
    }

    public void onPause() {
        AdobeAuthManager.sharedAuthManager().unregisterLoginClient(loginObserver);
    }

    /** The screen is gone: nothing more is reported to it. */
    public void onDestroy() {
        onPause();
        callback = null;
    }
}
