package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceItem;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

/**
 * Maps a resource request result to onFailure() on error and to onSuccess() otherwise. The returned item
 * is not passed on, and with no handler nothing happens.
 */
class OrdinalUpdateResourceAdapter implements IAdobeDCXResourceRequestCompletionHandler {
    public final IAdobeDCXOrdinalUpdateCompletionHandler handler;

    public OrdinalUpdateResourceAdapter(IAdobeDCXOrdinalUpdateCompletionHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void a(AdobeStorageResourceItem item, AdobeCSDKException error) {
        if (error != null && this.handler != null) {
            this.handler.onFailure();
        } else if (this.handler != null) {
            this.handler.onSuccess();
        }

    }
}
