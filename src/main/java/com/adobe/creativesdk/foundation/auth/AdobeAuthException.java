package com.adobe.creativesdk.foundation.auth;

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;
import com.adobe.creativesdk.foundation.paywall.errors.PayWallException;

import java.util.HashMap;

/**
 * A failed sign-in or token request. The service's text, when it gave one, is under
 * "error_description" in the data.
 */
public class AdobeAuthException extends AdobeCSDKException {
    private final AdobeAuthErrorCode errorCode;

    public AdobeAuthException(AdobeAuthErrorCode errorCode) {
        this(errorCode, null);
    }

    public AdobeAuthException(AdobeAuthErrorCode errorCode, HashMap<String, Object> data) {
        super(data);
        this.errorCode = errorCode;
    }

    /** The service's refusal by HTTP status: a server error means the service is down. */
    public AdobeAuthException(int httpStatus, String description) {
        this(httpStatus >= 500 ? AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_SERVICE_DOWN : AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_UNKNOWN_ERROR,
                descriptionData(description));
    }

    private static HashMap<String, Object> descriptionData(String description) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("error_description", description);
        return data;
    }

    /** An error of another part of the foundation, reported as an unknown sign-in error. */
    public AdobeAuthException(AdobeCSDKException cause) {
        super(cause.getData(), cause);
        this.errorCode = AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_UNKNOWN_ERROR;
    }

    /** The paywall's error when a paywall step failed the sign-in; null otherwise. */
    public PayWallException getPayWallException() {
        return getDetails() instanceof PayWallException ? (PayWallException) getDetails() : null;
    }

    public AdobeAuthErrorCode getErrorCode() {
        return errorCode;
    }

    @Override
    public String getDescription() {
        Object description = getData() != null ? getData().get("error_description") : null;
        if (description != null) {
            return description.toString();
        }
        return getDetails() instanceof AdobeCSDKException ? ((AdobeCSDKException) getDetails()).getDescription() : null;
    }

    @Override
    public String getMessage() {
        String description = getDescription();
        return description != null ? description : String.valueOf(errorCode);
    }
}
