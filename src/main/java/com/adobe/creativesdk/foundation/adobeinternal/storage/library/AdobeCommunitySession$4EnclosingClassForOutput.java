/*
 * Holds the result of a manifest request for reading once it finishes: the manifest or an error,
 * plus a completed flag. A new instance has null for both values and completed set to false.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXManifest;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

// Referenced classes of package com.adobe.creativesdk.foundation.adobeinternal.storage.library:
//            AdobeCommunitySession

class AdobeCommunitySession$4EnclosingClassForOutput
{

    public final AdobeCommunitySession communitySession;
    public AdobeDCXManifest manifest;
    public AdobeCSDKException error;
    public boolean completed;

    public AdobeCommunitySession$4EnclosingClassForOutput(AdobeCommunitySession communitySession)
    {
        this.communitySession = communitySession;
        completed = false;
        manifest = null;
        error = null;
    }
}
