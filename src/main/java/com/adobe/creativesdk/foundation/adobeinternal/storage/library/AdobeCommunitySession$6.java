package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXComposite;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXException;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXManifest;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXManifestRequestCompletionHandler;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.storage.model.services.AdobeStorageSession;
import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageErrorUtils;
import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageUtils;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;
import com.adobe.creativesdk.foundation.storage.AdobeAssetErrorCode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

// Referenced classes of package com.adobe.creativesdk.foundation.adobeinternal.storage.library:
//            AdobeCommunitySession

class AdobeCommunitySession$6
    implements AdobeStorageSession.IStorageResponseCallback
{

    public final AdobeCommunitySession communitySession;
    public final AdobeDCXComposite composite;
    public final IAdobeDCXManifestRequestCompletionHandler completionHandler;

    // Falls back to the response carried by the exception, if any
    @Override
    public final void a(AdobeNetworkException adobenetworkexception)
    {
        HashMap hashmap = adobenetworkexception.getData();
        if (hashmap != null)
        {
            // A replayed response goes through b, so its status gets normal handling. Otherwise
            // the handler gets a null manifest and the raw network exception.
            AdobeNetworkHttpResponse adobenetworkhttpresponse = (AdobeNetworkHttpResponse)adobenetworkexception.getData().get("Response");
            if (adobenetworkhttpresponse != null)
            {
                b(adobenetworkhttpresponse);
                return;
            } else
            {
                completionHandler.a(null, adobenetworkexception);
                return;
            }
        } else
        {
            completionHandler.a(null, adobenetworkexception);
            return;
        }
    }

    @Override
    public final void b(AdobeNetworkHttpResponse adobenetworkhttpresponse)
    {
        int i = adobenetworkhttpresponse.statusCode;
        String s = null;
        AdobeDCXManifest adobedcxmanifest = null;
        AdobeCSDKException adobecsdkexception;
        // Any status other than 200 or 304 gives a null manifest, paired with the error built from
        // the response.
        if (i != 200 && i != 304)
        {
            adobecsdkexception = AdobeCommunitySession.T(adobenetworkhttpresponse);
        } else
        if (i == 200)
        {
            JSONObject jsonobject = AdobeStorageUtils.a(adobenetworkhttpresponse.getDataString());
            AdobeDCXException adobedcxexception;
            try
            {
                // If parsing throws, that DCX exception becomes the reported error and the
                // manifest stays null.
                adobedcxmanifest = new AdobeDCXManifest(jsonobject);
                adobedcxexception = null;
            }
            catch (AdobeDCXException adobedcxexception1)
            {
                adobedcxexception = adobedcxexception1;
            }
            if (adobedcxmanifest != null)
            {
                Map map = adobenetworkhttpresponse.headers;
                // Only the first value under the lowercase key "etag" is used.
                if (map != null && map.containsKey("etag"))
                {
                    s = (String)((List)map.get("etag")).get(0);
                }
                if (s == null)
                {
                    // A manifest that parsed but has no etag is still returned. It is paired with
                    // a missing-ETAG error, so a non-null manifest alone does not mean success.
                    adobecsdkexception = AdobeStorageErrorUtils.d(AdobeAssetErrorCode.AdobeAssetErrorUnexpectedResponse, "Missing header field ETAG");
                } else
                {
                    // The etag is stamped first, then the composite's r() value, before the
                    // manifest is handed back.
                    adobedcxmanifest.p0(s);
                    adobedcxmanifest.n0(composite.r());
                    adobecsdkexception = adobedcxexception;
                }
            } else
            {
                adobecsdkexception = adobedcxexception;
            }
        } else
        {
            // HTTP 304 means not modified, so the handler gets both a null manifest and a null
            // error.
            adobecsdkexception = null;
        }
        completionHandler.a(adobedcxmanifest, adobecsdkexception);
    }

    @Override
    public final void f(double d)
    {
    }

    public AdobeCommunitySession$6(AdobeCommunitySession adobecommunitysession, IAdobeDCXManifestRequestCompletionHandler iadobedcxmanifestrequestcompletionhandler, AdobeDCXComposite adobedcxcomposite)
    {
        communitySession = adobecommunitysession;
        completionHandler = iadobedcxmanifestrequestcompletionhandler;
        composite = adobedcxcomposite;
    }
}
