/*
 * Turns a storage reply into a manifest for a composite and reports it through the handler's
 * a(manifest, error). A 200 body is parsed into an AdobeDCXManifest. If an etag header is present,
 * the etag is applied with p0 and the composite's r() value with n0. If it is missing, the parsed
 * manifest is still passed on, but paired with an unexpected-response error. A 304 gives null for
 * both values, and any other status gives a null manifest with the errorForResponse error. A
 * network exception carrying a Response is re-run through b; otherwise it is reported with a null
 * manifest.
 */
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
    public final void a(AdobeNetworkException networkException)
    {
        HashMap details = networkException.getData();
        if (details != null)
        {
            AdobeNetworkHttpResponse response = (AdobeNetworkHttpResponse)networkException.getData().get("Response");
            if (response != null)
            {
                b(response);
                return;
            } else
            {
                completionHandler.a(null, networkException);
                return;
            }
        } else
        {
            completionHandler.a(null, networkException);
            return;
        }
    }

    @Override
    public final void b(AdobeNetworkHttpResponse response)
    {
        int statusCode = response.statusCode;
        // etag and manifest start as null so that the 304 and error branches report no manifest.
        String etag = null;
        AdobeDCXManifest manifest = null;
        // error is assigned on every branch before the single call at the end, so each path
        // reaches the handler exactly once.
        AdobeCSDKException error;
        if (statusCode != 200 && statusCode != 304)
        {
            error = AdobeCommunitySession.errorForResponse(response);
        } else
        if (statusCode == 200)
        {
            JSONObject manifestJson = AdobeStorageUtils.a(response.getDataString());
            AdobeDCXException parseError;
            try
            {
                // A parse failure is caught and kept rather than thrown. manifest stays null, and
                // the handler receives the AdobeDCXException as its error.
                manifest = new AdobeDCXManifest(manifestJson);
                parseError = null;
            }
            catch (AdobeDCXException parseException)
            {
                parseError = parseException;
            }
            if (manifest != null)
            {
                Map map = response.headers;
                if (map != null && map.containsKey("etag"))
                {
                    // Only the first value of the etag list is used; a header map without the key
                    // etag counts as a missing etag.
                    etag = (String)((List)map.get("etag")).get(0);
                }
                if (etag == null)
                {
                    // The parsed manifest is still handed over, but with this error. For example,
                    // a 200 reply without an etag yields a non-null manifest and a non-null error.
                    error = AdobeStorageErrorUtils.d(AdobeAssetErrorCode.AdobeAssetErrorUnexpectedResponse, "Missing header field ETAG");
                } else
                {
                    manifest.p0(etag);
                    manifest.n0(composite.r());
                    // parseError is null on this path because the manifest was built, so a
                    // successful reply reports a null error.
                    error = parseError;
                }
            } else
            {
                error = parseError;
            }
        } else
        {
            // For 304 nothing is parsed. The handler gets null for both the manifest and the
            // error, a pair that no other branch produces.
            error = null;
        }
        completionHandler.a(manifest, error);
    }

    @Override
    public final void f(double d)
    {
    }

    public AdobeCommunitySession$6(AdobeCommunitySession communitySession, IAdobeDCXManifestRequestCompletionHandler completionHandler, AdobeDCXComposite composite)
    {
        this.communitySession = communitySession;
        this.completionHandler = completionHandler;
        this.composite = composite;
    }
}
