package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

/**
 * Maps a multi-asset result to b() on error and to onSuccess() otherwise. With no handler, the
 * result is dropped.
 */
class OrdinalUpdateMultiAssetAdapter implements IAdobeDCXMultiAssetCompletionHandler {
    public final IAdobeDCXOrdinalUpdateCompletionHandler handler;

    public OrdinalUpdateMultiAssetAdapter(IAdobeDCXOrdinalUpdateCompletionHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void a(AdobeCSDKException error) {
        if (error != null && this.handler != null) {
            this.handler.b();
        } else if (this.handler != null) {
            this.handler.onSuccess();
        }

    }
}
