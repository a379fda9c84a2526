/*
 * Carries a token-leak failure as an error code plus its own description text; super(null) passes
 * no data map, so the description comes from the stored field.
 */
package com.adobe.creativesdk.foundation.adobeinternal.tokenleak.error;

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

/** A failure to fetch or apply the token-leak policy. */
public class AdobeTokenLeakPreventionException extends AdobeCSDKException {
    private final AdobeTokenLeakPreventionErrorCode errorCode;
    private final String description;

    public AdobeTokenLeakPreventionException(AdobeTokenLeakPreventionErrorCode errorCode, String description) {
        super(null);
        this.errorCode = errorCode;
        this.description = description;
    }

    public AdobeTokenLeakPreventionErrorCode getErrorCode() {
        return errorCode;
    }

    /**
     * Replaces the base description with the text given at construction, which is null when the
     * caller passed null.
     */
    @Override
    public String getDescription() {
        return description;
    }
}
