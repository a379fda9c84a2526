package com.adobe.creativesdk.foundation;

/**
 * Receives the error of an asynchronous foundation call.
 */
public interface IAdobeGenericErrorCallback<T> {
    void onError(T error);
}
