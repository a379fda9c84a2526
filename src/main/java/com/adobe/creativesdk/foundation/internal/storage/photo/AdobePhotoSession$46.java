/*
 * Wraps a master-data download for one asset as a request handler. Its execute step passes the
 * caller's callbacks straight to the session's downloadMasterData, so the download runs through
 * the base class's request machinery.
 */
package com.adobe.creativesdk.foundation.internal.storage.photo;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.util.SynchronizedRequestHandlerWithReEntrantLock;
import com.adobe.creativesdk.foundation.storage.AdobePhotoAsset;

class AdobePhotoSession$46 extends SynchronizedRequestHandlerWithReEntrantLock<byte[]>
{
    public final AdobePhotoSession session;
    public final AdobePhotoAsset asset;
    
    public AdobePhotoSession$46(final AdobePhotoSession session, final AdobePhotoAsset asset) {
        this.session = session;
        this.asset = asset;
    }
    
    @Override
    public void execute(final IAdobeGenericCompletionCallback<byte[]> completionCallback, final IAdobeGenericErrorCallback errorCallback) {
        // Nothing is checked here; validation and reply handling are left to downloadMasterData.
        this.session.downloadMasterData(this.asset, completionCallback, errorCallback);
    }
}
