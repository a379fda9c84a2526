package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.storage.model.services.AdobeStorageSession;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;

// Referenced classes of package com.adobe.creativesdk.foundation.adobeinternal.storage.library:
//            AdobeCommunitySession, AdobeCommunityErrorCode

class AdobeCommunitySession$4
    implements AdobeStorageSession.IStorageResponseCallback
{

    public final AdobeCommunitySession communitySession;
    public final IAdobeGenericCompletionCallback completionCallback;
    public final IAdobeGenericErrorCallback errorCallback;

    @Override
    public final void a(AdobeNetworkException adobenetworkexception)
    {
        // Every transport failure, whatever its cause, becomes the same unexpected-response code.
        // The network exception itself is not forwarded.
        AdobeCommunitySession.J(communitySession, errorCallback, AdobeCommunityErrorCode.AdobeCommunityErrorUnexpectedResponse);
    }

    @Override
    public final void b(AdobeNetworkHttpResponse adobenetworkhttpresponse)
    {
        // Only an exact 200 counts as success and yields true. A 304, any other 2xx code and every
        // other status take the unexpected-response error path.
        if (adobenetworkhttpresponse.statusCode == 200)
        {
            completionCallback.onCompletion(Boolean.valueOf(true));
            return;
        } else
        {
            AdobeCommunitySession.J(communitySession, errorCallback, AdobeCommunityErrorCode.AdobeCommunityErrorUnexpectedResponse);
            return;
        }
    }

    /**
     * Progress updates are ignored.
     */
    @Override
    public final void f(double d)
    {
    }

    public AdobeCommunitySession$4(AdobeCommunitySession adobecommunitysession, IAdobeGenericCompletionCallback iadobegenericcompletioncallback, IAdobeGenericErrorCallback iadobegenericerrorcallback)
    {
        communitySession = adobecommunitysession;
        completionCallback = iadobegenericcompletioncallback;
        errorCallback = iadobegenericerrorcallback;
    }
}
