package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import android.os.Handler;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXPublicationRecordDataCompletionHandler;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.storage.model.services.AdobeStorageSession;
import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageLastPathComponentUtil;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;
import com.adobe.creativesdk.foundation.storage.AdobeAssetException;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Storage callback for a publication-record request. It always ends in one call to the session's N
 * with resultObjects[0], whether or not there is an error.
 */
class AdobeCommunitySession$28
    implements AdobeStorageSession.IStorageResponseCallback
{

    /**
     * resultObjects must hold at least one element on every path. artworkObjects needs one only on
     * the success path.
     */
    public AdobeCommunitySession$28(AdobeCommunitySession paramAdobeCommunitySession, String paramString, JSONObject ajsonobject[], String paramString1, IAdobeDCXPublicationRecordDataCompletionHandler paramIAdobeDCXPublicationRecordDataCompletionHandler, Handler paramHandler, JSONObject ajsonobject1[])
    {
        communitySession = paramAdobeCommunitySession;
        path = paramString;
        artworkObjects = ajsonobject;
        completionHandler = paramIAdobeDCXPublicationRecordDataCompletionHandler;
        callbackHandler = paramHandler;
        resultObjects = ajsonobject1;
    }

    /**
     * As in $27, a "Response" in the exception's map is handled by b. Any other failure goes to N
     * with a null record.
     */
    @Override
    public final void a(AdobeNetworkException adobenetworkexception)
    {
        HashMap map = adobenetworkexception.getData();
        if(map != null)
        {
            AdobeNetworkHttpResponse adobenetworkhttpresponse = (AdobeNetworkHttpResponse)adobenetworkexception.getData().get("Response");
            if(adobenetworkhttpresponse != null)
                b(adobenetworkhttpresponse);
            else
                communitySession.N(completionHandler, callbackHandler, null, adobenetworkexception);
        } else
        {
            communitySession.N(completionHandler, callbackHandler, null, adobenetworkexception);
        }
    }

    @Override
    public final void b(AdobeNetworkHttpResponse adobenetworkhttpresponse)
    {
        AdobeAssetException adobeassetexception;
        int statusCode;
        String latestVersion;
        statusCode = adobenetworkhttpresponse.statusCode;
        // Only the first x-latest-version value is read. A missing or empty list leaves
        // latestVersion null and makes the call fail.
        List versions = (List)adobenetworkhttpresponse.headers.get("x-latest-version");
        latestVersion = versions != null && !versions.isEmpty() ? (String)versions.get(0) : null;
        // All three conditions are required: error is null, statusCode is exactly 201 (200 is not
        // accepted here), and there is a version. Otherwise the error is whatever T returns for
        // this response.
        if(adobenetworkhttpresponse.error != null || statusCode != 201 || latestVersion == null)
        {
            adobeassetexception = AdobeCommunitySession.T(adobenetworkhttpresponse);
        } else
        {
            adobeassetexception = null;
            // Stores {"resource_path": AdobeStorageLastPathComponentUtil.a(path),
            // "resource_version": latestVersion} under "artwork" in artworkObjects[0].
            JSONObject jsonobject = new JSONObject();
            try
            {
                jsonobject.put("resource_path", AdobeStorageLastPathComponentUtil.a(path));
                jsonobject.put("resource_version", latestVersion);
                artworkObjects[0].put("artwork", jsonobject);
            }
            catch (JSONException jsonexception)
            {
            	jsonexception.printStackTrace();    
            }
        }
        // The same resultObjects[0] is passed on both branches, so an error arrives together with
        // that object.

       
        communitySession.N(completionHandler, callbackHandler, resultObjects[0], adobeassetexception); 
        
        
    }

    /**
     * Progress updates are ignored.
     */
    @Override
    public final void f(double d)
    {
    }

    public final AdobeCommunitySession communitySession;
    public final String path;
    public final JSONObject artworkObjects[];
    public final IAdobeDCXPublicationRecordDataCompletionHandler completionHandler;
    public final Handler callbackHandler;
    public final JSONObject resultObjects[];
}
