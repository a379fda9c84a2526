package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkCompositeHttpTaskHandle;

/**
 * Upload readiness handler. Of its constructor arguments, it keeps only the session protocol, in
 * field sessionProtocol.
 */
class AdobeDCXCompositeXfer$1ReadyWithUploadFileCompletionHandler implements IAdobeDCXReadyWithUploadFileCompletionHandler {
    public final IAdobeSessionProtocol sessionProtocol;

    public AdobeDCXCompositeXfer$1ReadyWithUploadFileCompletionHandler(PushComponentTracker tracker, AdobeDCXComponent component, AdobeDCXComposite composite, boolean overwriteExisting, ComponentManagerWrapper componentManager, String path, boolean isNew, IAdobeSessionProtocol sessionProtocol, AdobeNetworkCompositeHttpTaskHandle task) {
        this.sessionProtocol = sessionProtocol;
    }
}
