/*
 * Completion callback for a copyComponent request: it forwards the returned component and error,
 * with the resource's composite, to the push tracker.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

class CopyServerAssetResourceCompletionHandler implements IAdobeDCXComponentRequestCompletionHandler {
    public final CopyServerAssetResource resource;

    public CopyServerAssetResourceCompletionHandler(CopyServerAssetResource resource) {
        this.resource = resource;
    }

    @Override
    public void a(AdobeDCXComponent component, AdobeCSDKException error) {
        // Success and failure take this same call; a null error and a non-null one both go to
        // recordComponentResult.
        this.resource.tracker.recordComponentResult(component, null, this.resource.composite, error);
    }
}
