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
}
