/*
 * Exception that carries a collaboration error code and an optional description, and passes user
 * info and an optional cause on to AdobeCSDKException. The shorter constructors call the
 * four-argument one with nulls for what they omit. getDescription builds a message from the error
 * code whenever no description was given.
 */
package com.adobe.creativesdk.foundation.internal.collaboration;

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

import java.util.HashMap;

public class AdobeCollaborationException extends AdobeCSDKException {
    private final String description;
    private final AdobeCollaborationErrorCode errorCode;

    public AdobeCollaborationException(AdobeCollaborationErrorCode error,
                                HashMap<String, Object> userInfo, String errorDescription) {
        this(error, userInfo, errorDescription, null);
    }

    public AdobeCollaborationException(AdobeCollaborationErrorCode error, HashMap<String, Object> userInfo,
                                String errorDescription, Exception innerException) {
        super(userInfo, innerException);
        errorCode = error;
        description = errorDescription;
    }

    /**
     * With no description given, getDescription() falls back to the code-based message.
     */
    public AdobeCollaborationException(AdobeCollaborationErrorCode error) {
        this(error, null, null);
    }

    /**
     * Only a null description leads to the fallback message, and an empty string is returned
     * unchanged.
     */
    @Override
    public final String getDescription() {
        if (description == null) {
            return "Adobe Collaboration Error. Error code :" + errorCode;
        }
        return description;
    }
}
