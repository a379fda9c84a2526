/*
 * Deletes a catalog. b builds a DELETE request for the catalog with AdobePhotoSession.buildRequest
 * and sends it through the session. AdobePhotoSession$3 receives the response along with the
 * caller's completion and error callbacks. Nothing here checks the catalog or the session token
 * before the request is sent.
 */
package com.adobe.creativesdk.foundation.internal.storage.photo;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.util.SynchronizedRequestHandlerWithReEntrantLock;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequestMethod;
import com.adobe.creativesdk.foundation.storage.AdobePhotoCatalog;

class AdobePhotoSession$4
 extends SynchronizedRequestHandlerWithReEntrantLock<AdobePhotoCatalog>
{
	public final AdobePhotoSession session;
	public final AdobePhotoCatalog catalog;
	
	public AdobePhotoSession$4(AdobePhotoSession session, AdobePhotoCatalog catalog)
	{
		this.session = session;
		this.catalog = catalog;
	}
	
    @Override
    public final void b(IAdobeGenericCompletionCallback completionCallback, IAdobeGenericErrorCallback errorCallback)
    {
    	AdobePhotoSession session = this.session;
    	// Throws NullPointerException right away if no session was given, before any request is
    	// built.
    	session.getClass();
        AdobeNetworkHttpRequestMethod method = AdobeNetworkHttpRequestMethod.AdobeNetworkHttpRequestMethodDELETE;
        AdobePhotoCatalog catalog = this.catalog;
        session.sendRequest(AdobePhotoSession.buildRequest(catalog, method, false), null, null,
        		new AdobePhotoSession$3(session, catalog, completionCallback, errorCallback));
    }
}
