/*
 * Handles the server reply to an asset request by refreshing the AdobePhotoAsset from the returned
 * JSON. It then passes the asset and any error to AdobePhotoSession.finishAssetOperation, which
 * receives both of the caller's callbacks.
 */
package com.adobe.creativesdk.foundation.internal.storage.photo;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.storage.model.services.AdobeStorageSession;
import com.adobe.creativesdk.foundation.internal.util.AdobePhotoUtils;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;
import com.adobe.creativesdk.foundation.storage.AdobePhotoAsset;
import com.adobe.creativesdk.foundation.storage.AdobePhotoException;

class AdobePhotoSession$54 implements AdobeStorageSession.IStorageResponseCallback {
    public final AdobePhotoAsset asset;
    public final IAdobeGenericCompletionCallback completionCallback;
    public final IAdobeGenericErrorCallback errorCallback;
    public final AdobePhotoSession session;

    public AdobePhotoSession$54(AdobePhotoSession session, AdobePhotoAsset asset, IAdobeGenericCompletionCallback completionCallback, IAdobeGenericErrorCallback errorCallback) {
        this.session = session;
        this.asset = asset;
        this.completionCallback = completionCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void b(AdobeNetworkHttpResponse response) {
        AdobePhotoException finalError = null;
        // Only status 200 carries a body to parse. Any other status becomes an error through
        // toPhotoException, and the asset is left unchanged.
        if (response.statusCode == 200) {
            try {
                // The asset is updated in place and keeps its own catalog. A parse failure is
                // caught, so finishAssetOperation is still reached with that error.
                this.asset.updateFromJson(AdobePhotoUtils.parseResponse(response.getDataString()), this.asset.getCatalog());
            } catch (AdobePhotoException e) {
                finalError = e;
            }
        }
        else
            finalError = AdobePhotoSession.toPhotoException(response);
        AdobePhotoSession.finishAssetOperation(this.asset, finalError, this.completionCallback, this.errorCallback);
    }

    @Override
    public void a(AdobeNetworkException e) {
        // Transport failures skip finishAssetOperation and go straight to the error callback
        // through the session.
        AdobePhotoSession.reportError(this.session, e, this.errorCallback);
    }

    @Override
    public void f(double progress) {
    }
}
