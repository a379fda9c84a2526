/*
 * The ways a licensing call can fail; each constant names one cause.
 */
package com.adobe.creativesdk.foundation.internal.ngl;

/**
 * Errors of the licensing service.
 */
public enum AdobeNextGenerationLicensingErrorCode {
    /**
     * The workflow helper throws this when product ids or a source are empty.
     */
    AdobeNGLErrorRequiredDataMissing,
    AdobeNGLErrorUnexpectedResponse,
    ErrorFromNGLServer,
    NGLServiceTemporarilyUnavailable,
    NetworkOffline,
    RequestJSONCreationFailed,
    ResponseJSONParsingFailed,
    UnknownError,
    UserNotAuthenticated
}
