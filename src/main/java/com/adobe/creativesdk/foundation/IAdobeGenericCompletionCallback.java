package com.adobe.creativesdk.foundation;

/**
 * Receives the result of an asynchronous foundation call.
 */
public interface IAdobeGenericCompletionCallback<T> {
    void onCompletion(T result);
}
