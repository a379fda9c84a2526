package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.storage.model.services.AdobeStorageSession;
import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageUtils;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;

import java.util.HashMap;

import org.json.JSONObject;

// Referenced classes of package com.adobe.creativesdk.foundation.adobeinternal.storage.library:
//            AdobeCommunitySession, AdobeCommunityErrorCode

class AdobeCommunitySession$5
    implements AdobeStorageSession.IStorageResponseCallback
{

    public final AdobeCommunitySession communitySession;
    public final IAdobeGenericErrorCallback errorCallback;
    public final IAdobeGenericCompletionCallback completionCallback;

    // Falls back to the response carried by the exception, if any
    @Override
    public final void a(AdobeNetworkException adobenetworkexception)
    {
        HashMap hashmap = adobenetworkexception.getData();
        if (hashmap != null)
        {
            // Only a response found under "Response" in the details map is replayed through b.
            // Otherwise the error callback gets the unexpected-response code, and the network
            // exception is not passed on.
            AdobeNetworkHttpResponse adobenetworkhttpresponse = (AdobeNetworkHttpResponse)adobenetworkexception.getData().get("Response");
            if (adobenetworkhttpresponse != null)
            {
                b(adobenetworkhttpresponse);
                return;
            } else
            {
                errorCallback.onError(AdobeCommunityErrorCode.AdobeCommunityErrorUnexpectedResponse);
                return;
            }
        } else
        {
            errorCallback.onError(AdobeCommunityErrorCode.AdobeCommunityErrorUnexpectedResponse);
            return;
        }
    }

    @Override
    public final void b(AdobeNetworkHttpResponse adobenetworkhttpresponse)
    {
        // Only an exact 200 succeeds, and 304 reports an unexpected response like any other
        // status. The parsed body goes to the completion callback with no null check here.
        if (adobenetworkhttpresponse.statusCode == 200)
        {
            JSONObject jsonobject = AdobeStorageUtils.a(adobenetworkhttpresponse.getDataString());
            completionCallback.onCompletion(jsonobject);
            return;
        } else
        {
            // The error callback receives the error-code enum itself, not an exception object.
            errorCallback.onError(AdobeCommunityErrorCode.AdobeCommunityErrorUnexpectedResponse);
            return;
        }
    }

    @Override
    public final void f(double d)
    {
    }

    public AdobeCommunitySession$5(AdobeCommunitySession adobecommunitysession, IAdobeGenericErrorCallback iadobegenericerrorcallback, IAdobeGenericCompletionCallback iadobegenericcompletioncallback)
    {
        communitySession = adobecommunitysession;
        errorCallback = iadobegenericerrorcallback;
        completionCallback = iadobegenericcompletioncallback;
    }
}
