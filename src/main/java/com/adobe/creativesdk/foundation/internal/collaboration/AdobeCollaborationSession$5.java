/*
 * Turns a get-invites response into a list of AdobeCollaborationInvite objects for
 * onInvitesReceived. A 2xx body is read as a JSON array, and each element is converted in array
 * order. Non-2xx responses go to the session's handleErrorResponse and then onError. Failures also
 * reach onError, passing through handleErrorResponse only when a response can be recovered from
 * the exception.
 */
package com.adobe.creativesdk.foundation.internal.collaboration;

import com.adobe.creativesdk.foundation.internal.collaboration.delegates.IAdobeCollaborationGetInvitesCallBack;
import com.adobe.creativesdk.foundation.internal.collaboration.models.AdobeCollaborationInvite;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

class AdobeCollaborationSession$5 implements AdobeCollaborationSession.IAdobeCollaborationResponseCallback {
    public final AdobeCollaborationSession session;
    public final IAdobeCollaborationGetInvitesCallBack getInvitesCallback;

    public AdobeCollaborationSession$5(AdobeCollaborationSession session, IAdobeCollaborationGetInvitesCallBack getInvitesCallback) {
        this.session = session;
        this.getInvitesCallback = getInvitesCallback;
    }

    @Override
    public final void onResponse(AdobeNetworkHttpResponse response) {
        int statusCode = response.statusCode;
        if (statusCode < 200 || statusCode > 299) {
            AdobeCollaborationSession.handleErrorResponse(this.session, response);
            this.getInvitesCallback.onError();
            return;
        }
        // This outer catch covers getJSONObject inside the loop. One non-object element abandons
        // the whole list, and for that response neither onInvitesReceived nor onError is called.
        try {
            JSONArray array;
            try {
                // An unparsable body is printed and leaves array null. onInvitesReceived then gets
                // an empty list rather than an error.
                array = new JSONArray(response.getDataString());
            } catch (JSONException e) {
                e.printStackTrace();
                array = null;
            }
            ArrayList<AdobeCollaborationInvite> invites = new ArrayList<>();
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    // The list keeps the array order: element i of the body becomes entry i passed
                    // to the callback.
                    invites.add(AdobeCollaborationInvite.fromJSON(array.getJSONObject(i)));
                }
            }
            this.getInvitesCallback.onInvitesReceived(invites);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(AdobeNetworkException exception) {
        // A null result means no HTTP response was recovered, so only onError reaches the
        // callback.
        AdobeNetworkHttpResponse httpResponse = AdobeCollaborationSession.getResponseFromException(this.session, exception);
        if (httpResponse != null) {
            AdobeCollaborationSession.handleErrorResponse(this.session, httpResponse);
        } else {
            new AdobeCollaborationException(AdobeCollaborationErrorCode.ADOBE_COLLABORATION_ERROR_UNEXPECTED_RESPONSE, exception.getData(), null);
        }
        this.getInvitesCallback.onError();
    }
}
