package com.adobe.creativesdk.foundation.internal.storage.controllers.upload;

import android.graphics.Bitmap;

import com.adobe.creativesdk.foundation.storage.AdobeAssetFileRenditionType;
import com.adobe.creativesdk.foundation.storage.AdobeAssetImageDimensions;

import org.json.JSONObject;

import java.net.URL;
import java.util.Date;

/**
 * One file the user uploads: where it comes from, its name and type, how far the upload has got,
 * and the preview shown while it runs.
 */
public class AdobeUploadAssetData {

    /** The state of an upload. */
    public enum UploadStatus {
        YetToStart,
        Started,
        InProgress,
        Completed,
        Cancelled,
        Error,
        StorageFull
    }

    /** The session's id of the upload. */
    public String assetId;
    /** The GUID of the asset the upload created, once it is done. */
    public String assetGuid;
    public String name;
    public String mimeType;
    public URL fileUrl;
    public String filePath;
    public AdobeFileUploadType uploadType;
    public Date creationDate;
    public double progress;
    public UploadStatus status = UploadStatus.YetToStart;
    /** The width and height of the image, when known. */
    public JSONObject json;
    public AdobeAssetImageDimensions dimensions;
    public AdobeAssetFileRenditionType renditionType;
    public Bitmap previewBitmap;
    public String cacheKey;

    /** Whether the upload has ended, in success or not. */
    public boolean isFinished() {
        return status == UploadStatus.Completed || status == UploadStatus.Cancelled
                || status == UploadStatus.Error || status == UploadStatus.StorageFull;
    }
}
