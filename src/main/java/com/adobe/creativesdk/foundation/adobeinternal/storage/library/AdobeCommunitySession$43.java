/*
 * Finishes a request for a composite. A 200 or 304 reply hands the composite to the handler's a. A
 * 200 reply whose JSON body has a _links object first writes those links through
 * AdobeCommunityUtils and sets them on the composite. Any other status becomes an error from the
 * session's errorForResponse, passed to h. A network exception that carries a Response in its data
 * map is re-routed to b; otherwise the exception itself goes to h. Progress is ignored.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXComposite;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXCompositeRequestCompletionHandler;
import com.adobe.creativesdk.foundation.adobeinternal.storage.library.utils.AdobeCommunityUtils;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.storage.model.services.AdobeStorageSession;
import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageUtils;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;

import java.util.HashMap;

import org.json.JSONObject;

// Referenced classes of package com.adobe.creativesdk.foundation.adobeinternal.storage.library:
//            AdobeCommunitySession

class AdobeCommunitySession$43
    implements AdobeStorageSession.IStorageResponseCallback
{

    public final AdobeCommunitySession communitySession;
    public final AdobeDCXComposite composite;
    public final IAdobeDCXCompositeRequestCompletionHandler completionHandler;

    // Falls back to the response carried by the exception, if any
    @Override
    public final void a(AdobeNetworkException networkException)
    {
        HashMap details = networkException.getData();
        if (details != null)
        {
            // Passing the embedded reply to b gives an error status carried by an exception, such
            // as 404, the same treatment as a normal reply: b turns it into an errorForResponse
            // error.
            AdobeNetworkHttpResponse response = (AdobeNetworkHttpResponse)networkException.getData().get("Response");
            if (response != null)
            {
                b(response);
                return;
            } else
            {
                completionHandler.h(networkException);
                return;
            }
        } else
        {
            completionHandler.h(networkException);
            return;
        }
    }

    @Override
    public final void b(AdobeNetworkHttpResponse response)
    {
        int statusCode = response.statusCode;
        // For 304 the body is not parsed and the composite's links stay as they were, but the
        // handler still receives the composite.
        if (statusCode == 200 || statusCode == 304)
        {
            if (statusCode == 200)
            {
                // If AdobeStorageUtils.a returns null, or the result has no _links object, the
                // link update is skipped and the composite is still passed on.
                Object json = AdobeStorageUtils.a(response.getDataString());
                if (json != null)
                {
                    json = ((JSONObject) (json)).optJSONObject("_links");
                } else
                {
                    json = null;
                }
                if (json != null)
                {
                    // The links are handed to the utility as JSON text, together with what getLinksPath
                    // returns for the composite, and are then stored on the composite as the
                    // object itself.
                    AdobeCommunityUtils.writeLinks(AdobeCommunitySession.getLinksPath(composite), json.toString());
                    composite.s = ((JSONObject) (json));
                }
            }
            // Reached for both 200 and 304, whether or not links were found.
            completionHandler.a(composite);
        } else
        {
            // Any other status, for example 404 or 500, ends here.
            completionHandler.h(AdobeCommunitySession.errorForResponse(response));
        }
    }

    @Override
    public final void f(double d)
    {
    }

    public AdobeCommunitySession$43(AdobeCommunitySession communitySession, AdobeDCXComposite composite, IAdobeDCXCompositeRequestCompletionHandler completionHandler)
    {
        this.communitySession = communitySession;
        this.composite = composite;
        this.completionHandler = completionHandler;
    }
}
