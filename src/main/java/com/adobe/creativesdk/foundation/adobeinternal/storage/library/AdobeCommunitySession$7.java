/*
 * Delivers a network exception to a storage response callback as a deferred task. The constructor
 * captures the callback and the exception, and run calls the callback's a with that exception.
 * Callbacks such as AdobeCommunitySession$43 treat that call as a failure, or re-route it to b
 * when the exception carries a Response.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.internal.storage.model.services.AdobeStorageSession;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;

// Referenced classes of package com.adobe.creativesdk.foundation.adobeinternal.storage.library:
//            AdobeCommunitySession

class AdobeCommunitySession$7
    implements Runnable
{

    public final AdobeCommunitySession communitySession;
    public final AdobeNetworkException exception;
    public final AdobeStorageSession.IStorageResponseCallback callback;

    @Override
    public final void run()
    {
        callback.a(exception);
    }

    public AdobeCommunitySession$7(AdobeCommunitySession communitySession, AdobeStorageSession.IStorageResponseCallback callback, AdobeNetworkException exception)
    {
        this.communitySession = communitySession;
        this.callback = callback;
        this.exception = exception;
    }
}
