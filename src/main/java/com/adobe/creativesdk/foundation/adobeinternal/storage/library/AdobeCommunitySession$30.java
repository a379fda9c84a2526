package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequest;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.net.IAdobeNetworkCompletionHandler;
import com.adobe.creativesdk.foundation.internal.storage.model.services.AdobeStorageSession;
import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageErrorUtils;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;
import com.adobe.creativesdk.foundation.storage.AdobeAssetErrorCode;
import com.adobe.creativesdk.foundation.storage.AdobeAssetException;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Network handler that follows a 201 or 202 by handing its location to Z. Every other result is
 * forwarded to responseCallback unchanged.
 */
class AdobeCommunitySession$30
    implements IAdobeNetworkCompletionHandler
{

    public AdobeCommunitySession$30(AdobeCommunitySession paramAdobeCommunitySession, AdobeNetworkHttpRequest adobenetworkhttprequest, AdobeStorageSession.IStorageResponseCallback istorageresponsecallback)
    {
        communitySession = paramAdobeCommunitySession;
        request = adobenetworkhttprequest;
        responseCallback = istorageresponsecallback;
    }

    @Override
    public final void onError(AdobeNetworkException adobenetworkexception)
    {
        responseCallback.a(adobenetworkexception);
    }

    @Override
    public final void onSuccess(AdobeNetworkHttpResponse adobenetworkhttpresponse)
    {
        // A response with h set, or with any value other than 201 or 202, is passed through as it
        // is.
        if(adobenetworkhttpresponse.error != null || adobenetworkhttpresponse.statusCode != 202 && adobenetworkhttpresponse.statusCode != 201)
        {
            responseCallback.b(adobenetworkhttpresponse);
        } else
        {
        	AdobeAssetException adobeassetexception;
            Map map = (Map)adobenetworkhttpresponse.headers;
            Object obj = null;
        String s;
            // A body, when present, must parse as JSON, otherwise the error is
            // AdobeAssetMissingJSONData. An absent body is accepted.
            if(adobenetworkhttpresponse.getDataString() != null)
                try
                {
                    new JSONObject(adobenetworkhttpresponse.getDataString());
                    adobeassetexception = null;
                }
                catch(JSONException jsonexception)
                {
                    adobeassetexception = AdobeStorageErrorUtils.d(AdobeAssetErrorCode.AdobeAssetMissingJSONData, null);
                    jsonexception.printStackTrace();
                }
            else
            {
            	adobeassetexception = null;
            }
            
            
            // Header keys are matched in lower case, and only the first location value is used.
            if(adobeassetexception == null && map.containsKey("location"))
            	s = (String)((List)map.get("location")).get(0);
            else
            	s = null;
            
            // Without a location there is nothing to follow, so the response becomes an error.
            if(adobeassetexception == null && s == null)
                adobeassetexception = AdobeStorageErrorUtils.d(AdobeAssetErrorCode.AdobeAssetErrorUnexpectedResponse, "response 202 is missing href in response body");
            
            // The error travels as a copy of the response with h set, keeping its b, c, d and
            // body. The callback therefore handles it like any failed response.
            if(adobeassetexception != null)
            {
                AdobeNetworkHttpResponse adobenetworkhttpresponse1 = new AdobeNetworkHttpResponse();

                adobenetworkhttpresponse1.error = adobeassetexception;
                adobenetworkhttpresponse1.url = adobenetworkhttpresponse.url;
                adobenetworkhttpresponse1.body = ByteBuffer.wrap(adobenetworkhttpresponse.getDataBytes());
                adobenetworkhttpresponse1.statusCode = adobenetworkhttpresponse.statusCode;
                adobenetworkhttpresponse1.headers = map;
                responseCallback.b(adobenetworkhttpresponse1);
            } else
            {
            	// Only the first retry-after value is used. Without it Z gets 10; a value of "5"
            	// gives 5.
            	if(map.containsKey("retry-after"))
                	obj = (String)((List)map.get("retry-after")).get(0);
                
            	communitySession.Z(s,((String) (obj)) == null ? 10 : Integer.valueOf(((String) (obj))).intValue(), request, responseCallback);
            }
        }
    }

    public final AdobeCommunitySession communitySession;
    public final AdobeNetworkHttpRequest request;
    public final AdobeStorageSession.IStorageResponseCallback responseCallback;
}
