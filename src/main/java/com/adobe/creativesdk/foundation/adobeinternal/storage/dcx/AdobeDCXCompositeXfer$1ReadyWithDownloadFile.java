package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkCompositeHttpTaskHandle;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Download readiness handler. Of all the constructor arguments, only the session protocol is kept,
 * in field a.
 */
class AdobeDCXCompositeXfer$1ReadyWithDownloadFile implements IAdobeDCXReadyWithDownloadFileCompletionHandler {
    public final IAdobeSessionProtocol a;

    public AdobeDCXCompositeXfer$1ReadyWithDownloadFile(ReentrantLock reentrantLock, AdobeDCXCompositeXfer$1PendingOperationCountWrapper countWrapper, AdobeDCXManifest compositeManifest, AdobeDCXComponent component, IAdobeSessionProtocol sessionProtocol, AdobeNetworkCompositeHttpTaskHandle task, AdobeDCXManifest otherManifest, String path, boolean deleteModifiedFile, AdobeDCXComposite composite, ComponentManagerWrapper componentManager) {
        this.a = sessionProtocol;
    }
}
