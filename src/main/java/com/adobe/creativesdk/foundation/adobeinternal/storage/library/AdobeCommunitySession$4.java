/*
 * Turns the reply to a storage request into a boolean success signal. A status of 200 reaches the
 * completion callback as Boolean true. Any other status, and any network exception, is reported
 * through the session's reportError with the unexpected-response code. No response data is read,
 * and progress updates are ignored.
 */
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
    public final void a(AdobeNetworkException networkException)
    {
        // Unlike the exception handlers in AdobeCommunitySession$5, $6 and $43, this one does not
        // look for an embedded Response, so every exception maps to the same error code.
        AdobeCommunitySession.reportError(communitySession, errorCallback, AdobeCommunityErrorCode.AdobeCommunityErrorUnexpectedResponse);
    }

    @Override
    public final void b(AdobeNetworkHttpResponse response)
    {
        // Only exactly 200 counts as success; 201, 204 or 304 take the error branch.
        if (response.statusCode == 200)
        {
            completionCallback.onCompletion(Boolean.valueOf(true));
            return;
        } else
        {
            AdobeCommunitySession.reportError(communitySession, errorCallback, AdobeCommunityErrorCode.AdobeCommunityErrorUnexpectedResponse);
            return;
        }
    }

    /**
     * Progress values are discarded.
     */
    @Override
    public final void f(double d)
    {
    }

    public AdobeCommunitySession$4(AdobeCommunitySession communitySession, IAdobeGenericCompletionCallback completionCallback, IAdobeGenericErrorCallback errorCallback)
    {
        this.communitySession = communitySession;
        this.completionCallback = completionCallback;
        this.errorCallback = errorCallback;
    }
}
