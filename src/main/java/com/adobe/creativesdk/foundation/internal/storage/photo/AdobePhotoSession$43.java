/*
 * Handles the response to the master-data PUT that AdobePhotoSession$44 builds. a forwards a
 * network failure to AdobePhotoSession.reportError. b treats status 201 as success and logs the
 * asset's GUID at INFO level, and converts every other code with toPhotoException. b always
 * finishes through AdobePhotoSession.finishAssetOperation with the asset, the error or null, and
 * both callbacks.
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

class AdobePhotoSession$43
 implements AdobeStorageSession.IStorageResponseCallback
{
	public final AdobePhotoSession session;
	public final AdobePhotoAsset asset;
	public final IAdobeGenericCompletionCallback callback;
	public final IAdobeGenericErrorCallback errorCallback;
	
	public AdobePhotoSession$43(AdobePhotoSession session,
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
        
        // Only 201 counts as success here, unlike the 202 and 204 checks in the other response
        // handlers.
        if (code == 201)
        {
        	String title = "PhotoSession:uploadMasterData";
            String message = "Master data for asset ";
            AdobePhotoAsset asset = this.asset;
            String suffix = " uploaded";
            // For a GUID of "g1", this logs "Master data for asset g1 uploaded".
            message = message + asset.getGuid() + suffix;
            AdobeLogger.log(Level.INFO, title, message, null);
        	error = null;
        }
        else
        {
        	error = AdobePhotoSession.toPhotoException(response);
        }
        
        AdobePhotoAsset asset = this.asset;
        AdobePhotoSession.finishAssetOperation(asset, error, callback, errorCallback);
    }

    /**
     * Upload progress is not used.
     */
    @Override
    public final void f(double progress)
    {
    }
}
