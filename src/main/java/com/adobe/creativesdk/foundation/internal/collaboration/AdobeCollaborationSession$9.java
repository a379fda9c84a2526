/*
 * Handles a change-role response whose body is a JSON array. Only the first element's statusCode
 * decides the outcome; the response's own HTTP status is not checked. An item status from 200 to
 * 299 ends in onComplete, while a failing item status or a JSON error ends in onError. Failures go
 * through handleErrorResponse before onError when a response can be recovered.
 */
package com.adobe.creativesdk.foundation.internal.collaboration;

import com.adobe.creativesdk.foundation.internal.collaboration.delegates.IAdobeChangeCollaborationRoleCallback;
import com.adobe.creativesdk.foundation.internal.collaboration.models.AdobeCollaborationRoleChangeResult;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AdobeCollaborationSession$9 implements AdobeCollaborationSession.IAdobeCollaborationResponseCallback {
    public final AdobeCollaborationSession session;
    public final IAdobeChangeCollaborationRoleCallback changeRoleCallback;

    public AdobeCollaborationSession$9(AdobeCollaborationSession session, IAdobeChangeCollaborationRoleCallback changeRoleCallback) {
        this.session = session;
        this.changeRoleCallback = changeRoleCallback;
    }

    @Override
    public final void onResponse(AdobeNetworkHttpResponse response) {
        try {
            // The first element is cast to a JSON object. An invalid body or an empty array throws
            // JSONException, which lands in the outer catch and calls onError.
            JSONObject object = (JSONObject) new JSONArray(response.getDataString()).get(0);
            // statusCode is fetched with getString and parsed, so a value of "200" gives 200 and
            // selects the success branch.
            int statusCode = Integer.parseInt(object.getString("statusCode"));
            if (statusCode >= 200 && statusCode <= 299) {
                // Reads the result fields; a missing one ends in onError.
                new AdobeCollaborationRoleChangeResult();
                object.getInt("statusCode");
                object.getString("statusText");
                object.getString("userId");
                this.changeRoleCallback.onComplete();
            } else {
                try {
                    int errorStatusCode = Integer.parseInt(object.getString("statusCode"));
                    // A 401 selects the unauthorized error code. For any other failing status,
                    // such as 400 or 500, the ternary yields null, and the unexpected-response
                    // code is used instead.
                    if ((errorStatusCode == 401
                            ? AdobeCollaborationErrUtils.createException(AdobeCollaborationErrorCode.ADOBE_COLLABORATION_ERROR_UNAUTHORIZED,
                            null, object.getString("statusText"), errorStatusCode, null) : null) == null) {
                        AdobeCollaborationErrUtils.createException(AdobeCollaborationErrorCode.ADOBE_COLLABORATION_ERROR_UNEXPECTED_RESPONSE,
                                null, object.getString("statusText"), errorStatusCode, null);
                    }
                } catch (JSONException ex) {
                    // A missing statusText only prints its stack trace. onError on the next line
                    // still runs.
                    ex.printStackTrace();
                }
                this.changeRoleCallback.onError();
            }
        } catch (JSONException ex) {
            this.changeRoleCallback.onError();
            ex.printStackTrace();
        }
    }

    @Override
    public final void onFailure(AdobeNetworkException exception) {
        // If getResponseFromException returns null, handleErrorResponse is skipped. The callback
        // gets onError in both branches.
        AdobeNetworkHttpResponse httpResponse = AdobeCollaborationSession.getResponseFromException(this.session, exception);
        if (httpResponse != null) {
            AdobeCollaborationSession.handleErrorResponse(this.session, httpResponse);
        } else {
            new AdobeCollaborationException(AdobeCollaborationErrorCode.ADOBE_COLLABORATION_ERROR_UNEXPECTED_RESPONSE, exception.getData(), null);
        }
        this.changeRoleCallback.onError();
    }
}
