package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.UUID;

/**
 * A manifest node whose values can be set.
 */
public class AdobeDCXMutableManifestNode extends AdobeDCXManifestNode {

    /** A node with the JSON, or a new one with a fresh id and the name. */
    public AdobeDCXMutableManifestNode(JSONObject json, String name) {
        super(json);
        if (json == null) {
            m(UUID.randomUUID().toString(), "id");
            m(name, "name");
        }
    }

    /** A new layer comp node named after the package. */
    public static AdobeDCXMutableManifestNode newLayerCompNode(String name) {
        AdobeDCXMutableManifestNode node = new AdobeDCXMutableManifestNode(null, name);
        node.m("layerComp", "psd#type");
        return node;
    }

    /** A new node with the name. */
    public static AdobeDCXMutableManifestNode g(String name) {
        return new AdobeDCXMutableManifestNode(null, name);
    }

    public void j(String id) {
        m(id, "id");
    }

    public void k(String path) {
        m(path, "path");
    }

    public void l(String type) {
        m(type, "type");
    }

    public String f() {
        return a.optString("type", null);
    }

    /** Sets the value under the key; null removes it. */
    public void m(Object value, String key) {
        try {
            if (value == null) {
                a.remove(key);
            } else {
                a.put(key, value instanceof HashMap ? new JSONObject((HashMap<?, ?>) value) : value);
            }
        } catch (JSONException ignored) {
            // JSONObject refuses only non-finite numbers
        }
    }

    public void m(int value, String key) {
        m(Integer.valueOf(value), key);
    }

    public void m(long value, String key) {
        m(Long.valueOf(value), key);
    }

    public void setValue(Object value, String key) {
        m(value, key);
    }
}
