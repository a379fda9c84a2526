/*
 * Each constant names one kind of failure carried by AdobeDCXException; its getDescription falls
 * back to the constant's name when no description is given.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

/**
 * What went wrong in a composite (DCX) operation.
 */
public enum AdobeDCXErrorCode {
    AdobeDCXErrorComponentReadFailure,
    AdobeDCXErrorCompositeAlreadyExists,
    AdobeDCXErrorCompositeHrefUnassigned,
    AdobeDCXErrorFileIO,
    AdobeDCXErrorInvalidPath,
    AdobeDCXErrorInvalidStageDirectory,
    AdobeDCXErrorNonEmptyStageDirectory,
    AdobeDCXErrorOperationCancelled,
    AdobeDCXErrorUnknownComposite
}
