/*
 * Handles the response to the asset DELETE that AdobePhotoSession$42 sends. a forwards a network
 * failure to AdobePhotoSession.reportError. b treats status 204 as success and logs the asset's
 * GUID at INFO level. Any other status is converted with toPhotoException. Both results go to
 * AdobePhotoSession.finishAssetOperation with the asset and the two callbacks.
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

class AdobePhotoSession$41
 implements AdobeStorageSession.IStorageResponseCallback
{
	public final AdobePhotoSession session;
	public final AdobePhotoAsset asset;
	public final IAdobeGenericCompletionCallback callback;
	public final IAdobeGenericErrorCallback errorCallback;
	
    public AdobePhotoSession$41(AdobePhotoSession session,
    		AdobePhotoAsset asset,
        	IAdobeGenericCompletionCallback callback,
        	IAdobeGenericErrorCallback errorCallback)
    {
        this.session = session;
        this.asset = asset;
        this.callback = callback;
        this.errorCallback = errorCallback;
    }
    
    @Override
    public final void a(AdobeNetworkException error)
    {
    	AdobePhotoSession.reportError(session, error, errorCallback);
    }

    @Override
    public final void b(AdobeNetworkHttpResponse response)
    {
    	AdobePhotoException error;
        int code = response.statusCode;

        // Only 204 counts as success, and any other code, 200 included, goes through
        // toPhotoException.
        if (code == 204)
        {
            String title = "PhotoSession:DeleteAsset";
            String message = "Asset ";
            AdobePhotoAsset asset = this.asset;
            String suffix = " deleted";
            // For a GUID of "g1", the message reads "Asset g1 deleted".
            message = message + asset.getGuid() + suffix;
            AdobeLogger.log(Level.INFO, title, message, null);
            error = null;

        }
        else
        {
            error = AdobePhotoSession.toPhotoException(response);
        }

        AdobePhotoAsset asset = this.asset;
        // The asset is passed on even after a successful delete; error is null only on 204.
        AdobePhotoSession.finishAssetOperation(asset, error, callback, errorCallback);
    	
    }
    
    @Override
    public final void f(double progress)
    {
    }

}
