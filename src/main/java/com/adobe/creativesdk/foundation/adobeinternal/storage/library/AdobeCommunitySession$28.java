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
 * Storage callback for a publication-record request. It always ends in one call to the session's deliverRecordData
 * with resultObjects[0], whether or not there is an error.
 */
class AdobeCommunitySession$28
    implements AdobeStorageSession.IStorageResponseCallback
{

    /**
     * resultObjects must hold at least one element on every path. artworkObjects needs one only on
     * the success path.
     */
    public AdobeCommunitySession$28(AdobeCommunitySession communitySession, String path, JSONObject artworkObjects[], String paramString1, IAdobeDCXPublicationRecordDataCompletionHandler completionHandler, Handler callbackHandler, JSONObject resultObjects[])
    {
        this.communitySession = communitySession;
        this.path = path;
        this.artworkObjects = artworkObjects;
        this.completionHandler = completionHandler;
        this.callbackHandler = callbackHandler;
        this.resultObjects = resultObjects;
    }

    /**
     * As in $27, a "Response" in the exception's map is handled by b. Any other failure goes to deliverRecordData
     * with a null record.
     */
    @Override
    public final void a(AdobeNetworkException networkException)
    {
        HashMap map = networkException.getData();
        if(map != null)
        {
            AdobeNetworkHttpResponse response = (AdobeNetworkHttpResponse)networkException.getData().get("Response");
            if(response != null)
                b(response);
            else
                communitySession.deliverRecordData(completionHandler, callbackHandler, null, networkException);
        } else
        {
            communitySession.deliverRecordData(completionHandler, callbackHandler, null, networkException);
        }
    }

    @Override
    public final void b(AdobeNetworkHttpResponse response)
    {
        AdobeAssetException assetException;
        int statusCode;
        String latestVersion;
        statusCode = response.statusCode;
        // Only the first x-latest-version value is read. A missing or empty list leaves
        // latestVersion null and makes the call fail.
        List versions = (List)response.headers.get("x-latest-version");
        latestVersion = versions != null && !versions.isEmpty() ? (String)versions.get(0) : null;
        // All three conditions are required: error is null, statusCode is exactly 201 (200 is not
        // accepted here), and there is a version. Otherwise the error is whatever errorForResponse returns for
        // this response.
        if(response.error != null || statusCode != 201 || latestVersion == null)
        {
            assetException = AdobeCommunitySession.errorForResponse(response);
        } else
        {
            assetException = null;
            // Stores {"resource_path": AdobeStorageLastPathComponentUtil.a(path),
            // "resource_version": latestVersion} under "artwork" in artworkObjects[0].
            JSONObject artwork = new JSONObject();
            try
            {
                artwork.put("resource_path", AdobeStorageLastPathComponentUtil.a(path));
                artwork.put("resource_version", latestVersion);
                artworkObjects[0].put("artwork", artwork);
            }
            catch (JSONException jsonException)
            {
            	jsonException.printStackTrace();    
            }
        }
        // The same resultObjects[0] is passed on both branches, so an error arrives together with
        // that object.

       
        communitySession.deliverRecordData(completionHandler, callbackHandler, resultObjects[0], assetException); 
        
        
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
