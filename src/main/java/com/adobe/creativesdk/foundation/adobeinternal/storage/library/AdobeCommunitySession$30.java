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
 * Network handler that follows a 201 or 202 by handing its location to pollLocation. Every other result is
 * forwarded to responseCallback unchanged.
 */
class AdobeCommunitySession$30
    implements IAdobeNetworkCompletionHandler
{

    public AdobeCommunitySession$30(AdobeCommunitySession communitySession, AdobeNetworkHttpRequest request, AdobeStorageSession.IStorageResponseCallback responseCallback)
    {
        this.communitySession = communitySession;
        this.request = request;
        this.responseCallback = responseCallback;
    }

    @Override
    public final void onError(AdobeNetworkException networkException)
    {
        responseCallback.a(networkException);
    }

    @Override
    public final void onSuccess(AdobeNetworkHttpResponse response)
    {
        // A response with error set, or with any value other than 201 or 202, is passed through as it
        // is.
        if(response.error != null || response.statusCode != 202 && response.statusCode != 201)
        {
            responseCallback.b(response);
        } else
        {
        	AdobeAssetException assetException;
            Map map = (Map)response.headers;
            String retryAfter = null;
        String location;
            // A body, when present, must parse as JSON, otherwise the error is
            // AdobeAssetMissingJSONData. An absent body is accepted.
            if(response.getDataString() != null)
                try
                {
                    new JSONObject(response.getDataString());
                    assetException = null;
                }
                catch(JSONException jsonException)
                {
                    assetException = AdobeStorageErrorUtils.d(AdobeAssetErrorCode.AdobeAssetMissingJSONData, null);
                    jsonException.printStackTrace();
                }
            else
            {
            	assetException = null;
            }
            
            
            // Header keys are matched in lower case, and only the first location value is used.
            if(assetException == null && map.containsKey("location"))
            	location = (String)((List)map.get("location")).get(0);
            else
            	location = null;
            
            // Without a location there is nothing to follow, so the response becomes an error.
            if(assetException == null && location == null)
                assetException = AdobeStorageErrorUtils.d(AdobeAssetErrorCode.AdobeAssetErrorUnexpectedResponse, "response 202 is missing href in response body");
            
            // The error travels as a copy of the response with error set, keeping its statusCode, url, headers and
            // body. The callback therefore handles it like any failed response.
            if(assetException != null)
            {
                AdobeNetworkHttpResponse errorResponse = new AdobeNetworkHttpResponse();

                errorResponse.error = assetException;
                errorResponse.url = response.url;
                errorResponse.body = ByteBuffer.wrap(response.getDataBytes());
                errorResponse.statusCode = response.statusCode;
                errorResponse.headers = map;
                responseCallback.b(errorResponse);
            } else
            {
            	// Only the first retry-after value is used. Without it pollLocation gets 10; a value of "5"
            	// gives 5.
            	if(map.containsKey("retry-after"))
                	retryAfter = (String)((List)map.get("retry-after")).get(0);
                
            	communitySession.pollLocation(location,retryAfter == null ? 10 : Integer.valueOf(retryAfter).intValue(), request, responseCallback);
            }
        }
    }

    public final AdobeCommunitySession communitySession;
    public final AdobeNetworkHttpRequest request;
    public final AdobeStorageSession.IStorageResponseCallback responseCallback;
}
