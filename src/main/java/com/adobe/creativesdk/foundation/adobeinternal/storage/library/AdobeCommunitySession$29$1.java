/*
 * Second-stage callback for a component request that was sent again after a 404, 409 or 412. It
 * reads the component, completion handler and Handler through the outer callback, so both attempts
 * report to the same place.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.storage.model.services.AdobeStorageSession;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;

class AdobeCommunitySession$29$1
    implements AdobeStorageSession.IStorageResponseCallback
{

    public AdobeCommunitySession$29$1(AdobeCommunitySession$29 outer)
    {
        this.outer = outer;
    }

    @Override
    public final void a(AdobeNetworkException networkException)
    {
        // A network failure on the resend reaches the completion handler with a null component and
        // the exception, as on the first attempt.
        outer.completionHandler.a(null, networkException);
    }

    @Override
    public final void b(AdobeNetworkHttpResponse response)
    {
    	// Every response, including another 404, 409 or 412, goes straight to finishComponentUpload.
    	AdobeCommunitySession.finishComponentUpload(outer.communitySession, response, outer.component, outer.completionHandler, outer.callbackHandler);
        
    }

    @Override
    public final void f(double d)
    {
    }

    public final AdobeCommunitySession$29 outer;

	
}
