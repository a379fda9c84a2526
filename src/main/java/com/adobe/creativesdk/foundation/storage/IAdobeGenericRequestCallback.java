package com.adobe.creativesdk.foundation.storage;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;

/**
 * Receives the result, the error, the progress and the cancellation of a storage request.
 */
public interface IAdobeGenericRequestCallback<T, E> extends IAdobeGenericCompletionCallback<T>, IAdobeGenericErrorCallback<E> {
    void onProgress(double progress);

    void onCancellation();
}
