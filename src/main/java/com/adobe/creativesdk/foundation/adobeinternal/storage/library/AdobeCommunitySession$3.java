/*
 * Turns a storage response into either a boolean completion callback or a community error report.
 * The network exception, the response body and response.error are never inspected.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.storage.model.services.AdobeStorageSession;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;

/**
 * Storage callback with a yes/no outcome. Only a statusCode of 200 reaches completionCallback, and always
 * with true. Every other value goes to errorCallback through reportError.
 */
class AdobeCommunitySession$3
    implements AdobeStorageSession.IStorageResponseCallback
{

    public AdobeCommunitySession$3(AdobeCommunitySession communitySession, IAdobeGenericCompletionCallback completionCallback, IAdobeGenericErrorCallback errorCallback)
    {
        this.communitySession = communitySession;
        // Receives Boolean true on a 200 and is never called with false.
        this.completionCallback = completionCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final void a(AdobeNetworkException networkException)
    {
        // Every network failure, whatever its data, is reported as
        // AdobeCommunityErrorUnexpectedResponse, and nothing reaches completionCallback.
        AdobeCommunitySession.reportError(communitySession, errorCallback, AdobeCommunityErrorCode.AdobeCommunityErrorUnexpectedResponse);
    }

    @Override
    public final void b(AdobeNetworkHttpResponse response)
    {
        // Only statusCode is compared, so a 200 with a non-null error still counts as success,
        // while a 201 or 204 counts as a failure.
        if(response.statusCode == 200)
            completionCallback.onCompletion(Boolean.valueOf(true));
        else
            AdobeCommunitySession.reportError(communitySession, errorCallback, AdobeCommunityErrorCode.AdobeCommunityErrorUnexpectedResponse);
    }

    /**
     * The double passed to f is ignored because the method does nothing.
     */
    @Override
    public final void f(double d)
    {
    }

    public final AdobeCommunitySession communitySession;
    public final IAdobeGenericCompletionCallback completionCallback;
    public final IAdobeGenericErrorCallback errorCallback;
}
