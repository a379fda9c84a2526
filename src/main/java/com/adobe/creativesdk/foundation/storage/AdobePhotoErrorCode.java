package com.adobe.creativesdk.foundation.storage;

/**
 * What went wrong in a photo request.
 */
public enum AdobePhotoErrorCode {
    ADOBE_PHOTO_ERROR_FILE_READ_FAILURE,
    ADOBE_PHOTO_ERROR_MISSING_JSON_DATA,
    ADOBE_PHOTO_ERROR_UNEXPECTED_RESPONSE
}
