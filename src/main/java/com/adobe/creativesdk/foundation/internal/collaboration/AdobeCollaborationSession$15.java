package com.adobe.creativesdk.foundation.internal.collaboration;

import com.adobe.creativesdk.foundation.internal.comments.IAdobeAddCommentCallback;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;

/**
 * Relays the add-comment outcome to the callback; a delivered 2xx response ends in onSuccess, and
 * any other status or failure ends in onError.
 */
class AdobeCollaborationSession$15 implements AdobeCollaborationSession.IAdobeCollaborationResponseCallback {
    public final AdobeCollaborationSession session;
    public final IAdobeAddCommentCallback addCommentCallback;

    public AdobeCollaborationSession$15(AdobeCollaborationSession session, IAdobeAddCommentCallback addCommentCallback) {
        this.session = session;
        this.addCommentCallback = addCommentCallback;
    }

    @Override
    public final void onResponse(AdobeNetworkHttpResponse response) {
        // Reads the location header of the new comment; the value itself is not used.
        try {
            String location = response.headers.get("location").get(0);
        } catch (Exception e) {
            // A missing header, either no list or an empty one, throws and is only printed here.
            e.printStackTrace();
        }
        // Only a 2xx status counts as an added comment.
        int statusCode = response.getStatusCode();
        if (statusCode < 200 || statusCode >= 300) {
            this.addCommentCallback.onError();
            return;
        }
        this.addCommentCallback.onSuccess();
    }

    @Override
    public final void onFailure(AdobeNetworkException exception) {
        this.addCommentCallback.onError();
    }
}
