package com.adobe.creativesdk.foundation.internal.collaboration;

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;

import java.util.HashMap;

/**
 * The session of the collaboration service: its answers reach a response callback, and failed
 * answers become collaboration errors.
 */
public class AdobeCollaborationSession {

    /** Told of the collaboration service's answer, or of the request's failure. */
    public interface IAdobeCollaborationResponseCallback {
        void onResponse(AdobeNetworkHttpResponse response);

        void onFailure(AdobeNetworkException exception);
    }

    /**
     * The error a failed answer stands for, logged: unauthorized for 401 and 403, else an
     * unexpected response, with the status and body in its data.
     */
    public static AdobeCollaborationException handleErrorResponse(AdobeCollaborationSession session, AdobeNetworkHttpResponse response) {
        int statusCode = response.statusCode;
        HashMap<String, Object> data = new HashMap<>();
        data.put("AdobeNetworkHTTPStatus", statusCode);
        data.put("Response", response);
        String body = response.getDataString();
        AdobeCollaborationErrorCode code = statusCode == 401 || statusCode == 403
                ? AdobeCollaborationErrorCode.ADOBE_COLLABORATION_ERROR_UNAUTHORIZED
                : AdobeCollaborationErrorCode.ADOBE_COLLABORATION_ERROR_UNEXPECTED_RESPONSE;
        AdobeCollaborationException error = new AdobeCollaborationException(code, data, body);
        AdobeLogger.log(Level.ERROR, "AdobeCollaborationSession", error.getDescription(), null);
        return error;
    }

    /** The answer the failed request got, or null when the server did not answer. */
    public static AdobeNetworkHttpResponse getResponseFromException(AdobeCollaborationSession session, AdobeNetworkException exception) {
        return exception != null ? exception.getResponse() : null;
    }
}
