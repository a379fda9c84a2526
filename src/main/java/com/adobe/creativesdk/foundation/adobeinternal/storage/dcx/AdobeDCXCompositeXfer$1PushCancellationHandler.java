package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkCompositeHttpTaskHandle;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;

/**
 * On cancellation, the component is passed to the tracker's c with a cancelled error, so the
 * tracker hears about it just as it would for a failed push.
 */
class AdobeDCXCompositeXfer$1PushCancellationHandler implements AdobeNetworkCompositeHttpTaskHandle.ICancellationHandler {
    public final PushComponentTracker b;
    public final AdobeDCXComposite c;
    public final AdobeDCXComponent a;

    public AdobeDCXCompositeXfer$1PushCancellationHandler(AdobeDCXComponent component, PushComponentTracker tracker, AdobeDCXComposite composite) {
        this.b = tracker;
        this.c = composite;
        this.a = component;
    }

    @Override
    public final void a() {
        AdobeNetworkException error = new AdobeNetworkException(AdobeNetworkException.AdobeNetworkErrorCode.AdobeNetworkErrorCancelled);
        this.b.recordComponentResult(this.a, null, this.c, error);
    }
}
