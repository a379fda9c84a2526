/*
 * Bridges a collaboration response callback to a delete-comment callback by mapping onResponse to
 * onError; the session argument is not kept.
 */
package com.adobe.creativesdk.foundation.internal.comments;

class AdobeCommentsSession$4 implements AdobeCommentsSession.IAdobeCollaborationResponseCallback {
    public final IAdobeDeleteCommentCallback deleteCommentCallback;

    public AdobeCommentsSession$4(AdobeCommentsSession session, IAdobeDeleteCommentCallback deleteCommentCallback) {
        this.deleteCommentCallback = deleteCommentCallback;
    }

    @Override
    public final void onResponse() {
        this.deleteCommentCallback.onError();
    }
}
