package com.adobe.creativesdk.foundation.internal.storage.model.services;

/**
 * Told how an edit of an asset in storage (a delete, archive, move, copy or rename) ended. An edit
 * that failed has ended too, as has the session of several edits.
 */
public interface IAdobeStorageSessionEditCallback {
    void onComplete();

    default void onError() {
        onComplete();
    }

    default void onSessionCompleted() {
        onComplete();
    }
}
