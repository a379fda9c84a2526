/*
 * Handles the response to an invite-user request. A 2xx body is parsed as a JSON object and handed
 * to AdobeCollaborationInvite.fromJSON, and then onUserInvited is called with no arguments.
 * Non-2xx responses, and failures that yield a recoverable response, go through the session's
 * handleErrorResponse before onError.
 */
package com.adobe.creativesdk.foundation.internal.collaboration;

import com.adobe.creativesdk.foundation.internal.collaboration.delegates.IAdobeCollaborationInviteUserCallBack;
import com.adobe.creativesdk.foundation.internal.collaboration.models.AdobeCollaborationInvite;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;

import org.json.JSONException;
import org.json.JSONObject;

class AdobeCollaborationSession$3 implements AdobeCollaborationSession.IAdobeCollaborationResponseCallback {
    public final AdobeCollaborationSession session;
    public final IAdobeCollaborationInviteUserCallBack inviteUserCallback;

    public AdobeCollaborationSession$3(AdobeCollaborationSession session, IAdobeCollaborationInviteUserCallBack inviteUserCallback) {
        this.session = session;
        this.inviteUserCallback = inviteUserCallback;
    }

    @Override
    public final void onResponse(AdobeNetworkHttpResponse response) {
        int statusCode = response.statusCode;
        // The success range is 200 to 299 inclusive. A 403 or 500 reaches handleErrorResponse, and
        // the body is never parsed.
        if (statusCode < 200 || statusCode > 299) {
            AdobeCollaborationSession.handleErrorResponse(this.session, response);
            this.inviteUserCallback.onError();
            return;
        }
        JSONObject object;
        try {
            // If the body is not valid JSON, the parse error is printed and object stays null.
            // That null is still passed to fromJSON, and onUserInvited is reached either way.
            object = new JSONObject(response.getDataString());
        } catch (JSONException e) {
            e.printStackTrace();
            object = null;
        }
        AdobeCollaborationInvite.fromJSON(object);
        this.inviteUserCallback.onUserInvited();
    }

    @Override
    public final void onFailure(AdobeNetworkException exception) {
        // When no response can be recovered from the failure, handleErrorResponse is skipped. The
        // callback receives onError in both branches.
        AdobeNetworkHttpResponse httpResponse = AdobeCollaborationSession.getResponseFromException(this.session, exception);
        if (httpResponse != null) {
            AdobeCollaborationSession.handleErrorResponse(this.session, httpResponse);
        } else {
            new AdobeCollaborationException(AdobeCollaborationErrorCode.ADOBE_COLLABORATION_ERROR_UNEXPECTED_RESPONSE, exception.getData(), null);
        }
        this.inviteUserCallback.onError();
    }
}
