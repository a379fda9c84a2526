/*
 * Bridges a collaboration response callback to a get-comments callback by turning onResponse into
 * onError; the session and asset arguments are not kept.
 */
package com.adobe.creativesdk.foundation.internal.comments;

import com.adobe.creativesdk.foundation.storage.AdobeAsset;

class AdobeCommentsSession$2 implements AdobeCommentsSession.IAdobeCollaborationResponseCallback {
    public final IAdobeGetCommentsCallback getCommentsCallback;

    public AdobeCommentsSession$2(AdobeCommentsSession session, IAdobeGetCommentsCallback getCommentsCallback, AdobeAsset asset) {
        this.getCommentsCallback = getCommentsCallback;
    }

    @Override
    public final void onResponse() {
        // No data crosses this bridge, since both methods take no arguments.
        this.getCommentsCallback.onError();
    }
}
