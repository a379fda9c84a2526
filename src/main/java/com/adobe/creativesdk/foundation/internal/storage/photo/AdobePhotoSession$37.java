/*
 * Handles the server's reply to the multipart asset upload that AdobePhotoSession$38 sends to a
 * catalog. The constructor stores the session, the asset, its catalog and the caller's two
 * callbacks. a passes a network failure to AdobePhotoSession.reportError. b turns an HTTP response
 * into either a refreshed asset or an AdobePhotoException. Both outcomes of b end in
 * AdobePhotoSession.finishAssetOperation, which receives the asset, the error or null, and both
 * callbacks.
 */
package com.adobe.creativesdk.foundation.internal.storage.photo;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.storage.model.services.AdobeStorageSession;
import com.adobe.creativesdk.foundation.internal.util.AdobePhotoUtils;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;
import com.adobe.creativesdk.foundation.storage.AdobePhotoAsset;
import com.adobe.creativesdk.foundation.storage.AdobePhotoCatalog;
import com.adobe.creativesdk.foundation.storage.AdobePhotoException;

import org.json.JSONObject;

class AdobePhotoSession$37
 implements AdobeStorageSession.IStorageResponseCallback
{
	public final AdobePhotoSession session;
	public final AdobePhotoAsset asset;
	public final AdobePhotoCatalog catalog;
	public final IAdobeGenericCompletionCallback callback;
	public final IAdobeGenericErrorCallback errorCallback;
	
	public AdobePhotoSession$37(AdobePhotoSession session,
    		AdobePhotoAsset asset, AdobePhotoCatalog catalog,
        	IAdobeGenericCompletionCallback callback,
        	IAdobeGenericErrorCallback errorCallback)
	{
		this.session = session;
		this.asset = asset;
		this.catalog = catalog;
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
        int code = response.statusCode;
        
        AdobePhotoException error;
        
        // Only status 202 counts as success here, and any other code, 200 and 201 included, is
        // converted by toPhotoException.
        if (code == 202)
        {
            try
			{
				// A failure in parsing or in updateFromJson is caught below and passed on as the
				// error rather than thrown out of b.
				JSONObject data = AdobePhotoUtils.parseResponse(response.getDataString());
				AdobePhotoAsset asset = this.asset;
				AdobePhotoCatalog catalog = this.catalog;
            	asset.updateFromJson(data, catalog);
				error = null;
            } catch (AdobePhotoException e) {
            	error = e;
            }
        }
        else
        {
            error = AdobePhotoSession.toPhotoException(response);
        }
        
        // error is null only when the 202 body was parsed and applied to the asset.
        AdobePhotoSession.finishAssetOperation(asset, error, callback, errorCallback);
    }

    /**
     * Progress values are ignored.
     */
    @Override
    public final void f(double progress)
    {
    }
}
