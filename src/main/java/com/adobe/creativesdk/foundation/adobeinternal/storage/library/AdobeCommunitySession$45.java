package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.storage.model.services.AdobeStorageSession;
import com.adobe.creativesdk.foundation.internal.storage.model.services.IAdobeStorageDataRequestCompletionHandler;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;
import com.adobe.creativesdk.foundation.storage.AdobeAssetException;

// Referenced classes of package com.adobe.creativesdk.foundation.adobeinternal.storage.library:
//            AdobeCommunitySession

class AdobeCommunitySession$45
    implements AdobeStorageSession.IStorageResponseCallback
{

    public final AdobeCommunitySession communitySession;
    public final IAdobeStorageDataRequestCompletionHandler completionHandler;

    @Override
    public final void a(AdobeNetworkException adobenetworkexception)
    {
        // A network failure is converted by the storage session into an asset exception before it
        // reaches the handler.
        AdobeAssetException adobeassetexception = AdobeStorageSession.f0(adobenetworkexception);
        completionHandler.d(adobeassetexception);
    }

    @Override
    public final void b(AdobeNetworkHttpResponse adobenetworkhttpresponse)
    {
        int i = adobenetworkhttpresponse.statusCode;
        // 304 is treated like 200, so the handler also gets a() from a not-modified response.
        // Every other status takes the error path.
        if (i == 200 || i == 304)
        {
            completionHandler.v(adobenetworkhttpresponse.getDataBytes());
            return;
        } else
        {
            completionHandler.d(AdobeCommunitySession.T(adobenetworkhttpresponse));
            return;
        }
    }

    @Override
    public final void f(double d)
    {
        // Progress is forwarded to the handler rather than dropped.
        completionHandler.f(d);
    }

    public AdobeCommunitySession$45(AdobeCommunitySession adobecommunitysession, IAdobeStorageDataRequestCompletionHandler iadobestoragedatarequestcompletionhandler)
    {
        communitySession = adobecommunitysession;
        completionHandler = iadobestoragedatarequestcompletionhandler;
    }
}
