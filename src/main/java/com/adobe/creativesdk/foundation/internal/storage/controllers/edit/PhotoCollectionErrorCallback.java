/*
 * Error handler holding a photo edit session. It discards the AdobeCSDKException and calls
 * onComplete on the session's edit callback, exactly as the completion handlers do.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.edit;

import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

class PhotoCollectionErrorCallback implements IAdobeGenericErrorCallback<AdobeCSDKException> {
    private final AdobeCCPhotosEditSession session;

    public PhotoCollectionErrorCallback(AdobeCCPhotosEditSession editSession) {
        session = editSession;
    }

    @Override
    public final void onError(AdobeCSDKException exception) {
        session.callback.onComplete();
    }
}
