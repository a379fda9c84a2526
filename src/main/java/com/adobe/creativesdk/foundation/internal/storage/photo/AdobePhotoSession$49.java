/*
 * Handles the reply to a rendition download. A 200 status is logged with the asset's GUID, and the
 * response bytes go to the completion callback. Any other status is converted by the session into
 * a photo exception for the error callback. A network-level failure skips all of this and goes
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

class AdobePhotoSession$49 implements AdobeStorageSession.IStorageResponseCallback
{
    public final AdobePhotoSession session;
    public final AdobePhotoAsset asset;
    /**
     * The response handler calls exactly one of these two callbacks for each reply.
     */
    public final IAdobeGenericCompletionCallback completionCallback;
    public final IAdobeGenericErrorCallback errorCallback;
    
    public AdobePhotoSession$49(final AdobePhotoSession session, final AdobePhotoAsset asset, final IAdobeGenericCompletionCallback completionCallback, final IAdobeGenericErrorCallback errorCallback) {
        this.session = session;
        this.asset = asset;
        this.completionCallback = completionCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void onFailure(final AdobeNetworkException ex) {
        // Transport errors never reach onResponse; reportError receives the session together with
        // the error callback.
        AdobePhotoSession.reportError(this.session, ex, this.errorCallback);
    }
    
    @Override
    public void onProgress(final double n) {}
    
    @Override
    public void onResponse(final AdobeNetworkHttpResponse adobeNetworkHttpResponse) {
        // photoException is always null. On success it is passed to the logger as the throwable
        // argument and copied into reportedException, so success shows as reportedException staying
        // null.
        final AdobePhotoException photoException = null;
        AdobePhotoException reportedException;
        // Only 200 is success; a 206 partial reply, for example, is still routed through
        // toPhotoException.
        if (adobeNetworkHttpResponse.statusCode == 200) {
            AdobeLogger.log(Level.INFO, "PhotoSession:downloadRendition", "Rendition retrieve for asset " + this.asset.getGuid(), photoException);
            reportedException = photoException;
        }
        else {
            reportedException = AdobePhotoSession.toPhotoException(adobeNetworkHttpResponse);
        }
        // The bytes are read for every reply but delivered only when reportedException is null;
        // otherwise errorCallback gets the converted exception.
        final byte[] bytes = adobeNetworkHttpResponse.getDataBytes();
        final HashMap<?, ?> matureContentOverrides = AdobePhotoSession.overrideAllowMatureContent;
        if (reportedException == null) {
            // Bytes are passed on as read, with no length check, so an empty 200 body still counts
            // as success.
            this.completionCallback.onCompletion(bytes);
            return;
        }
        this.errorCallback.onError(reportedException);
    }
}
