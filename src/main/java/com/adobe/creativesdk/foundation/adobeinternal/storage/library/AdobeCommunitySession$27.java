package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import android.os.Handler;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXPublishHrefCompletionHandler;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.storage.model.services.AdobeStorageSession;
import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageErrorUtils;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;
import com.adobe.creativesdk.foundation.storage.AdobeAssetErrorCode;
import com.adobe.creativesdk.foundation.storage.AdobeAssetException;

import java.util.HashMap;

/**
 * Storage callback for an href publish. Every path ends in exactly one call to the session's deliverPublishHref
 * with the stored handler and Handler.
 */
class AdobeCommunitySession$27
    implements AdobeStorageSession.IStorageResponseCallback
{
	
    public AdobeCommunitySession$27(AdobeCommunitySession communitySession, IAdobeDCXPublishHrefCompletionHandler publishHrefHandler, Handler callbackHandler, String href)
    {
        this.communitySession = communitySession;
        this.publishHrefHandler = publishHrefHandler;
        this.callbackHandler = callbackHandler;
        this.href = href;
    }

    /**
     * When the exception's map holds a "Response" entry, the failure goes through b, so that
     * response decides the outcome. Otherwise the exception itself is passed on with a null href.
     */
    @Override
    public final void a(AdobeNetworkException networkException)
    {
        HashMap map = networkException.getData();
        // A null map and a map without "Response" lead to the same call.
        if(map != null)
        {
            AdobeNetworkHttpResponse response = (AdobeNetworkHttpResponse)networkException.getData().get("Response");
            if(response != null)
                b(response);
            else
                communitySession.deliverPublishHref(publishHrefHandler, callbackHandler, null, networkException);
        } else
        {
            communitySession.deliverPublishHref(publishHrefHandler, callbackHandler, null, networkException);
        }
    }

    @Override
    public final void b(AdobeNetworkHttpResponse response)
    {
    	
    	String resultHref = null;    // On success the requested href is passed back unchanged
    	AdobeAssetException assetException;
        int statusCode;
        Throwable throwable;
        statusCode = response.statusCode;
        throwable = response.error;
        // Success needs error to be null and statusCode to be 200 or 201. Anything else becomes an
        // unexpected-response error.
        if(throwable != null || statusCode != 200 && statusCode != 201)
        {
            String message;
            // The throwable's message is used when there is one. A 404 with null error, for example,
            // yields "Network Error".
            if(throwable != null)
            	message = throwable.getMessage();
            else
            	message = "Network Error";
            assetException = AdobeStorageErrorUtils.d(AdobeAssetErrorCode.AdobeAssetErrorUnexpectedResponse, message);
        } else
        {
        	assetException = null;
        }
        
        // A non-null href always goes with a null error, and a null href always goes with an
        // error.
        if(assetException == null)
        	resultHref = href;
        else
        	resultHref = null;
        
        communitySession.deliverPublishHref(publishHrefHandler, callbackHandler, resultHref, assetException);
        
        
    }

    /**
     * Progress updates are ignored.
     */
    @Override
    public final void f(double d)
    {
    }

    public final AdobeCommunitySession communitySession;
    public final IAdobeDCXPublishHrefCompletionHandler publishHrefHandler;
    public final Handler callbackHandler;
    public final String href;
}
