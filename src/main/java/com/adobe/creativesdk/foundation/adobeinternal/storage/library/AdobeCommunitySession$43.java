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
    public final void a(AdobeNetworkException adobenetworkexception)
    {
        HashMap hashmap = adobenetworkexception.getData();
        if (hashmap != null)
        {
            // Only a non-null "Response" entry is replayed through b, so its status gets the same
            // handling as a direct response. With no details map, or no such entry, the original
            // exception goes to the handler.
            AdobeNetworkHttpResponse adobenetworkhttpresponse = (AdobeNetworkHttpResponse)adobenetworkexception.getData().get("Response");
            if (adobenetworkhttpresponse != null)
            {
                b(adobenetworkhttpresponse);
                return;
            } else
            {
                completionHandler.h(adobenetworkexception);
                return;
            }
        } else
        {
            completionHandler.h(adobenetworkexception);
            return;
        }
    }

    @Override
    public final void b(AdobeNetworkHttpResponse adobenetworkhttpresponse)
    {
        int i = adobenetworkhttpresponse.statusCode;
        // 200 and 304 both count as success, and only a 200 carries a body to read. Every other
        // status is turned into an error for the handler.
        if (i == 200 || i == 304)
        {
            if (i == 200)
            {
                Object obj = AdobeStorageUtils.a(adobenetworkhttpresponse.getDataString());
                HashMap hashmap = AdobeCommunitySession.q;
                if (obj != null)
                {
                    // The body may fail to parse to an object, or may lack "_links". In either
                    // case the composite's links are left as they were, but the handler still
                    // receives the composite.
                    obj = ((JSONObject) (obj)).optJSONObject("_links");
                } else
                {
                    obj = null;
                }
                if (obj != null)
                {
                    // The links are handed to the utility as JSON text, together with what V
                    // returns for the composite, and are then stored on the composite as the
                    // object itself.
                    AdobeCommunityUtils.a(AdobeCommunitySession.V(composite), obj.toString());
                    composite.s = ((JSONObject) (obj));
                }
                completionHandler.a(composite);
            }
        } else
        {
            completionHandler.h(AdobeCommunitySession.T(adobenetworkhttpresponse));
        }
    }

    @Override
    public final void f(double d)
    {
    }

    public AdobeCommunitySession$43(AdobeCommunitySession adobecommunitysession, AdobeDCXComposite adobedcxcomposite, IAdobeDCXCompositeRequestCompletionHandler iadobedcxcompositerequestcompletionhandler)
    {
        communitySession = adobecommunitysession;
        composite = adobedcxcomposite;
        completionHandler = iadobedcxcompositerequestcompletionhandler;
    }
}
