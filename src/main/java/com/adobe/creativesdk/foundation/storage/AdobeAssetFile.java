package com.adobe.creativesdk.foundation.storage;

import org.json.JSONObject;

/**
 * A file of the user's cloud storage: its type, size and metadata.
 */
public class AdobeAssetFile extends AdobeAsset {
    public long fileSize;
    public transient JSONObject optionalMetadata;

    public AdobeAssetFile() {
    }

    public String getMimeType() {
        return type;
    }

    public String getType() {
        return type;
    }

    public long getFileSize() {
        return fileSize;
    }

    public JSONObject getMetadata() {
        return optionalMetadata;
    }

    public JSONObject L() {
        return optionalMetadata;
    }

    /** Changes with each revision of the file's content. */
    public String getRevision() {
        return etag;
    }
}
