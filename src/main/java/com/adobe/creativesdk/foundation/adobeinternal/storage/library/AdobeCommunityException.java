/*
 * An exception carrying a community error code and an optional description, where each shorter
 * constructor passes nulls for the parts it lacks to the four-argument one.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

import java.util.HashMap;

/**
 * An error of a community request: its code, an optional description, extra data by key and the exception
 * that caused it.
 */
public class AdobeCommunityException extends AdobeCSDKException {
    private final AdobeCommunityErrorCode errorCode;
    private final String description;

    public AdobeCommunityException(AdobeCommunityErrorCode errorCode) {
        this(errorCode, null, null, null);
    }

    public AdobeCommunityException(AdobeCommunityErrorCode errorCode, String description) {
        this(errorCode, description, null, null);
    }

    public AdobeCommunityException(AdobeCommunityErrorCode errorCode, HashMap<String, Object> data) {
        this(errorCode, null, data, null);
    }

    public AdobeCommunityException(AdobeCommunityErrorCode errorCode, HashMap<String, Object> data, Exception details) {
        this(errorCode, null, data, details);
    }

    public AdobeCommunityException(AdobeCommunityErrorCode errorCode, String description, Exception details) {
        this(errorCode, description, null, details);
    }

    public AdobeCommunityException(AdobeCommunityErrorCode errorCode, String description, HashMap<String, Object> data, Exception details) {
        // The data map and the causing exception go to the base exception, which this class does
        // not read back.
        super(data, details);
        this.errorCode = errorCode;
        this.description = description;
    }

    public AdobeCommunityErrorCode getErrorCode() {
        return errorCode;
    }

    @Override
    public String getDescription() {
        // Falls back to the code's name: with no description and code
        // AdobeCommunityErrorMissingJSONData, the text is "AdobeCommunityErrorMissingJSONData";
        // with both null, it is null.
        return description != null ? description : (errorCode != null ? errorCode.name() : null);
    }
}
