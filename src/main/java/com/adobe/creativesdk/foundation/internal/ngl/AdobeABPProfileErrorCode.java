package com.adobe.creativesdk.foundation.internal.ngl;

/** Why a commerce profile request failed. */
public enum AdobeABPProfileErrorCode {
    BAD_REQUEST,
    GATEWAY_TIMEOUT,
    INTERNAL_SERVER_ERROR,
    RESPONSE_JSON_PARSING_FAILED,
    SERVICE_UNAVAILABLE,
    TOO_MANY_REQUESTS,
    UNKNOWN_ERROR
}
