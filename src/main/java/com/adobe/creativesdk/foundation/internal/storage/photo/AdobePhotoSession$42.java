/*
 * Deletes an asset. b builds a DELETE request for the asset with AdobePhotoSession.buildRequest
 * and sends it through the session. The reply goes to AdobePhotoSession$41, which counts status
 * 204 as success.
 */
package com.adobe.creativesdk.foundation.internal.storage.photo;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.util.SynchronizedRequestHandlerWithReEntrantLock;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequestMethod;
import com.adobe.creativesdk.foundation.storage.AdobePhotoAsset;

class AdobePhotoSession$42
 extends SynchronizedRequestHandlerWithReEntrantLock<AdobePhotoAsset>
{
	public final AdobePhotoSession session;
	public final AdobePhotoAsset asset;
	
	public AdobePhotoSession$42(AdobePhotoSession session, AdobePhotoAsset asset)
	{
		this.session = session;
		this.asset = asset;
	}
	
    @Override
    public final void b(IAdobeGenericCompletionCallback completionCallback, IAdobeGenericErrorCallback errorCallback)
    {
    	AdobePhotoSession session = this.session;
    	// Throws NullPointerException before the request is built if the session field is null.
    	session.getClass();
        AdobeNetworkHttpRequestMethod method = AdobeNetworkHttpRequestMethod.AdobeNetworkHttpRequestMethodDELETE;
        AdobePhotoAsset asset = this.asset;
        session.sendRequest(AdobePhotoSession.buildRequest(asset, method, false), null, null,
        		new AdobePhotoSession$41(session, asset, completionCallback, errorCallback));
    }
}
