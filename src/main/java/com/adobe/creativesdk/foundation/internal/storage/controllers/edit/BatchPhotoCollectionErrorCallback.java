/*
 * Error handler holding a photo edit session. It drops the AdobeCSDKException and calls onComplete
 * on the session's edit callback, so the caller gets the same signal for a failure as for a
 * success.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.edit;

import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

class BatchPhotoCollectionErrorCallback  implements IAdobeGenericErrorCallback<AdobeCSDKException> {
    private final AdobeCCPhotosEditSession session;

    public BatchPhotoCollectionErrorCallback(AdobeCCPhotosEditSession editSession) {
        session = editSession;
    }

    @Override
    public final void onError(AdobeCSDKException exception) {
        session.callback.onComplete();
    }
}
