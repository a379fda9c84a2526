/*
 * Completion handler for AdobePhotoCollection results. It ignores the collection and calls
 * onComplete on the edit callback of the photo edit session passed to its constructor.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.edit;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.storage.AdobePhotoCollection;

class PhotoCollectionCompletionCallback implements IAdobeGenericCompletionCallback<AdobePhotoCollection> {
    private final AdobeCCPhotosEditSession session;

    public PhotoCollectionCompletionCallback(AdobeCCPhotosEditSession editSession) {
        session = editSession;
    }

    @Override
    public final void onCompletion(AdobePhotoCollection collection) {
        session.callback.onComplete();
    }
}
