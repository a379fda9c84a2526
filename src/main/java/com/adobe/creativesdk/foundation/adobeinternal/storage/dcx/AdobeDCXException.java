/*
 * Every constructor passes its arguments to the four-argument one, filling any that are left out
 * with null. That constructor hands the data map and the cause to AdobeCSDKException and keeps the
 * error code and description in this class.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

import java.util.HashMap;

/**
 * An error of a composite (DCX) operation: its code, an optional description, extra data by key and the exception
 * that caused it.
 */
public class AdobeDCXException extends AdobeCSDKException {
    private final AdobeDCXErrorCode errorCode;
    private final String description;

    public AdobeDCXException(AdobeDCXErrorCode errorCode) {
        this(errorCode, null, null, null);
    }

    public AdobeDCXException(AdobeDCXErrorCode errorCode, String description) {
        this(errorCode, description, null, null);
    }

    public AdobeDCXException(AdobeDCXErrorCode errorCode, HashMap<String, Object> data) {
        this(errorCode, null, data, null);
    }

    public AdobeDCXException(AdobeDCXErrorCode errorCode, HashMap<String, Object> data, Exception details) {
        this(errorCode, null, data, details);
    }

    public AdobeDCXException(AdobeDCXErrorCode errorCode, String description, Exception details) {
        this(errorCode, description, null, details);
    }

    public AdobeDCXException(AdobeDCXErrorCode errorCode, String description, HashMap<String, Object> data, Exception details) {
        super(data, details);
        this.errorCode = errorCode;
        this.description = description;
    }

    public AdobeDCXErrorCode getErrorCode() {
        return errorCode;
    }

    @Override
    public String getDescription() {
        // With no description, the code's name is used: new AdobeDCXException(AdobeDCXErrorFileIO)
        // describes itself as "AdobeDCXErrorFileIO". The result is null only when both the
        // description and the code are null.
        return description != null ? description : (errorCode != null ? errorCode.name() : null);
    }
}
