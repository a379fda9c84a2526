/*
 * Routes the result of a remove-collaborator request to its callback. A 2xx response calls
 * onCollaboratorRemoved. A non-2xx response, or a failure that carries a recoverable response, is
 * first passed with the session to AdobeCollaborationSession.handleErrorResponse, and then onError
 * is called.
 */
package com.adobe.creativesdk.foundation.internal.collaboration;

import com.adobe.creativesdk.foundation.internal.collaboration.delegates.IAdobeCollaborationRemoveCollaboratorCallback;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;

class AdobeCollaborationSession$2 implements AdobeCollaborationSession.IAdobeCollaborationResponseCallback {
    public final AdobeCollaborationSession session;
    public final IAdobeCollaborationRemoveCollaboratorCallback removeCollaboratorCallback;

    public AdobeCollaborationSession$2(AdobeCollaborationSession session, IAdobeCollaborationRemoveCollaboratorCallback removeCollaboratorCallback) {
        this.session = session;
        this.removeCollaboratorCallback = removeCollaboratorCallback;
    }

    @Override
    public final void onResponse(AdobeNetworkHttpResponse response) {
        int statusCode = response.statusCode;
        // Status 200 through 299 counts as success. For example, 204 calls onCollaboratorRemoved,
        // while 404 goes to handleErrorResponse and then onError.
        if (statusCode < 200 || statusCode > 299) {
            AdobeCollaborationSession.handleErrorResponse(this.session, response);
            this.removeCollaboratorCallback.onError();
            return;
        }
        this.removeCollaboratorCallback.onCollaboratorRemoved();
    }

    @Override
    public final void onFailure(AdobeNetworkException exception) {
        // A null result means no HTTP response could be recovered from the failure, so
        // handleErrorResponse is skipped. onError still follows in both branches.
        AdobeNetworkHttpResponse httpResponse = AdobeCollaborationSession.getResponseFromException(this.session, exception);
        if (httpResponse != null) {
            AdobeCollaborationSession.handleErrorResponse(this.session, httpResponse);
        } else {
            new AdobeCollaborationException(AdobeCollaborationErrorCode.ADOBE_COLLABORATION_ERROR_UNEXPECTED_RESPONSE, exception.getData(), null);
        }
        this.removeCollaboratorCallback.onError();
    }
}
