package com.adobe.creativesdk.foundation.internal.collaboration.models;

import org.json.JSONObject;

/**
 * An invitation to collaborate on a folder, as the collaboration service describes it.
 */
public class AdobeCollaborationInvite {
    private final JSONObject json;

    private AdobeCollaborationInvite(JSONObject json) {
        this.json = json;
    }

    /** The invitation the service's JSON describes; null JSON gives an empty invitation. */
    public static AdobeCollaborationInvite fromJSON(JSONObject json) {
        return new AdobeCollaborationInvite(json != null ? json : new JSONObject());
    }

    public JSONObject getJSON() {
        return json;
    }
}
