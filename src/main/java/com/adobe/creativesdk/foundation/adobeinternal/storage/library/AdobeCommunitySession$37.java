/*
 * Deferred delivery of a manifest request result: the stored manifest and error are passed on when
 * run is called.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXManifest;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXManifestRequestCompletionHandler;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

class AdobeCommunitySession$37
    implements Runnable
{

    public AdobeCommunitySession$37(AdobeCommunitySession communitySession, IAdobeDCXManifestRequestCompletionHandler completionHandler, AdobeDCXManifest manifest, AdobeCSDKException error)
    {
        this.communitySession = communitySession;
        this.completionHandler = completionHandler;
        this.manifest = manifest;
        this.error = error;
    }

    @Override
    public final void run()
    {
        // No check is made here: the manifest and error go to a together in one call, so a null
        // manifest with a null error also gets through.
        completionHandler.a(manifest, error);
    }

    public final AdobeCommunitySession communitySession;
    public final IAdobeDCXManifestRequestCompletionHandler completionHandler;
    public final AdobeDCXManifest manifest;
    public final AdobeCSDKException error;
}
