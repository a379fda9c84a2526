/*
 * Holds a call to AdobePhotoSession.addAssetToCollection until the handler's b method runs. The
 * call carries the asset, collection, URI and key given to the constructor, plus the callbacks
 * that b receives. All request building and response handling take place inside
 * addAssetToCollection.
 */
package com.adobe.creativesdk.foundation.internal.storage.photo;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.util.SynchronizedRequestHandlerWithReEntrantLock;
import com.adobe.creativesdk.foundation.storage.AdobePhotoAsset;
import com.adobe.creativesdk.foundation.storage.AdobePhotoCollection;

import java.net.URI;

class AdobePhotoSession$40 
 extends SynchronizedRequestHandlerWithReEntrantLock<AdobePhotoAsset>
{
	public final AdobePhotoSession session;
	public final AdobePhotoAsset asset;
	public final AdobePhotoCollection collection;
	public final URI uri;
	/**
	 * Passed on unchanged as the fourth argument of addAssetToCollection.
	 */
	public final String key;
	
	
    public AdobePhotoSession$40(AdobePhotoSession session, AdobePhotoAsset asset, AdobePhotoCollection collection, URI uri, String key)
    {	
    	this.session = session;
    	this.asset = asset;
    	this.collection = collection;
    	this.uri = uri;
    	this.key = key;
    		
    }
    
    @Override
    public final void b(IAdobeGenericCompletionCallback completionCallback,
        	IAdobeGenericErrorCallback errorCallback)
    {
    	URI uri = this.uri;
    	String key = this.key;
    	// Nothing is checked here, so any null field reaches addAssetToCollection as it is.
    	session.addAssetToCollection(asset, collection, uri, key, completionCallback, errorCallback);
    }

}
