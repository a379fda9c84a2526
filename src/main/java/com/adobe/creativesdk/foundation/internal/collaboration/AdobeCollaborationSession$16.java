/*
 * Adapts the outcome of a delete-comment request to the two-way delete callback. The success test
 * is the status range 200 to 299, inclusive at both ends.
 */
package com.adobe.creativesdk.foundation.internal.collaboration;

import com.adobe.creativesdk.foundation.internal.comments.IAdobeDeleteCommentCallback;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;

/**
 * A delivered 2xx response counts as a deleted comment; any other status, like onFailure, reports
 * an error, and the session is not consulted.
 */
class AdobeCollaborationSession$16 implements AdobeCollaborationSession.IAdobeCollaborationResponseCallback {
    public final IAdobeDeleteCommentCallback deleteCommentCallback;

    public AdobeCollaborationSession$16(AdobeCollaborationSession session, IAdobeDeleteCommentCallback deleteCommentCallback) {
        this.deleteCommentCallback = deleteCommentCallback;
    }

    @Override
    public final void onResponse(AdobeNetworkHttpResponse response) {
        int statusCode = response.statusCode;
        // Both bounds are inclusive. 299 succeeds, while 199, 300 or 304 ends in onError. No
        // response body is read on either path.
        if (statusCode < 200 || statusCode > 299) {
            this.deleteCommentCallback.onError();
            return;
        }
        this.deleteCommentCallback.onSuccess();
    }

    @Override
    public final void onFailure(AdobeNetworkException exception) {
        // A transport failure gets the same onError as a non-2xx status, with nothing taken from
        // the exception.
        this.deleteCommentCallback.onError();
    }
}
