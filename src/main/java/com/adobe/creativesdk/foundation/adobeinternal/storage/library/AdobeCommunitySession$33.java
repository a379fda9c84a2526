/*
 * Deferred delivery of a composite request result that chooses between two handler calls when run.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXComposite;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXCompositeRequestCompletionHandler;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

class AdobeCommunitySession$33
    implements Runnable
{

    public AdobeCommunitySession$33(AdobeCommunitySession communitySession, AdobeCSDKException error, AdobeDCXComposite composite, IAdobeDCXCompositeRequestCompletionHandler completionHandler)
    {
        this.communitySession = communitySession;
        this.error = error;
        this.composite = composite;
        this.completionHandler = completionHandler;
    }

    @Override
    public final void run()
    {
        // The composite goes to a only when error is null and composite is non-null. Any other
        // pair goes to h with the error, so a composite that has a non-null error is dropped, and
        // both null gives h(null).
        if(error == null && composite != null)
            completionHandler.a(composite);
        else
            completionHandler.h(error);
    }

    public final AdobeCommunitySession communitySession;
    public final AdobeCSDKException error;
    public final AdobeDCXComposite composite;
    public final IAdobeDCXCompositeRequestCompletionHandler completionHandler;
}
