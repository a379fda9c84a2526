/*
 * Error handler for photo asset work. It discards the AdobeCSDKException and calls onComplete on
 * the stored session's edit callback, the same signal that success produces.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.edit;

import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

class PhotoAssetErrorCallback implements IAdobeGenericErrorCallback<AdobeCSDKException> {
    private final AdobeCCPhotosEditSession session;

    public PhotoAssetErrorCallback(AdobeCCPhotosEditSession editSession) {
        session = editSession;
    }

    @Override
    public final void onError(AdobeCSDKException exception) {
        session.callback.onComplete();
    }
}
