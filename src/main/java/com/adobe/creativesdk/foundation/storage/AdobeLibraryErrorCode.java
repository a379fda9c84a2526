package com.adobe.creativesdk.foundation.storage;

/**
 * What went wrong in a library operation.
 */
public enum AdobeLibraryErrorCode {
    AdobeLibraryErrorInvalidElement,
    AdobeLibraryErrorLeavingSharedLibrary,
    AdobeLibraryErrorNamespaceNotFoundForKey,
    AdobeLibraryErrorNoRenditionCandidate,
    AdobeLibraryErrorRepresentationReservedKey,
    AdobeLibraryErrorSyncNotAvailableDueToUserSession
}
