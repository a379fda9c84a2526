/*
 * Pairs a network error code with the base class's data map and cause. The response and the HTTP
 * status are read back out of that map by key, and the code's enum name serves as the message;
 * when the code is null, the cause's text serves instead.
 */
package com.adobe.creativesdk.foundation.network;

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

import java.util.HashMap;

/**
 * A failed network request: the kind of failure, and the HTTP response under "Response" in the
 * data when the server answered.
 */
public class AdobeNetworkException extends AdobeCSDKException {

    public enum AdobeNetworkErrorCode {
        AdobeNetworkErrorBadRequest,
        AdobeNetworkErrorCancelled,
        AdobeNetworkErrorNoCloudSpecified,
        AdobeNetworkErrorOffline,
        AdobeNetworkErrorNetworkFailure,
        AdobeNetworkErrorServiceDisconnected,
        AdobeNetworkErrorFileDoesNotExist,
        AdobeNetworkErrorRequestForbidden,
        AdobeNetworkErrorAuthenticationFailed
    }

    private final AdobeNetworkErrorCode errorCode;

    public AdobeNetworkException(AdobeNetworkErrorCode errorCode) {
        this(errorCode, null, null);
    }

    public AdobeNetworkException(AdobeNetworkErrorCode errorCode, HashMap<String, Object> data) {
        this(errorCode, data, null);
    }

    /**
     * Both shorter constructors end here with null for what they omit, so data can be null, and
     * every reader of getData below checks for that.
     */
    public AdobeNetworkException(AdobeNetworkErrorCode errorCode, HashMap<String, Object> data, Exception details) {
        super(data, details);
        this.errorCode = errorCode;
    }

    public AdobeNetworkErrorCode getErrorCode() {
        return errorCode;
    }

    public AdobeNetworkHttpResponse getResponse() {
        Object response = getData() != null ? getData().get("Response") : null;
        // A missing map, or anything under "Response" that is not an AdobeNetworkHttpResponse,
        // yields null.
        return response instanceof AdobeNetworkHttpResponse ? (AdobeNetworkHttpResponse) response : null;
    }

    /** The HTTP status of the response, else the status stored under "AdobeNetworkHTTPStatus", else 0. */
    public Integer getHttpStatusCode() {
        AdobeNetworkHttpResponse response = getResponse();
        if (response != null) {
            return response.statusCode;
        }
        // For example, with no response and data {"AdobeNetworkHTTPStatus": 404} the result is
        // 404; a Long or String stored there gives 0, as does a null map.
        Object status = getData() != null ? getData().get("AdobeNetworkHTTPStatus") : null;
        return status instanceof Integer ? (Integer) status : 0;
    }

    @Override
    public String getDescription() {
        return errorCode != null ? errorCode.name() : null;
    }
}
