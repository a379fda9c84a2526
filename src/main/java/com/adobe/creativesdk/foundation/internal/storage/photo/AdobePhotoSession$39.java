/*
 * Handles an HTTP response about an asset and an optional collection by setting the asset's
 * subtype and passing the outcome on. a forwards a network failure to
 * AdobePhotoSession.reportError along with the error callback. b converts any status other than
 * 202 through toPhotoException. On 202, b parses the body and sets the asset's subtype. Either
 * way, b ends in AdobePhotoSession.finishAssetOperation with the asset field, the error or null,
 * and both callbacks.
 */
package com.adobe.creativesdk.foundation.internal.storage.photo;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.storage.model.services.AdobeStorageSession;
import com.adobe.creativesdk.foundation.internal.util.AdobePhotoUtils;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;
import com.adobe.creativesdk.foundation.storage.AdobePhotoAsset;
import com.adobe.creativesdk.foundation.storage.AdobePhotoCollection;
import com.adobe.creativesdk.foundation.storage.AdobePhotoException;

import org.json.JSONObject;

class AdobePhotoSession$39 
 implements AdobeStorageSession.IStorageResponseCallback
{
	public final AdobePhotoSession session;
	public final AdobePhotoAsset asset;
	/**
	 * May be null, in which case b takes the plain "asset" branch.
	 */
	public final AdobePhotoCollection collection;
	public final IAdobeGenericCompletionCallback callback;
	public final IAdobeGenericErrorCallback errorCallback;
	
	public AdobePhotoSession$39(AdobePhotoSession session,
    		AdobePhotoAsset asset, AdobePhotoCollection collection,
        	IAdobeGenericCompletionCallback callback,
        	IAdobeGenericErrorCallback errorCallback)
	{
		this.session = session;
		this.asset = asset;
		this.collection = collection;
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
        
        // Every status except 202 becomes an AdobePhotoException built from the response, and the
        // body is not read.
        if (code != 202)
        {
            error = AdobePhotoSession.toPhotoException(response);
        }
        else
        {
            try
            {
            	// Parsing runs before the collection check, so an AdobePhotoException thrown here
            	// ends both branches with that error.
            	JSONObject assetJson = AdobePhotoUtils.parseResponse(response.getDataString());
            	AdobePhotoCollection collection = this.collection;
            	// With a collection, the asset is typed "album_asset" and updated from the body
            	// against collection.getCatalog(). Without one, it is only typed "asset" and the parsed
            	// body is left unused.
            	if (collection != null)
            	{
            		AdobePhotoAsset asset = this.asset;
            		asset.setSubtype("album_asset");
            		asset.updateFromJson(assetJson, collection.getCatalog());
            	}
            	else
            	{
            		AdobePhotoAsset asset = this.asset;
            		asset.setSubtype("asset");
            	}
            	error = null;
            }
            catch (AdobePhotoException e)
            {
            	error = e;
            }    	            
        }

        AdobePhotoAsset asset = this.asset;
    	// error is null only when the 202 branch finished without an exception.
    	AdobePhotoSession.finishAssetOperation(asset, error, callback, errorCallback);

    }

    /**
     * Progress reports are not used.
     */
    @Override
    public final void f(double progress)
    {
    }
}
