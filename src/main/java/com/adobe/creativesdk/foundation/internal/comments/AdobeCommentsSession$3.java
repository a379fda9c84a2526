/*
 * Bridges a collaboration response callback to an add-comment callback by mapping onResponse to
 * onError; the session argument is not kept.
 */
package com.adobe.creativesdk.foundation.internal.comments;

class AdobeCommentsSession$3 implements AdobeCommentsSession.IAdobeCollaborationResponseCallback {
    public final IAdobeAddCommentCallback addCommentCallback;

    public AdobeCommentsSession$3(AdobeCommentsSession session, IAdobeAddCommentCallback addCommentCallback) {
        this.addCommentCallback = addCommentCallback;
    }

    @Override
    public final void onResponse() {
        this.addCommentCallback.onError();
    }
}
