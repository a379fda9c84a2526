/*
 * Implements the upload-resource step with a copyComponent request through the session protocol
 * instead of sending a local file. The result reaches the push tracker through
 * CopyServerAssetResourceCompletionHandler, which keeps a reference back to this object for its
 * tracker and composite.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkCompositeHttpTaskHandle;

class CopyServerAssetResource implements AdobeDCXCompositeXfer.UploadAssetResource {
    public final AdobeDCXComponent component;
    public final AdobeDCXComposite composite;
    public final AdobeNetworkCompositeHttpTaskHandle handle;
    public final boolean notifyListener ;
    public final PushComponentTracker tracker;
    public final IAdobeSessionProtocol protocol;
    /**
     * Destination passed to copyComponent, together with the overwrite flag below.
     */
    public final String path;
    public final boolean overwrite;

    public CopyServerAssetResource(AdobeDCXComponent component,
                            AdobeDCXComposite composite,
                            AdobeNetworkCompositeHttpTaskHandle handle,
                            boolean notifyListener,
                            PushComponentTracker tracker,
                            IAdobeSessionProtocol protocol,
                            String path,
                            boolean overwrite) {
        this.component = component;
        this.composite = composite;
        this.handle = handle;
        this.notifyListener = notifyListener;
        this.tracker = tracker;
        this.protocol = protocol;
        this.path = path;
        this.overwrite = overwrite;
    }

    /**
     * Each call sends a new copy request built from the stored component, composite, path and
     * overwrite values, with a new completion handler.
     */
    public void a (String str) {

            this.protocol.copyComponent(this.component,
                    this.composite,
                    new CopyServerAssetResourceCompletionHandler(this),
                    this.path,
                    this.overwrite);
    }
}
