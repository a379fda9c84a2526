package com.adobe.creativesdk.foundation.internal.utils;

import org.json.JSONException;
import org.json.JSONObject;

/** A JSONObject parsed from a string, with a plain read of a string value. */
public class AdobeJSONObject extends JSONObject {
    public AdobeJSONObject(String json) throws JSONException {
        super(json);
    }

    /** The string under the key, or "" when there is none. */
    public String b(String key) {
        return optString(key);
    }
}
