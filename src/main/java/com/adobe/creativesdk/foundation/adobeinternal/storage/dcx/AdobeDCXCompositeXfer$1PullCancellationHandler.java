/*
 * Cancellation callback that closes one pending operation in a shared counter and records it as a
 * cancelled network error.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkCompositeHttpTaskHandle;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;

class AdobeDCXCompositeXfer$1PullCancellationHandler implements AdobeNetworkCompositeHttpTaskHandle.ICancellationHandler {
    public final AdobeDCXCompositeXfer$1PendingOperationCountWrapper countWrapper;

    public AdobeDCXCompositeXfer$1PullCancellationHandler(AdobeDCXCompositeXfer$1PendingOperationCountWrapper countWrapper) {
        this.countWrapper = countWrapper;
    }

    @Override
    public final void a() {
        // a() must run at most once per counted operation, since each call lowers pendingCount by
        // one.
        AdobeNetworkException error = new AdobeNetworkException(AdobeNetworkException.AdobeNetworkErrorCode.AdobeNetworkErrorCancelled);
        this.countWrapper.finishOperation(error);
    }
}
