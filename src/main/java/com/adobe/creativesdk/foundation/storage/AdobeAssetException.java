/*
 * Carries a storage failure code with an optional description, data and cause. Every shorter
 * constructor fills the missing parts with null and goes through the four-argument one.
 */
package com.adobe.creativesdk.foundation.storage;

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

import java.util.HashMap;

/**
 * An error of a storage (asset) request: its code, an optional description, extra data by key and the exception
 * that caused it.
 */
public class AdobeAssetException extends AdobeCSDKException {
    private final AdobeAssetErrorCode errorCode;
    private final String description;

    public AdobeAssetException(AdobeAssetErrorCode errorCode) {
        this(errorCode, null, null, null);
    }

    public AdobeAssetException(AdobeAssetErrorCode errorCode, String description) {
        this(errorCode, description, null, null);
    }

    public AdobeAssetException(AdobeAssetErrorCode errorCode, HashMap<String, Object> data) {
        this(errorCode, null, data, null);
    }

    public AdobeAssetException(AdobeAssetErrorCode errorCode, HashMap<String, Object> data, Exception details) {
        this(errorCode, null, data, details);
    }

    public AdobeAssetException(AdobeAssetErrorCode errorCode, String description, Exception details) {
        this(errorCode, description, null, details);
    }

    public AdobeAssetException(AdobeAssetErrorCode errorCode, String description, HashMap<String, Object> data, Exception details) {
        // Data and cause go to the base exception, and either may be null.
        super(data, details);
        this.errorCode = errorCode;
        this.description = description;
    }

    public AdobeAssetErrorCode getErrorCode() {
        return errorCode;
    }

    @Override
    public String getDescription() {
        // Falls back to the code's name when no description was given, so AdobeAssetErrorOffline
        // alone describes itself as "AdobeAssetErrorOffline". The result is null only when both
        // are null.
        return description != null ? description : (errorCode != null ? errorCode.name() : null);
    }
}
