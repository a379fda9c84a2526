package com.adobe.creativesdk.foundation.internal.storage.model.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Copies of storage data that can be changed without touching the original.
 */
public final class AdobeStorageCopyUtils {
    private AdobeStorageCopyUtils() {
    }

    /** A deep copy of the JSON object, or null for null. */
    public static JSONObject e(JSONObject json) {
        if (json == null) {
            return null;
        }
        try {
            return new JSONObject(json.toString());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
