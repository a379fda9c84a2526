package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.storage.model.services.AdobeStorageSession;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;

/**
 * Storage callback with a yes/no outcome. Only b == 200 reaches completionCallback, and always
 * with true. Every other value goes to errorCallback through J.
 */
class AdobeCommunitySession$3
    implements AdobeStorageSession.IStorageResponseCallback
{

    public AdobeCommunitySession$3(AdobeCommunitySession paramAdobeCommunitySession, IAdobeGenericCompletionCallback paramIAdobeGenericCompletionCallback, IAdobeGenericErrorCallback paramIAdobeGenericErrorCallback)
    {
        communitySession = paramAdobeCommunitySession;
        completionCallback = paramIAdobeGenericCompletionCallback;
        errorCallback = paramIAdobeGenericErrorCallback;
    }

    /**
     * The exception's details are dropped, and only the fixed unexpected-response code is
     * reported.
     */
    @Override
    public final void a(AdobeNetworkException adobenetworkexception)
    {
        AdobeCommunitySession.J(communitySession, errorCallback, AdobeCommunityErrorCode.AdobeCommunityErrorUnexpectedResponse);
    }

    @Override
    public final void b(AdobeNetworkHttpResponse adobenetworkhttpresponse)
    {
        // Other 2xx values, such as 201, are treated as errors as well.
        if(adobenetworkhttpresponse.statusCode == 200)
            completionCallback.onCompletion(Boolean.valueOf(true));
        else
            AdobeCommunitySession.J(communitySession, errorCallback, AdobeCommunityErrorCode.AdobeCommunityErrorUnexpectedResponse);
    }

    @Override
    public final void f(double d)
    {
    }

    public final AdobeCommunitySession communitySession;
    public final IAdobeGenericCompletionCallback completionCallback;
    public final IAdobeGenericErrorCallback errorCallback;
}
