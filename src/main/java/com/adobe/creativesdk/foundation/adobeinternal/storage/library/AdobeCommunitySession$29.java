/*
 * Handles the answer to a component request and gives it one more try on a not-found or conflict
 * status. The retry reuses the same request object, sends it through the session's network service
 * wrapped in $30, and uses a $29$1 as the final callback. Because $29$1 hands every answer to
 * finishComponentUpload, at most one resend happens per request.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import android.os.Handler;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXComponent;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXComponentRequestCompletionHandler;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequest;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.storage.model.services.AdobeStorageSession;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;

/**
 * Callback for a component request. A 404, 409 or 412 with null error triggers one resend of the
 * same request. All other answers go to finishComponentUpload.
 */
class AdobeCommunitySession$29
    implements AdobeStorageSession.IStorageResponseCallback
{

    public AdobeCommunitySession$29(AdobeCommunitySession communitySession, boolean ifMatch, AdobeNetworkHttpRequest request, AdobeDCXComponent component, IAdobeDCXComponentRequestCompletionHandler completionHandler, Handler callbackHandler)
    {
        this.communitySession = communitySession;
        this.ifMatch = ifMatch;
        this.request = request;
        this.component = component;
        this.completionHandler = completionHandler;
        this.callbackHandler = callbackHandler;
    }

    @Override
    public final void a(AdobeNetworkException networkException)
    {
        // A network failure is not retried: the completion handler gets a null component and the
        // exception.
        completionHandler.a(null, networkException);
    }

    @Override
    public final void b(AdobeNetworkHttpResponse response)
    {
    	
    	 // A 404, 409 or 412 answer makes the request go out again
    	 if(response.error == null && (response.statusCode == 404 || response.statusCode == 409 || response.statusCode == 412))
         {
             // The nested callback keeps a reference to this object so it can reach component and
             // the handlers later.
             AdobeCommunitySession$29$1 resendCallback = new AdobeCommunitySession$29$1(this);
     		
             // The request object is changed in place before resending. If-Match gets "*" when
             // ifMatch is set and null otherwise.
             if(ifMatch)
                 request.setRequestProperty("If-Match", "*");
             else
                 request.setRequestProperty("If-Match", null);
             
             // Wrapping the resend in $30 means a 201 or 202 is followed through pollLocation
             // before the nested callback sees a result.
             communitySession.getNetworkService(null).sendRequest(request, new AdobeCommunitySession$30(communitySession, request, resendCallback), null);
             
         } else
         {
        	 // Any response with error set, and every status other than 404, 409 and 412 (200
        	 // included), ends here without a resend.
        	 AdobeCommunitySession.finishComponentUpload(communitySession, response, component, completionHandler, callbackHandler);
         }    
        
        
    }

    @Override
    public final void f(double d)
    {
    }

    public final AdobeCommunitySession communitySession;
    /**
     * Read only when resending, to choose the If-Match value.
     */
    public final boolean ifMatch;
    public final AdobeNetworkHttpRequest request;
    public final AdobeDCXComponent component;
    public final IAdobeDCXComponentRequestCompletionHandler completionHandler;
    public final Handler callbackHandler;
}
