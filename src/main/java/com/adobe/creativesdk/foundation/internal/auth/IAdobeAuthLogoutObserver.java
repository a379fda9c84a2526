package com.adobe.creativesdk.foundation.internal.auth;

import com.adobe.creativesdk.foundation.auth.AdobeAuthException;

/** Told when a sign-out ends. */
public interface IAdobeAuthLogoutObserver {
    void onSuccess();

    void onError(AdobeAuthException exception);
}
