/*
 * Wraps an error code, description and cause into a collaboration exception whose data carries the
 * HTTP status.
 */
package com.adobe.creativesdk.foundation.internal.collaboration;

import java.util.HashMap;

/**
 * Builds collaboration errors with the HTTP status under the key the error handlers read.
 */
public final class AdobeCollaborationErrUtils {
    private AdobeCollaborationErrUtils() {
    }

    public static AdobeCollaborationException createException(AdobeCollaborationErrorCode code, HashMap<String, Object> data,
                                                              String description, int statusCode, Exception cause) {
        // A map that is passed in is reused and changed rather than copied, and any earlier status
        // under the key is replaced.
        HashMap<String, Object> errorData = data != null ? data : new HashMap<String, Object>();
        errorData.put("AdobeNetworkHTTPStatus", statusCode);
        return new AdobeCollaborationException(code, errorData, description, cause);
    }
}
