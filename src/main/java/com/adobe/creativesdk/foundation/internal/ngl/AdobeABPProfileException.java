/*
 * Carries a failure from the profile service as an error code plus a description. One constructor
 * takes the code directly, for errors found locally. The other wraps a network exception, copies
 * its HTTP response onto the base exception and derives the code from the response status.
 * Statuses 400, 429, 500, 503 and 504 each have their own code; any other status, or a missing
 * response, gives UNKNOWN_ERROR. getDescription returns the description given at construction.
 */
package com.adobe.creativesdk.foundation.internal.ngl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;

import java.util.HashMap;

public class AdobeABPProfileException extends AdobeCSDKException {
    private final AdobeNetworkException networkException;
    private final AdobeABPProfileErrorCode errorCode;
    private final String description;

    public AdobeABPProfileException(@NonNull AdobeABPProfileErrorCode errorCode, @NonNull String description) {
        // Locally detected failures carry no extra error info and no response.
        super(null);
        // Null marks errors that did not come from the network.
        this.networkException = null;
        this.errorCode = errorCode;
        this.description = description;
    }

    /**
     * networkException must be non-null, because its getResponse is called before anything else is
     * checked.
     */
    public AdobeABPProfileException(@NonNull AdobeNetworkException networkException, @NonNull String description, @Nullable HashMap<String, Object> errorInfo) {
        super(errorInfo);
        this.networkException = networkException;
        if (networkException.getResponse() != null) {
            // Stored on the base exception so callers can read the failing response from it.
            super.setResponse(networkException.getResponse());
        }
        // The caller's description is kept rather than the network exception's own.
        this.description = description;

        AdobeNetworkHttpResponse networkResponse = networkException.getResponse();
        // Example: a 404 response matches no case below and stays UNKNOWN_ERROR, while a 429
        // becomes TOO_MANY_REQUESTS.
        AdobeABPProfileErrorCode errorCode = AdobeABPProfileErrorCode.UNKNOWN_ERROR;
        if (networkResponse != null) {
            int statusCode = networkResponse.statusCode;
            switch (statusCode) {
                case 400:
                    errorCode = AdobeABPProfileErrorCode.BAD_REQUEST;
                    break;
                case 429:
                    errorCode = AdobeABPProfileErrorCode.TOO_MANY_REQUESTS;
                    break;
                case 500:
                    errorCode = AdobeABPProfileErrorCode.INTERNAL_SERVER_ERROR;
                    break;
                case 503:
                    errorCode = AdobeABPProfileErrorCode.SERVICE_UNAVAILABLE;
                    break;
                case 504:
                    errorCode = AdobeABPProfileErrorCode.GATEWAY_TIMEOUT;
                    break;
            }
        }
        this.errorCode = errorCode;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

}
