/*
 * Deferred delivery of a component request result: the component and error stored at construction
 * reach the completion handler when run is called.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXComponent;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXComponentRequestCompletionHandler;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

class AdobeCommunitySession$35
    implements Runnable
{

    public AdobeCommunitySession$35(AdobeCommunitySession communitySession, IAdobeDCXComponentRequestCompletionHandler completionHandler, AdobeDCXComponent component, AdobeCSDKException error)
    {
        this.communitySession = communitySession;
        this.completionHandler = completionHandler;
        this.component = component;
        this.error = error;
    }

    @Override
    public final void run()
    {
        // Both values go to a in one call with no branching, unlike the composite runnables, so
        // the handler must itself tell success from failure.
        completionHandler.a(component, error);
    }

    public final AdobeCommunitySession communitySession;
    public final IAdobeDCXComponentRequestCompletionHandler completionHandler;
    public final AdobeDCXComponent component;
    public final AdobeCSDKException error;
}
