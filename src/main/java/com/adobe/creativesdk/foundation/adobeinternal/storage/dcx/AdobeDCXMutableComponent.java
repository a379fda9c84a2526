package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A component of a composite whose description can be changed: its state, etag, md5 and any
 * other value of its JSON.
 */
public class AdobeDCXMutableComponent extends AdobeDCXComponent {

    public AdobeDCXMutableComponent(JSONObject json, AdobeDCXManifest manifest, String basePath, String rootPath) {
        super(json != null ? json : new JSONObject(), manifest, basePath, rootPath);
    }

    public String getComponentId() {
        return getId();
    }

    /** Sets the value under the key; null removes it. */
    public void u(Object value, String key) {
        try {
            if (value == null) {
                json.remove(key);
            } else {
                json.put(key, value);
            }
        } catch (JSONException ignored) {
            // JSONObject refuses only non-finite numbers
        }
    }

    public void setState(String state) {
        u(state, "state");
    }

    public void t(String state) {
        setState(state);
    }

    /** Sets the etag of the uploaded component. */
    public void q(String etag) {
        u(etag, "etag");
    }

    /** Sets the md5 of the component's content. */
    public void r(String md5) {
        u(md5, "md5");
    }
}
