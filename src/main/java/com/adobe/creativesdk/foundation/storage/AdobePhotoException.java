/*
 * Photo request errors work the same way as library errors. Each shorter constructor passes nulls
 * to the four-argument one, which hands the data and the cause to the superclass and keeps the
 * code and the description.
 */
package com.adobe.creativesdk.foundation.storage;

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

import java.util.HashMap;

/**
 * An error of a photo request: its code, an optional description, extra data by key and the exception
 * that caused it.
 */
public class AdobePhotoException extends AdobeCSDKException {
    private final AdobePhotoErrorCode errorCode;
    private final String description;

    public AdobePhotoException(AdobePhotoErrorCode errorCode) {
        this(errorCode, null, null, null);
    }

    public AdobePhotoException(AdobePhotoErrorCode errorCode, String description) {
        this(errorCode, description, null, null);
    }

    public AdobePhotoException(AdobePhotoErrorCode errorCode, HashMap<String, Object> data) {
        this(errorCode, null, data, null);
    }

    /**
     * Used when there is a cause but no text; getDescription then names the code.
     */
    public AdobePhotoException(AdobePhotoErrorCode errorCode, HashMap<String, Object> data, Exception details) {
        this(errorCode, null, data, details);
    }

    public AdobePhotoException(AdobePhotoErrorCode errorCode, String description, Exception details) {
        this(errorCode, description, null, details);
    }

    public AdobePhotoException(AdobePhotoErrorCode errorCode, String description, HashMap<String, Object> data, Exception details) {
        super(data, details);
        this.errorCode = errorCode;
        this.description = description;
    }

    public AdobePhotoErrorCode getErrorCode() {
        return errorCode;
    }

    @Override
    public String getDescription() {
        // Falls back to the code's name, e.g. ADOBE_PHOTO_ERROR_MISSING_JSON_DATA, when no
        // description was given. It is null only when both are absent.
        return description != null ? description : (errorCode != null ? errorCode.name() : null);
    }
}
