package com.adobe.creativesdk.foundation.internal.auth;

import com.adobe.creativesdk.foundation.auth.AdobeAuthException;

/** Told how a token request to the sign-in service ended. */
public interface IAdobeAuthIMSSignInClient {
    void onSuccess(String accessToken, String refreshToken);

    void onError(AdobeAuthException exception);

    void onInfoNeeded(AdobeAuthIMSInfoNeeded infoNeeded);
}
