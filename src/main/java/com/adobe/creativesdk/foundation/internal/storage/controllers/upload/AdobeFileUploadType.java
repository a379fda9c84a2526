package com.adobe.creativesdk.foundation.internal.storage.controllers.upload;

/**
 * How the file of an upload is given.
 */
public enum AdobeFileUploadType {
    ADOBE_UPLOAD_DATA_TYPE_PATH
}
