/*
 * Library errors all go through one four-argument constructor. Each shorter form passes null for
 * what it leaves out, so the description, the data and the cause may each be null. getDescription
 * prefers the given text and otherwise names the code.
 */
package com.adobe.creativesdk.foundation.storage;

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

import java.util.HashMap;

/**
 * An error of a library operation: its code, an optional description, extra data by key and the exception
 * that caused it.
 */
public class AdobeLibraryException extends AdobeCSDKException {
    private final AdobeLibraryErrorCode errorCode;
    private final String description;

    public AdobeLibraryException(AdobeLibraryErrorCode errorCode) {
        this(errorCode, null, null, null);
    }

    public AdobeLibraryException(AdobeLibraryErrorCode errorCode, String description) {
        this(errorCode, description, null, null);
    }

    public AdobeLibraryException(AdobeLibraryErrorCode errorCode, HashMap<String, Object> data) {
        this(errorCode, null, data, null);
    }

    public AdobeLibraryException(AdobeLibraryErrorCode errorCode, HashMap<String, Object> data, Exception details) {
        this(errorCode, null, data, details);
    }

    public AdobeLibraryException(AdobeLibraryErrorCode errorCode, String description, Exception details) {
        this(errorCode, description, null, details);
    }

    public AdobeLibraryException(AdobeLibraryErrorCode errorCode, String description, HashMap<String, Object> data, Exception details) {
        // The data and the cause go to the superclass; only the code and the description are kept
        // here.
        super(data, details);
        this.errorCode = errorCode;
        this.description = description;
    }

    public AdobeLibraryErrorCode getErrorCode() {
        return errorCode;
    }

    @Override
    public String getDescription() {
        // Example: new AdobeLibraryException(AdobeLibraryErrorFileWriteFailure) describes itself
        // as "AdobeLibraryErrorFileWriteFailure". With a null code and no description it returns
        // null.
        return description != null ? description : (errorCode != null ? errorCode.name() : null);
    }
}
