package com.adobe.creativesdk.foundation.internal.storage.controllers.edit;

/**
 * Told how an edit of the user's assets advances, and when it is done.
 */
public interface IAdobeEditAssetCallback {
    void onProgress(double progress);

    void onComplete();
}
