package com.adobe.creativesdk.foundation.internal.storage.model.services;

import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

/**
 * Receives the user's storage figures (used, available, quota, in bytes), or the error.
 */
public interface IAdobeStorageSessionQuotaCallback extends IAdobeGenericErrorCallback<AdobeCSDKException> {
    void L(double used, double available, double quota);

    default void d(AdobeCSDKException error) {
        onError(error);
    }
}
