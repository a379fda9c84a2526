package com.adobe.creativesdk.foundation.internal.comments;

class AdobeCommentsSession$3 implements AdobeCommentsSession.IAdobeCollaborationResponseCallback {
    public final IAdobeAddCommentCallback val$addCommentCallback;

    public AdobeCommentsSession$3(AdobeCommentsSession session, IAdobeAddCommentCallback adobeAddCommentCallback) {
        this.val$addCommentCallback = adobeAddCommentCallback;
    }

    /**
     * Any response reaching here becomes an add-comment error.
     */
    @Override
    public final void onResponse() {
        this.val$addCommentCallback.onError();
    }
}
