package com.adobe.creativesdk.foundation.internal.auth;

import android.net.Uri;

import com.adobe.creativesdk.foundation.auth.AdobeAuthErrorCode;
import com.adobe.creativesdk.foundation.auth.AdobeAuthException;

import java.util.HashMap;

/**
 * Takes what the sign-in page hands back (a code, a device token or an error), gets the tokens and
 * the profile for it, tells the sign-in session, and ends the sign-in screen. It completes once.
 */
public class AuthResultHandlerForSingleClient {
    public boolean completed;
    /** The host drives the sign-in itself (for example with a social provider's token), so the page is not loaded. */
    public boolean manualControl;
    /** The sign-in screen, while it is shown. */
    public AdobeAuthSignInActivity client;

    /** The page redirected to the redirect address with these query parameters. */
    public void handleRedirect(Uri uri) {
        if (completed) {
            return;
        }
        AdobeAuthIdentityManagementService service = AdobeAuthIdentityManagementService.getSharedInstance();
        String code = uri.getQueryParameter("code");
        String deviceToken = uri.getQueryParameter("device_token");
        if (code != null) {
            service.exchangeAuthorizationCode(code, signInClient);
        } else if (deviceToken != null) {
            service.exchangeDeviceToken(deviceToken, signInClient);
        } else {
            HashMap<String, Object> data = new HashMap<>();
            data.put("error", uri.getQueryParameter("error"));
            data.put("error_description", uri.getQueryParameter("error_description"));
            boolean cancelled = "access_denied".equals(uri.getQueryParameter("error"));
            finish(new AdobeAuthException(cancelled ? AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_USER_CANCELLED
                    : AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_UNKNOWN_ERROR, data));
        }
    }

    public final IAdobeAuthIMSSignInClient signInClient = new IAdobeAuthIMSSignInClient() {
        @Override
        public void onSuccess(String accessToken, String refreshToken) {
            finish(null);
        }

        @Override
        public void onError(AdobeAuthException exception) {
            finish(exception);
        }

        @Override
        public void onInfoNeeded(AdobeAuthIMSInfoNeeded infoNeeded) {
            finish(new AdobeAuthException(AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_USER_INTERACTION_REQUIRED));
        }
    };

    /** Tells the login clients and ends the screen; a null error is a completed sign-in. */
    public synchronized void finish(AdobeAuthException error) {
        if (completed) {
            return;
        }
        completed = true;
        AdobeAuthManager authManager = AdobeAuthManager.sharedAuthManager();
        if (error == null) {
            authManager.notifyLoginSuccess(authManager.getUserProfile());
        } else {
            authManager.notifyLoginError(error);
        }
        if (client != null) {
            client.finishSignIn(error);
        }
    }
}
