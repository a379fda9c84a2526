/*
 * Codes that an AdobeLibraryException carries; when no description is given, getDescription falls
 * back to the code's name.
 */
package com.adobe.creativesdk.foundation.storage;

/**
 * What went wrong in a library operation.
 */
public enum AdobeLibraryErrorCode {
    AdobeLibraryErrorInvalidElement,
    AdobeLibraryErrorFileWriteFailure,
    /**
     * Thrown by an immutable representation's setter.
     */
    AdobeLibraryErrorRepresentationNotMutable,
    AdobeLibraryErrorLeavingSharedLibrary,
    AdobeLibraryErrorNamespaceNotFoundForKey,
    AdobeLibraryErrorNoRenditionCandidate,
    AdobeLibraryErrorRepresentationReservedKey,
    AdobeLibraryErrorSyncNotAvailableDueToUserSession
}
