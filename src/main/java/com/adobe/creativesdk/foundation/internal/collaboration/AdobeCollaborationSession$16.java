package com.adobe.creativesdk.foundation.internal.collaboration;

import com.adobe.creativesdk.foundation.internal.comments.IAdobeDeleteCommentCallback;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;

/**
 * Any delivered response counts as a deleted comment, with no status check. Only onFailure reports
 * an error, and the session is not consulted.
 */
class AdobeCollaborationSession$16 implements AdobeCollaborationSession.IAdobeCollaborationResponseCallback {
    public final IAdobeDeleteCommentCallback deleteCommentCallback;

    public AdobeCollaborationSession$16(AdobeCollaborationSession session, IAdobeDeleteCommentCallback deleteCommentCallback) {
        this.deleteCommentCallback = deleteCommentCallback;
    }

    @Override
    public final void onResponse(AdobeNetworkHttpResponse response) {
        this.deleteCommentCallback.onSuccess();
    }

    @Override
    public final void onFailure(AdobeNetworkException exception) {
        this.deleteCommentCallback.onError();
    }
}
