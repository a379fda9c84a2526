/*
 * Holds the outcome of a request that can fail in two places. It keeps a manifest error and a
 * composite error apart, alongside the manifest itself and a completed flag. A new instance has
 * all three values null and completed set to false.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXManifest;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

// Referenced classes of package com.adobe.creativesdk.foundation.adobeinternal.storage.library:
//            AdobeCommunitySession

class AdobeCommunitySession$5EnclosingClassForOutput
{

    public final AdobeCommunitySession communitySession;
    public AdobeDCXManifest manifest;
    public AdobeCSDKException manifestError;
    public AdobeCSDKException compositeError;
    public boolean completed;

    public AdobeCommunitySession$5EnclosingClassForOutput(AdobeCommunitySession communitySession)
    {
        this.communitySession = communitySession;
        completed = false;
        manifest = null;
        manifestError = null;
        compositeError = null;
    }
}
