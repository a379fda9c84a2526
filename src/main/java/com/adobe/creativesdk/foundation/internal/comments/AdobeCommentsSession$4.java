package com.adobe.creativesdk.foundation.internal.comments;

class AdobeCommentsSession$4 implements AdobeCommentsSession.IAdobeCollaborationResponseCallback {
    public final IAdobeDeleteCommentCallback val$deleteCommentCallback;

    public AdobeCommentsSession$4(AdobeCommentsSession session, IAdobeDeleteCommentCallback adobeDeleteCommentCallback) {
        this.val$deleteCommentCallback = adobeDeleteCommentCallback;
    }

    /**
     * Any response reaching here is reported as a delete-comment error.
     */
    @Override
    public final void onResponse() {
        this.val$deleteCommentCallback.onError();
    }
}
