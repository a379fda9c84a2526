package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

/**
 * What went wrong in a community request.
 */
public enum AdobeCommunityErrorCode {
    AdobeCommunityErrorInvalidJSONRepresentation,
    AdobeCommunityErrorInvalidPublicationRecord,
    AdobeCommunityErrorMissingJSONData,
    AdobeCommunityErrorUnexpectedResponse
}
