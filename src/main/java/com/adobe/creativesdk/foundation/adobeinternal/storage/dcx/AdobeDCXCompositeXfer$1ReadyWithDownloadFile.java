/*
 * Download-readiness callback built from the full pull context: lock, operation counter, both
 * manifests, component, task, path, delete flag, composite and component manager.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkCompositeHttpTaskHandle;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Download readiness handler. Of all the constructor arguments, only the session protocol is kept,
 * in field sessionProtocol.
 */
class AdobeDCXCompositeXfer$1ReadyWithDownloadFile implements IAdobeDCXReadyWithDownloadFileCompletionHandler {
    public final IAdobeSessionProtocol sessionProtocol;

    /**
     * Every argument except sessionProtocol is dropped once the constructor returns, so this
     * object cannot reach the counter, lock or manifests.
     */
    public AdobeDCXCompositeXfer$1ReadyWithDownloadFile(ReentrantLock reentrantLock, AdobeDCXCompositeXfer$1PendingOperationCountWrapper countWrapper, AdobeDCXManifest compositeManifest, AdobeDCXComponent component, IAdobeSessionProtocol sessionProtocol, AdobeNetworkCompositeHttpTaskHandle task, AdobeDCXManifest otherManifest, String path, boolean deleteModifiedFile, AdobeDCXComposite composite, ComponentManagerWrapper componentManager) {
        this.sessionProtocol = sessionProtocol;
    }
}
