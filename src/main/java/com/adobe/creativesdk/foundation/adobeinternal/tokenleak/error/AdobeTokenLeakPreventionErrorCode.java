package com.adobe.creativesdk.foundation.adobeinternal.tokenleak.error;

/** Why the token-leak policy could not be fetched or used. */
public enum AdobeTokenLeakPreventionErrorCode {
    APPLICATION_CONTEXT_MISSING,
    EMPTY_DOMAIN_LIST,
    EMPTY_RESPONSE,
    ERROR_COMPILING_PATTERN,
    ERROR_PARSING_JSON,
    INVALID_ENDPOINT,
    INVALID_JSON,
    NO_CLOUD_SPECIFIED,
    REQUEST_FAILED_BY_SERVER,
    SERVICE_NOT_RESPONDING
}
