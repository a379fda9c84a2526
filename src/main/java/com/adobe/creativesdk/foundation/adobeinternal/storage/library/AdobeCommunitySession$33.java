package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXComposite;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXCompositeRequestCompletionHandler;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

/**
 * Runnable reporting a composite request. Success needs both a null error and a non-null
 * composite.
 */
class AdobeCommunitySession$33
    implements Runnable
{

    public AdobeCommunitySession$33(AdobeCommunitySession paramAdobeCommunitySession, AdobeCSDKException paramAdobeCSDKException, AdobeDCXComposite paramAdobeDCXComposite, IAdobeDCXCompositeRequestCompletionHandler paramIAdobeDCXCompositeRequestCompletionHandler)
    {
        communitySession = paramAdobeCommunitySession;
        error1 = paramAdobeCSDKException;
        composite1 = paramAdobeDCXComposite;
        completionHandler1 = paramIAdobeDCXCompositeRequestCompletionHandler;
    }

    /**
     * With no error and no composite, h is still called, with a null argument, so the handler must
     * accept null.
     */
    @Override
    public final void run()
    {
        if(error1 == null && composite1 != null)
            completionHandler1.a(composite1);
        else
            completionHandler1.h(error1);
    }

    public final AdobeCommunitySession communitySession;
    public final AdobeCSDKException error1;
    public final AdobeDCXComposite composite1;
    public final IAdobeDCXCompositeRequestCompletionHandler completionHandler1;
}
