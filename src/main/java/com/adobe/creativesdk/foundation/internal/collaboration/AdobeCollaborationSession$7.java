/*
 * Passes the result of an accept-or-reject invite request to its callback. Any 2xx status means
 * the invite was answered, and the body is ignored. Other statuses, and failures that carry a
 * recoverable response, are first handed to the session's handleErrorResponse, and then onError is
 * called.
 */
package com.adobe.creativesdk.foundation.internal.collaboration;

import com.adobe.creativesdk.foundation.internal.collaboration.delegates.IAdobeCollaborationAcceptOrRejectInviteCallBack;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;

class AdobeCollaborationSession$7 implements AdobeCollaborationSession.IAdobeCollaborationResponseCallback {
    public final AdobeCollaborationSession session;
    public final IAdobeCollaborationAcceptOrRejectInviteCallBack acceptOrRejectInviteCallback;

    public AdobeCollaborationSession$7(AdobeCollaborationSession session, IAdobeCollaborationAcceptOrRejectInviteCallBack acceptOrRejectInviteCallback) {
        this.session = session;
        this.acceptOrRejectInviteCallback = acceptOrRejectInviteCallback;
    }

    @Override
    public final void onResponse(AdobeNetworkHttpResponse response) {
        int statusCode = response.statusCode;
        // Both bounds are inclusive. 299 calls onInviteResponded, while 300 or 401 goes to
        // handleErrorResponse and then onError.
        if (statusCode < 200 || statusCode > 299) {
            AdobeCollaborationSession.handleErrorResponse(this.session, response);
            this.acceptOrRejectInviteCallback.onError();
            return;
        }
        this.acceptOrRejectInviteCallback.onInviteResponded();
    }

    @Override
    public final void onFailure(AdobeNetworkException exception) {
        // getResponseFromException may return null. In that case only onError is called, without
        // handleErrorResponse.
        AdobeNetworkHttpResponse httpResponse = AdobeCollaborationSession.getResponseFromException(this.session, exception);
        if (httpResponse != null) {
            AdobeCollaborationSession.handleErrorResponse(this.session, httpResponse);
        } else {
            new AdobeCollaborationException(AdobeCollaborationErrorCode.ADOBE_COLLABORATION_ERROR_UNEXPECTED_RESPONSE, exception.getData(), null);
        }
        this.acceptOrRejectInviteCallback.onError();
    }
}
