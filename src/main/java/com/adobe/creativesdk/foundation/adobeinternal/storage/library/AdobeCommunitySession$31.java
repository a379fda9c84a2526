/*
 * Deferred delivery of a publish-href result: the values captured at construction are handed to
 * the completion handler when run is called.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXPublishHrefCompletionHandler;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

class AdobeCommunitySession$31
    implements Runnable
{

    public AdobeCommunitySession$31(AdobeCommunitySession communitySession, IAdobeDCXPublishHrefCompletionHandler completionHandler, String href, AdobeCSDKException error)
    {
        this.communitySession = communitySession;
        this.completionHandler = completionHandler;
        this.href = href;
        this.error = error;
    }

    @Override
    public final void run()
    {
        // No check is made between href and error, so whatever pair was stored, including both
        // null, is passed on unchanged.
        completionHandler.onHrefReceived(href, error);
    }

    public final AdobeCommunitySession communitySession;
    public final IAdobeDCXPublishHrefCompletionHandler completionHandler;
    public final String href;
    public final AdobeCSDKException error;
}
