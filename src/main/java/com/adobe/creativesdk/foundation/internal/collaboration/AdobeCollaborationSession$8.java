/*
 * Loads collaborator contacts from a 2xx response whose body is a JSON array of objects. Each
 * object becomes an AdobeCollaboratorContact holding its name and email, and the full list goes to
 * onContactsReceived in array order. Non-2xx responses go to the session's handleErrorResponse and
 * then onError. Failures also end in onError, using handleErrorResponse only when a response can
 * be recovered.
 */
package com.adobe.creativesdk.foundation.internal.collaboration;

import com.adobe.creativesdk.foundation.internal.collaboration.delegates.IAdobeCollaborationContactsCallback;
import com.adobe.creativesdk.foundation.internal.collaboration.models.AdobeCollaboratorContact;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AdobeCollaborationSession$8 implements AdobeCollaborationSession.IAdobeCollaborationResponseCallback {
    public final AdobeCollaborationSession session;
    public final IAdobeCollaborationContactsCallback contactsCallback;

    public AdobeCollaborationSession$8(AdobeCollaborationSession session, IAdobeCollaborationContactsCallback contactsCallback) {
        this.session = session;
        this.contactsCallback = contactsCallback;
    }

    @Override
    public final void onResponse(AdobeNetworkHttpResponse response) {
        int statusCode = response.statusCode;
        // Statuses from 200 to 299 are read as contacts. Anything else, such as 401, is handed to
        // handleErrorResponse, and the body is left unread.
        if (statusCode < 200 || statusCode > 299) {
            AdobeCollaborationSession.handleErrorResponse(this.session, response);
            this.contactsCallback.onError();
            return;
        }
        JSONArray array;
        try {
            // An unparsable body is printed and leaves array null. onContactsReceived then gets an
            // empty list rather than onError.
            array = new JSONArray(response.getDataString());
        } catch (JSONException e) {
            e.printStackTrace();
            array = null;
        }
        ArrayList<AdobeCollaboratorContact> contacts = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                try {
                    // A non-object element throws JSONException, which is printed and skipped, so
                    // the remaining elements still load. For example, an array of three with one
                    // string element yields two contacts.
                    JSONObject jsonObject = array.getJSONObject(i);
                    AdobeCollaboratorContact contact = new AdobeCollaboratorContact();
                    // optString does not throw on a missing key. A contact lacking name or email
                    // is still added, with that field set to optString's default.
                    contact.name = jsonObject.optString("name");
                    contact.email = jsonObject.optString("email");
                    contacts.add(contact);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        this.contactsCallback.onContactsReceived(contacts);
    }

    @Override
    public final void onFailure(AdobeNetworkException exception) {
        // A null result means no HTTP response was recovered, so handleErrorResponse is skipped.
        // onError is called either way.
        AdobeNetworkHttpResponse httpResponse = AdobeCollaborationSession.getResponseFromException(this.session, exception);
        if (httpResponse != null) {
            AdobeCollaborationSession.handleErrorResponse(this.session, httpResponse);
        } else {
            new AdobeCollaborationException(AdobeCollaborationErrorCode.ADOBE_COLLABORATION_ERROR_UNEXPECTED_RESPONSE, exception.getData(), null);
        }
        this.contactsCallback.onError();
    }
}
