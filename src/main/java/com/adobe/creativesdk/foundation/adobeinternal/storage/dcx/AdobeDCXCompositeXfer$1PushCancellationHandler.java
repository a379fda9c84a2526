package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkCompositeHttpTaskHandle;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;

/**
 * On cancellation, the component is passed to the tracker's recordComponentResult with a cancelled
 * error, so the tracker hears about it just as it would for a failed push.
 */
class AdobeDCXCompositeXfer$1PushCancellationHandler implements AdobeNetworkCompositeHttpTaskHandle.ICancellationHandler {
    public final PushComponentTracker tracker;
    public final AdobeDCXComposite composite;
    public final AdobeDCXComponent component;

    public AdobeDCXCompositeXfer$1PushCancellationHandler(AdobeDCXComponent component, PushComponentTracker tracker, AdobeDCXComposite composite) {
        this.tracker = tracker;
        this.composite = composite;
        this.component = component;
    }

    @Override
    public final void a() {
        AdobeNetworkException error = new AdobeNetworkException(AdobeNetworkException.AdobeNetworkErrorCode.AdobeNetworkErrorCancelled);
        this.tracker.recordComponentResult(this.component, null, this.composite, error);
    }
}
