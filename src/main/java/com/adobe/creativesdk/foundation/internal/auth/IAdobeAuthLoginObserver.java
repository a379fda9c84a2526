package com.adobe.creativesdk.foundation.internal.auth;

import com.adobe.creativesdk.foundation.auth.AdobeAuthException;
import com.adobe.creativesdk.foundation.auth.AdobeAuthUserProfile;
import com.adobe.creativesdk.foundation.paywall.PayWallData;

/** Told when a sign-in ends. */
public interface IAdobeAuthLoginObserver {
    void onSuccess(AdobeAuthUserProfile profile);

    void onError(AdobeAuthException exception);

    /** The paywall's outcome for the user who signed in. */
    default void onSuccess(PayWallData payWallData) {
    }
}
