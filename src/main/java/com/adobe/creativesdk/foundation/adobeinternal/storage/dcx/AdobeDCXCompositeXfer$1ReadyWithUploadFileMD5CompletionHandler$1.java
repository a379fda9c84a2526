/*
 * Hash callback that decides whether a component file must be uploaded by comparing a freshly
 * computed MD5 with the outer handler's currentMd5. On a match it skips the upload, registers the
 * file with the component manager if the component is new, and reports success to the push
 * tracker. Otherwise it builds an UploadAssetResourceImpl from the same context and starts an
 * upload of the file.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkCompositeHttpTaskHandle;
import com.adobe.creativesdk.foundation.internal.storage.model.util.IHashCompletionHandler;

class AdobeDCXCompositeXfer$1ReadyWithUploadFileMD5CompletionHandler$1 implements IHashCompletionHandler {
    public final AdobeDCXCompositeXfer$1ReadyWithUploadFileMD5CompletionHandler outerHandler;
    public final String fileName;
    public final String path;
    public final boolean overwriteExisting;
    public final IAdobeSessionProtocol sessionProtocol;
    public final PushComponentTracker tracker;
    public final ComponentManagerWrapper componentManager;
    public final boolean isNew;
    public final AdobeNetworkCompositeHttpTaskHandle task;
    public final AdobeDCXComposite composite;
    public final AdobeDCXComponent component;

    public AdobeDCXCompositeXfer$1ReadyWithUploadFileMD5CompletionHandler$1(AdobeDCXCompositeXfer$1ReadyWithUploadFileMD5CompletionHandler outerHandler, String fileName, String path, boolean overwriteExisting, IAdobeSessionProtocol sessionProtocol, PushComponentTracker tracker, ComponentManagerWrapper componentManager, boolean isNew, AdobeNetworkCompositeHttpTaskHandle task, AdobeDCXComposite composite, AdobeDCXComponent component) {
        this.outerHandler = outerHandler;
        this.fileName = fileName;
        this.path = path;
        this.overwriteExisting = overwriteExisting;
        this.sessionProtocol = sessionProtocol;
        this.tracker = tracker;
        this.componentManager = componentManager;
        this.isNew = isNew;
        this.task = task;
        this.composite = composite;
        this.component = component;
    }

    @Override
    public final void a(String md5) {
        // A null md5 counts as a mismatch, so a failed hash falls through to an upload. equals is
        // called on currentMd5, so currentMd5 must not be null.
        boolean sameMD5 = md5 != null && this.outerHandler.currentMd5.equals(md5);
        if (sameMD5) {
            // Only a new component is registered with the component manager, under path and
            // fileName, and this happens before the result is recorded.
            if (this.isNew) {
                this.componentManager.a(this.component, this.composite, this.path, fileName, null);
            }
            if (this.overwriteExisting) {
                this.tracker.recordComponentResult(this.outerHandler.mutableComponent, fileName, this.composite, null);
            } else {
                this.tracker.recordComponentResult(this.outerHandler.mutableComponent, fileName, this.composite, null);
            }
            return;
        }
        // A mismatch or a null hash sends the file to UploadAssetResourceImpl with the same
        // component, task, tracker and flags; a(fileName) starts the upload.
        UploadAssetResourceImpl csdkDCXUtilsUploadAssetResourceImpl = new UploadAssetResourceImpl(this.component, this.composite, this.task, this.isNew, this.componentManager, this.tracker, this.sessionProtocol, this.overwriteExisting, this.path);
        csdkDCXUtilsUploadAssetResourceImpl.a(fileName);
    }
}
