package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import org.json.JSONObject;

/**
 * A node of a composite's manifest: its JSON description (a, also dictionary), with its id,
 * name and position among its siblings.
 */
public class AdobeDCXManifestNode {
    public final JSONObject a;
    public final JSONObject dictionary;

    public AdobeDCXManifestNode(JSONObject json) {
        this.a = json != null ? json : new JSONObject();
        this.dictionary = this.a;
    }

    /** The position of the node among its siblings. */
    public long a() {
        return a.optLong("ordinal", 0);
    }

    public String d() {
        return a.optString("id", null);
    }

    public String e() {
        return a.optString("name", null);
    }

    /** The node's title: its name. */
    public String c() {
        return e();
    }
}
