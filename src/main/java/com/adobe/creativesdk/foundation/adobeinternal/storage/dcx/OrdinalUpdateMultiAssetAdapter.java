package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

/**
 * Maps a multi-asset result to onFailure() on error and to onSuccess() otherwise. With no handler, the
 * result is dropped.
 */
class OrdinalUpdateMultiAssetAdapter implements IAdobeDCXMultiAssetCompletionHandler {
    public final IAdobeDCXOrdinalUpdateCompletionHandler handler;

    public OrdinalUpdateMultiAssetAdapter(IAdobeDCXOrdinalUpdateCompletionHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onMultiAssetComplete(AdobeCSDKException error) {
        if (error != null && this.handler != null) {
            this.handler.onFailure();
        } else if (this.handler != null) {
            this.handler.onSuccess();
        }

    }
}
