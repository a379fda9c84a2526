package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import org.json.JSONObject;

/**
 * A component that holds its own copy of the component's JSON, so that it can be changed without
 * changing the manifest it came from.
 */
public class AdobeDCXMutableComponent extends AdobeDCXComponent {

    public AdobeDCXMutableComponent(JSONObject json, AdobeDCXManifest manifest, String basePath, String rootPath) {
        super(json, manifest, basePath, rootPath);
    }

    /** Sets the state of the component ("unmodified", "modified", ...); null takes it away. */
    public void setState(String state) {
        try {
            if (state == null) {
                json.remove("state");
            } else {
                json.put("state", state);
            }
        } catch (org.json.JSONException ignored) {
            // a string value is always taken
        }
    }

    /** Sets the value under the key; null takes it away. */
    public void u(Object value, String key) {
        try {
            if (value == null) {
                json.remove(key);
            } else {
                json.put(key, value);
            }
        } catch (org.json.JSONException ignored) {
            // JSONObject refuses only non-finite numbers
        }
    }

    public void u(int value, String key) {
        u(Integer.valueOf(value), key);
    }
}
