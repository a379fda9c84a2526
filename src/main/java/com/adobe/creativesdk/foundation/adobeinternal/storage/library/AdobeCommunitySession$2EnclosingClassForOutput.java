package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXManifest;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

/**
 * Holder for a result filled in from a callback. It starts as not completed, with no manifest and
 * no error. The fields are non-final so they can be written later.
 */
class AdobeCommunitySession$2EnclosingClassForOutput
{
    public AdobeCommunitySession$2EnclosingClassForOutput(AdobeCommunitySession communitySession)
    {
    	this.communitySession = communitySession;
        completed = false;
        manifest = null;
        error = null;
    }

    public final AdobeCommunitySession communitySession;
    public boolean completed;
    public AdobeDCXManifest manifest;
    public AdobeCSDKException error;
}
