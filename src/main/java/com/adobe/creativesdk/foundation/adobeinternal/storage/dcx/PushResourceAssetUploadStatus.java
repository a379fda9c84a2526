package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

/** Where the upload of a component's file (a video's, mostly) stands during a push. */
public enum PushResourceAssetUploadStatus {
    PushResourceAssetUploadStarted,
    PushResourceAssetUploadCompleted,
    PushResourceAssetUploadFinished,
    PushResourceAssetPatchUploadAttempted
}
