/*
 * Completion handler for AdobePhotoAsset results. It ignores the asset it receives and calls
 * onComplete on the edit callback of the photo edit session passed to its constructor.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.edit;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.storage.AdobePhotoAsset;

class PhotoAssetCompletionCallback implements IAdobeGenericCompletionCallback<AdobePhotoAsset> {
    private final AdobeCCPhotosEditSession session;

    public PhotoAssetCompletionCallback(AdobeCCPhotosEditSession editSession) {
        session = editSession;
    }

    @Override
    public final void onCompletion(AdobePhotoAsset asset) {
        session.callback.onComplete();
    }
}
