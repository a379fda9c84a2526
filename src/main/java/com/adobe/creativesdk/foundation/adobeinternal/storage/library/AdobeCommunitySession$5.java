/*
 * Parses the body of a 200 reply into a JSONObject and passes it to the completion callback. Every
 * other outcome calls the error callback with AdobeCommunityErrorUnexpectedResponse. A network
 * exception whose data map holds a Response is handed to b, so an error status ends at the error
 * callback through the same status check. An exception without a Response goes straight to the
 * error callback. Progress updates are dropped.
 */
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
    public final void a(AdobeNetworkException networkException)
    {
        HashMap details = networkException.getData();
        if (details != null)
        {
            // Routing the embedded reply through b means, for example, that a 401 carried by an
            // exception and a 401 delivered normally produce the same error callback.
            AdobeNetworkHttpResponse response = (AdobeNetworkHttpResponse)networkException.getData().get("Response");
            if (response != null)
            {
                b(response);
                return;
            } else
            {
                errorCallback.onError(AdobeCommunityErrorCode.AdobeCommunityErrorUnexpectedResponse);
                return;
            }
        } else
        {
            // The error callback receives the error code enum value itself, not an exception
            // object.
            errorCallback.onError(AdobeCommunityErrorCode.AdobeCommunityErrorUnexpectedResponse);
            return;
        }
    }

    @Override
    public final void b(AdobeNetworkHttpResponse response)
    {
        // Only 200 counts as success. Unlike the composite and manifest callbacks, this one treats
        // 304 as an error.
        if (response.statusCode == 200)
        {
            // The parsed value is not checked before it is passed on, so the callback receives
            // whatever a returns for the body text.
            JSONObject responseJson = AdobeStorageUtils.a(response.getDataString());
            completionCallback.onCompletion(responseJson);
            return;
        } else
        {
            errorCallback.onError(AdobeCommunityErrorCode.AdobeCommunityErrorUnexpectedResponse);
            return;
        }
    }

    @Override
    public final void f(double d)
    {
    }

    public AdobeCommunitySession$5(AdobeCommunitySession communitySession, IAdobeGenericErrorCallback errorCallback, IAdobeGenericCompletionCallback completionCallback)
    {
        this.communitySession = communitySession;
        this.errorCallback = errorCallback;
        this.completionCallback = completionCallback;
    }
}
