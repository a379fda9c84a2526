/*
 * Wraps a rendition download for one asset as a synchronized request handler. execute forwards the
 * rendition, the asset and the caller's callbacks unchanged to the session's downloadRendition.
 * The byte[] type parameter is the result type the completion callback receives.
 */
package com.adobe.creativesdk.foundation.internal.storage.photo;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.util.SynchronizedRequestHandlerWithReEntrantLock;
import com.adobe.creativesdk.foundation.storage.AdobePhotoAsset;
import com.adobe.creativesdk.foundation.storage.AdobePhotoAssetRendition;

class AdobePhotoSession$50 extends SynchronizedRequestHandlerWithReEntrantLock<byte[]>
{
    public final AdobePhotoSession session;
    public final AdobePhotoAssetRendition rendition;
    public final AdobePhotoAsset asset;
    
    public AdobePhotoSession$50(final AdobePhotoSession session, final AdobePhotoAssetRendition rendition, final AdobePhotoAsset asset) {
        this.session = session;
        this.rendition = rendition;
        this.asset = asset;
    }
    
    @Override
    public void execute(final IAdobeGenericCompletionCallback<byte[]> completionCallback, final IAdobeGenericErrorCallback errorCallback) {
        // The rendition comes first and then the asset, the reverse of this class's constructor
        // order.
        this.session.downloadRendition(this.rendition, this.asset, completionCallback, errorCallback);
    }
}
