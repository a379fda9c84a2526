package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A node of a composite held outside a manifest: its JSON description, whose values can be set.
 */
public class AdobeDCXNode {
    public final JSONObject a;

    public AdobeDCXNode(JSONObject json) {
        this.a = json != null ? json : new JSONObject();
    }

    /** Sets the value under the key; null removes it. */
    public void c(Object value, String key) {
        try {
            if (value == null) {
                a.remove(key);
            } else {
                a.put(key, value);
            }
        } catch (JSONException ignored) {
            // JSONObject refuses only non-finite numbers
        }
    }

    public void c(int value, String key) {
        c(Integer.valueOf(value), key);
    }
}
