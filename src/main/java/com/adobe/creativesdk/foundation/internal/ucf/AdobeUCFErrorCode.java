package com.adobe.creativesdk.foundation.internal.ucf;

/** What went wrong with a package (UCF) archive. */
public enum AdobeUCFErrorCode {
    AdobeUCFErrorInvalidArchive,
    AdobeUCFErrorFileIO,
    AdobeUCFErrorOperationCancelled
}
