package com.adobe.creativesdk.foundation.internal.auth;

import com.adobe.creativesdk.foundation.auth.AdobeAuthException;
import com.adobe.creativesdk.foundation.auth.AdobeAuthUserProfile;

/** Told when a sign-in ends. */
public interface IAdobeAuthLoginObserver {
    void onSuccess(AdobeAuthUserProfile profile);

    void onError(AdobeAuthException exception);
}
