package com.adobe.creativesdk.foundation.internal.collaboration;

/**
 * What went wrong in a collaboration request.
 */
public enum AdobeCollaborationErrorCode {
    ADOBE_COLLABORATION_ERROR_UNAUTHORIZED,
    ADOBE_COLLABORATION_ERROR_UNEXPECTED_RESPONSE
}
