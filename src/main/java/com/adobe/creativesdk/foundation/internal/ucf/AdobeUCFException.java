/*
 * Carries a UCF error code and a text description along with the exception that caused it. The
 * base class's getMessage returns this description, so callers see it as the message.
 */
package com.adobe.creativesdk.foundation.internal.ucf;

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

/** A failure to read or write a package (UCF) archive. */
public class AdobeUCFException extends AdobeCSDKException {
    private final AdobeUCFErrorCode errorCode;

    private final String description;

    public AdobeUCFException(AdobeUCFErrorCode errorCode, String description, Exception cause) {
        // No data map is passed, so getData stays null until setResponse creates one.
        super(null, cause);
        this.errorCode = errorCode;
        this.description = description;
    }

    @Override
    public String getDescription() {
        return description;
    }

    /** The error code. */
    public AdobeUCFErrorCode g() {
        return errorCode;
    }

    public AdobeUCFErrorCode getErrorCode() {
        return errorCode;
    }
}
