/*
 * Handles the batch response of a create-invites request. After a 2xx status, the body is read as
 * a JSON array of per-invite results, each with its own statusCode. Each successful item becomes
 * an invite-backed AdobeCollaborationInviteResponse, and each failed item becomes an
 * exception-backed one. Non-2xx responses and failures go through handleErrorResponse and then
 * onError. A 2xx response ends in onInvitesCreated even when items failed or the body could not be
 * parsed.
 */
package com.adobe.creativesdk.foundation.internal.collaboration;

import com.adobe.creativesdk.foundation.internal.collaboration.delegates.IAdobeCollaborationCreateInvitesDelegate;
import com.adobe.creativesdk.foundation.internal.collaboration.models.AdobeCollaborationInvite;
import com.adobe.creativesdk.foundation.internal.collaboration.models.AdobeCollaborationInviteResponse;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AdobeCollaborationSession$4 implements AdobeCollaborationSession.IAdobeCollaborationResponseCallback {
    public final AdobeCollaborationSession session;
    public final IAdobeCollaborationCreateInvitesDelegate createInvitesDelegate;

    public AdobeCollaborationSession$4(AdobeCollaborationSession session, IAdobeCollaborationCreateInvitesDelegate createInvitesDelegate) {
        this.session = session;
        this.createInvitesDelegate = createInvitesDelegate;
    }

    @Override
    public final void onResponse(AdobeNetworkHttpResponse response) {
        int statusCode = response.statusCode;
        // This checks the status of the whole batch request; each invite's own status is checked
        // separately in the loop below.
        if (statusCode < 200 || statusCode > 299) {
            AdobeCollaborationSession.handleErrorResponse(this.session, response);
            this.createInvitesDelegate.onError();
            return;
        }
        JSONArray array;
        try {
            // An unparsable body is printed and leaves array null. The loop is then skipped, and
            // the delegate still gets onInvitesCreated.
            array = new JSONArray(response.getDataString());
        } catch (JSONException ex) {
            ex.printStackTrace();
            array = null;
        }
        // One result per invite; the list is built but not handed to the delegate.
        ArrayList<AdobeCollaborationInviteResponse> inviteResponses = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                try {
                    // Each element must be a JSON object. A missing statusCode, body or statusText
                    // throws JSONException, which is printed and skips only that item. The list
                    // can therefore hold fewer entries than the array, e.g. two results for three
                    // items.
                    JSONObject item = (JSONObject) array.get(i);
                    int itemStatusCode = item.getInt("statusCode");
                    // Item statuses use the same inclusive 200 to 299 range as the outer response.
                    // The invite is built from the item's nested body object.
                    if (itemStatusCode >= 200 && itemStatusCode <= 299) {
                        AdobeCollaborationInvite invite = AdobeCollaborationInvite.fromJSON(item.getJSONObject("body"));
                        inviteResponses.add(new AdobeCollaborationInviteResponse(invite));
                    } else {
                        HashMap<String, Object> errorData = new HashMap<>();
                        String statusText = item.getString("statusText");
                        // The error data records the item's status under AdobeNetworkHTTPStatus,
                        // and the item's statusText is passed into the exception along with it.
                        errorData.put("AdobeNetworkHTTPStatus", itemStatusCode);
                        // Only 403 maps to the unauthorized error code. Any other failing item,
                        // such as 404 or 500, maps to the unexpected-response code.
                        AdobeCollaborationException exception = itemStatusCode == 403
                                ? new AdobeCollaborationException(AdobeCollaborationErrorCode.ADOBE_COLLABORATION_ERROR_UNAUTHORIZED, errorData, statusText, null)
                                : new AdobeCollaborationException(AdobeCollaborationErrorCode.ADOBE_COLLABORATION_ERROR_UNEXPECTED_RESPONSE, errorData, statusText, null);
                        inviteResponses.add(new AdobeCollaborationInviteResponse(exception));
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
        }
        this.createInvitesDelegate.onInvitesCreated();
    }

    @Override
    public final void onFailure(AdobeNetworkException exception) {
        // A null result means no HTTP response was recovered, so handleErrorResponse is skipped.
        // The delegate's onError follows in either case.
        AdobeNetworkHttpResponse httpResponse = AdobeCollaborationSession.getResponseFromException(this.session, exception);
        if (httpResponse != null) {
            AdobeCollaborationSession.handleErrorResponse(this.session, httpResponse);
        } else {
            new AdobeCollaborationException(AdobeCollaborationErrorCode.ADOBE_COLLABORATION_ERROR_UNEXPECTED_RESPONSE, exception.getData(), null);
        }
        this.createInvitesDelegate.onError();
    }
}
