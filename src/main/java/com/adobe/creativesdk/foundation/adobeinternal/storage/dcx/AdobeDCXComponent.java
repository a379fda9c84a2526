/*
 * Wraps a JSON object that describes a component and reads its fields through typed getters. A
 * missing string key gives null, except id, which gives an empty string; a missing length gives
 * -1, and a missing height or width gives 0. The manifest is held only weakly. toMutableComponent
 * resolves that reference and builds a mutable counterpart with the same paths. json must be
 * assigned before any getter runs.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageCopyUtils;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class AdobeDCXComponent {

    public String basePath;
    public String rootPath;
    public JSONObject json;
    /**
     * Raw weak reference, so get() can return null once nothing else holds the manifest.
     */
    public WeakReference manifestRef;

    /**
     * Leaves every field null, so getters throw NullPointerException until json is assigned; only
     * toString checks for a null json.
     */
    public AdobeDCXComponent() {
    }

    public AdobeDCXComponent(JSONObject json, AdobeDCXManifest manifest, String basePath, String rootPath) {
        this.json = json;
        this.manifestRef = new WeakReference(manifest);
        this.basePath = basePath;
        this.rootPath = rootPath;
    }

    public final String getFullPath() {
        // Combines basePath with the JSON path through AdobeDCXUtils.l; getPath() is null when the
        // JSON has no "path" key.
        return AdobeDCXUtils.l(this.basePath, getPath());
    }

    public final String getId() {
        // optString with no default yields "" when "id" is absent, unlike the null default of the
        // other string getters.
        return this.json.optString("id");
    }

    /** The component's id, as the push journal keys it. */
    public final String getComponentId() {
        return getId();
    }

    public final String getEtag() {
        return this.json.optString("etag", null);
    }

    public final int getHeight() {
        return this.json.optInt("height");
    }

    public final long getLength() {
        // -1 signals a missing length, so it can't be confused with a real zero-byte component.
        return this.json.optLong("length", -1);
    }

    public final String getMd5() {
        return this.json.optString("md5", null);
    }

    public final AdobeDCXMutableComponent toMutableComponent() {
        // The JSON passes through AdobeStorageCopyUtils.e first; a null or cleared manifestRef
        // hands the new component a null manifest.
        return new AdobeDCXMutableComponent(AdobeStorageCopyUtils.e(this.json), (AdobeDCXManifest) (this.manifestRef != null ? this.manifestRef.get() : null), this.basePath, this.rootPath);
    }

    public final String getName() {
        return this.json.optString("name", null);
    }

    public final String getPath() {
        return this.json.optString("path", null);
    }

    public final String getRel() {
        return this.json.optString("rel", null);
    }

    public final String getState() {
        return this.json.optString("state", null);
    }

    public final String getType() {
        return this.json.optString("type", null);
    }

    public final String getVersion() {
        return this.json.optString("version", null);
    }

    public final int getWidth() {
        return this.json.optInt("width");
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("<AdobeDCXComponent");
        if (this.json != null) {
            if (this.json.has("name")) {
                stringBuilder.append(" '").append(this.json.optString("name")).append('\'');
            }
            if (this.json.has("id")) {
                stringBuilder.append(' ').append(this.json.optString("id"));
            }
            if (this.json.has("path")) {
                stringBuilder.append(" path=").append(this.json.optString("path"));
            }
            if (this.json.has("etag")) {
                stringBuilder.append(" etag=").append(this.json.optString("etag"));
            }
            if (this.json.has("type")) {
                stringBuilder.append(" type=").append(this.json.optString("type"));
            }
            if (this.json.has("state")) {
                stringBuilder.append(" state=").append(this.json.optString("state"));
            }
            if (this.json.has("rel")) {
                stringBuilder.append(" rel=").append(this.json.optString("rel"));
            }
            // Only keys that are present are printed, so {"name":"a","length":12} renders as
            // <AdobeDCXComponent 'a' l=12>.
            if (this.json.has("length")) {
                stringBuilder.append(" l=").append(this.json.optString("length"));
            }
        }
        stringBuilder.append('>');
        return stringBuilder.toString();
    }
}
