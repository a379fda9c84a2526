package com.adobe.creativesdk.foundation.internal.comments;

import com.adobe.creativesdk.foundation.storage.AdobeAsset;

class AdobeCommentsSession$2 implements AdobeCommentsSession.IAdobeCollaborationResponseCallback {
    public final IAdobeGetCommentsCallback val$getCommentsCallback;

    public AdobeCommentsSession$2(AdobeCommentsSession session, IAdobeGetCommentsCallback adobeGetCommentsCallback, AdobeAsset adobeAsset) {
        this.val$getCommentsCallback = adobeGetCommentsCallback;
    }

    /**
     * Every response reaching here is reported to the get-comments caller as an error.
     */
    @Override
    public final void onResponse() {
        this.val$getCommentsCallback.onError();
    }
}
