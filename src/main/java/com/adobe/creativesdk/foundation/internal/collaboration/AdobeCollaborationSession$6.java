/*
 * Relays the outcome of an accept-or-reject invite request to its callback. A 2xx status calls
 * onInviteResponded without reading the body. A non-2xx status is given with the session to
 * handleErrorResponse before onError, and failures follow the same path whenever a response can be
 * recovered from the exception.
 */
package com.adobe.creativesdk.foundation.internal.collaboration;

import com.adobe.creativesdk.foundation.internal.collaboration.delegates.IAdobeCollaborationAcceptOrRejectInviteCallBack;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;

class AdobeCollaborationSession$6 implements AdobeCollaborationSession.IAdobeCollaborationResponseCallback {
    public final AdobeCollaborationSession session;
    public final IAdobeCollaborationAcceptOrRejectInviteCallBack acceptOrRejectInviteCallback;

    public AdobeCollaborationSession$6(AdobeCollaborationSession session, IAdobeCollaborationAcceptOrRejectInviteCallBack acceptOrRejectInviteCallback) {
        this.session = session;
        this.acceptOrRejectInviteCallback = acceptOrRejectInviteCallback;
    }

    @Override
    public final void onResponse(AdobeNetworkHttpResponse response) {
        int statusCode = response.statusCode;
        // The success range is 200 to 299 inclusive. For example, 200 or 204 count as responded,
        // while 409 or 500 go to handleErrorResponse and then onError.
        if (statusCode < 200 || statusCode > 299) {
            AdobeCollaborationSession.handleErrorResponse(this.session, response);
            this.acceptOrRejectInviteCallback.onError();
            return;
        }
        this.acceptOrRejectInviteCallback.onInviteResponded();
    }

    @Override
    public final void onFailure(AdobeNetworkException exception) {
        // If no response can be recovered from the exception, handleErrorResponse is skipped. The
        // callback still receives onError.
        AdobeNetworkHttpResponse httpResponse = AdobeCollaborationSession.getResponseFromException(this.session, exception);
        if (httpResponse != null) {
            AdobeCollaborationSession.handleErrorResponse(this.session, httpResponse);
        } else {
            new AdobeCollaborationException(AdobeCollaborationErrorCode.ADOBE_COLLABORATION_ERROR_UNEXPECTED_RESPONSE, exception.getData(), null);
        }
        this.acceptOrRejectInviteCallback.onError();
    }
}
