/*
 * Exception for a failed search call that holds a numeric error code and a text description;
 * getDescription returns the description passed to the constructor.
 */
package com.adobe.creativesdk.foundation.internal.UniversalSearch.Errors;

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

public class AdobeSearchCallException extends AdobeCSDKException {
    private int errorCode;
    private String description;

    public AdobeSearchCallException(int errorCode, String description) {
        // The parent constructor gets null, so only the two fields set below carry the error's
        // details.
        super(null);
        this.description = description;
        this.errorCode = errorCode;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }
}
