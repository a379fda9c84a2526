package com.adobe.creativesdk.foundation.internal.net;

import com.adobe.creativesdk.foundation.network.AdobeNetworkException;

/** Told how a network request ended. */
public interface IAdobeNetworkCompletionHandler {
    void onSuccess(AdobeNetworkHttpResponse response);

    void onError(AdobeNetworkException exception);
}
