/*
 * Handles the reply to a master-data download. A 200 status logs the asset's GUID and hands the
 * raw response bytes to the completion callback. Any other status is turned into a photo exception
 * by the session and sent to the error callback. Transport failures skip the status check and go
 * through the session's shared error reporting.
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

class AdobePhotoSession$45 implements AdobeStorageSession.IStorageResponseCallback
{
    public final AdobePhotoSession session;
    public final AdobePhotoAsset asset;
    /**
     * onResponse invokes exactly one of these two callbacks for each reply.
     */
    public final IAdobeGenericCompletionCallback completionCallback;
    public final IAdobeGenericErrorCallback errorCallback;
    
    public AdobePhotoSession$45(final AdobePhotoSession session, final AdobePhotoAsset asset, final IAdobeGenericCompletionCallback completionCallback, final IAdobeGenericErrorCallback errorCallback) {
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
        // Only 200 counts as success. A 204 or 304 reply, for example, still goes through
        // toPhotoException and ends at the error callback.
        if (response.statusCode == 200) {
            photoException = null;
            AdobeLogger.log(Level.INFO, "PhotoSession:downloadMasterData", "Master data retrieved for asset " + this.asset.getGuid(), null);
        }
        else {
            photoException = AdobePhotoSession.toPhotoException(response);
        }
        // The body is read before the branch, so it is fetched even for error replies, where it is
        // then not delivered.
        final byte[] bytes = response.getDataBytes();
        final HashMap<?, ?> matureContentOverrides = AdobePhotoSession.overrideAllowMatureContent;
        if (photoException == null) {
            this.completionCallback.onCompletion(bytes);
            return;
        }
        this.errorCallback.onError(photoException);
    }
}
