package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkCompositeHttpTaskHandle;

/**
 * Holds the MD5 recorded before upload in currentMd5, for comparison with a freshly computed hash,
 * and the mutable component in mutableComponent, which is reported when the hash matches.
 */
class AdobeDCXCompositeXfer$1ReadyWithUploadFileMD5CompletionHandler implements IAdobeDCXReadyWithUploadFileCompletionHandler {
    public final String currentMd5;
    public final AdobeDCXMutableComponent mutableComponent;
    public final IAdobeSessionProtocol sessionProtocol;

    public AdobeDCXCompositeXfer$1ReadyWithUploadFileMD5CompletionHandler(final PushComponentTracker tracker, final AdobeDCXComponent component, final AdobeDCXComposite composite, final boolean overwriteExisting, final ComponentManagerWrapper componentManager, final String path, final String currentMd5, final boolean isNew, final AdobeDCXMutableComponent mutableComponent, final IAdobeSessionProtocol sessionProtocol, final AdobeNetworkCompositeHttpTaskHandle task) {
        this.currentMd5 = currentMd5;
        this.mutableComponent = mutableComponent;
        this.sessionProtocol = sessionProtocol;
    }

}
