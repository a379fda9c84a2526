/*
 * Handles the reply to the rendition upload PUT built in AdobePhotoSession$48. Only a 201 status
 * counts as success and is logged with the asset's GUID; any other status becomes a photo
 * exception. The outcome, null on success, is passed with the asset and both callbacks to
 * finishAssetOperation. Network failures go through the session's error reporting instead.
 */
package com.adobe.creativesdk.foundation.internal.storage.photo;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.storage.model.services.AdobeStorageSession;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;
import com.adobe.creativesdk.foundation.storage.AdobePhotoAsset;
import com.adobe.creativesdk.foundation.storage.AdobePhotoException;

import java.util.HashMap;

class AdobePhotoSession$47 implements AdobeStorageSession.IStorageResponseCallback
{
    public final AdobePhotoSession session;
    public final AdobePhotoAsset asset;
    public final IAdobeGenericCompletionCallback completionCallback;
    public final IAdobeGenericErrorCallback errorCallback;
    
    public AdobePhotoSession$47(final AdobePhotoSession session, final AdobePhotoAsset asset, final IAdobeGenericCompletionCallback completionCallback, final IAdobeGenericErrorCallback errorCallback) {
        this.session = session;
        this.asset = asset;
        this.completionCallback = completionCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void onFailure(final AdobeNetworkException ex) {
        AdobePhotoSession.reportError(this.session, ex, this.errorCallback);
    }
    
    @Override
    public void onProgress(final double n) {}
    
    @Override
    public void onResponse(final AdobeNetworkHttpResponse response) {
        AdobePhotoException photoException;
        // Success here is 201 rather than 200, so a plain 200 reply is treated as an error.
        if (response.statusCode == 201) {
            photoException = null;
            AdobeLogger.log(Level.INFO, "PhotoSession:uploadRendition", "Rendition data for asset " + this.asset.getGuid() + " uploaded", null);
        }
        else {
            photoException = AdobePhotoSession.toPhotoException(response);
        }
        final HashMap<?, ?> matureContentOverrides = AdobePhotoSession.overrideAllowMatureContent;
        // Unlike the download handlers, no body is read here; only the asset and the possibly-null
        // exception are forwarded.
        AdobePhotoSession.finishAssetOperation(this.asset, photoException, this.completionCallback, this.errorCallback);
    }
}
