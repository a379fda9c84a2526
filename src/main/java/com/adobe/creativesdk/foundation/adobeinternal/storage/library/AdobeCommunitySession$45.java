/*
 * Relays a raw-bytes download to a storage data handler. A 200 or 304 reply gives the response
 * bytes to v. Any other status gives an errorForResponse error to d. A network exception is
 * converted by AdobeStorageSession.f0 and given to d. Unlike the other response callbacks in this
 * package, this one forwards progress values to the handler's f.
 */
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
    public final void a(AdobeNetworkException networkException)
    {
        // No embedded response is looked for; every network exception goes through f0, whatever
        // status it may carry.
        AdobeAssetException assetException = AdobeStorageSession.f0(networkException);
        completionHandler.d(assetException);
    }

    @Override
    public final void b(AdobeNetworkHttpResponse response)
    {
        int statusCode = response.statusCode;
        if (statusCode == 200 || statusCode == 304)
        {
            // 304 is treated like 200: the result of getDataBytes is passed on as it is, and no
            // cached data is substituted here.
            completionHandler.v(response.getDataBytes());
            return;
        } else
        {
            completionHandler.d(AdobeCommunitySession.errorForResponse(response));
            return;
        }
    }

    @Override
    public final void f(double d)
    {
        // Progress is forwarded unchanged.
        completionHandler.f(d);
    }

    public AdobeCommunitySession$45(AdobeCommunitySession communitySession, IAdobeStorageDataRequestCompletionHandler completionHandler)
    {
        this.communitySession = communitySession;
        this.completionHandler = completionHandler;
    }
}
