package com.adobe.creativesdk.foundation.internal.storage.model.services;

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;

/**
 * Told how an operation that the storage service runs in the background (answered with 202)
 * ended: its final response, the error response the service gave, or the network failure.
 */
public interface IAdobeStorageAsyncResponseHandlerCallback {
    void onSuccess(AdobeNetworkHttpResponse response);

    void onErrorResponse(AdobeNetworkHttpResponse response);

    void onFailure(AdobeNetworkException error);
}
