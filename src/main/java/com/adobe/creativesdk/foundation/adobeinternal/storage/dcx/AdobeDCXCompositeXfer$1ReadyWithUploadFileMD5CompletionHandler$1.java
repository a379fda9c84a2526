package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkCompositeHttpTaskHandle;
import com.adobe.creativesdk.foundation.internal.storage.model.util.IHashCompletionHandler;

class AdobeDCXCompositeXfer$1ReadyWithUploadFileMD5CompletionHandler$1 implements IHashCompletionHandler {
    public final AdobeDCXCompositeXfer$1ReadyWithUploadFileMD5CompletionHandler k;
    public final String a;
    public final String b;
    public final boolean c;
    public final IAdobeSessionProtocol d;
    public final PushComponentTracker e;
    public final ComponentManagerWrapper f;
    public final boolean g;
    public final AdobeNetworkCompositeHttpTaskHandle h;
    public final AdobeDCXComposite i;
    public final AdobeDCXComponent j;

    public AdobeDCXCompositeXfer$1ReadyWithUploadFileMD5CompletionHandler$1(AdobeDCXCompositeXfer$1ReadyWithUploadFileMD5CompletionHandler outerHandler, String fileName, String path, boolean overwriteExisting, IAdobeSessionProtocol sessionProtocol, PushComponentTracker tracker, ComponentManagerWrapper componentManager, boolean isNew, AdobeNetworkCompositeHttpTaskHandle task, AdobeDCXComposite composite, AdobeDCXComponent component) {
        this.k = outerHandler;
        this.a = fileName;
        this.b = path;
        this.c = overwriteExisting;
        this.d = sessionProtocol;
        this.e = tracker;
        this.f = componentManager;
        this.g = isNew;
        this.h = task;
        this.i = composite;
        this.j = component;
    }

    @Override
    public final void a(String md5) {
        String fileName = this.a;
        boolean sameMD5 = md5 != null && this.k.a.equals(md5);
        if (sameMD5) {
            // New components are still registered with the component manager even when no upload
            // is needed.
            if (this.g) {
                this.f.a(this.j, this.i, this.b, fileName, null);
            }
            if (this.c) {
                this.e.recordComponentResult(this.k.b, fileName, this.i, null);
            } else {
                this.e.recordComponentResult(this.k.b, fileName, this.i, null);
            }
            return;
        }
        // On a different or missing hash, an upload is started for the file instead of reporting
        // completion here.
        UploadAssetResourceImpl csdkDCXUtilsUploadAssetResourceImpl = new UploadAssetResourceImpl(this.j, this.i, this.h, this.g, this.f, this.e, this.d, this.c, this.b);
        csdkDCXUtilsUploadAssetResourceImpl.a(fileName);
    }
}
