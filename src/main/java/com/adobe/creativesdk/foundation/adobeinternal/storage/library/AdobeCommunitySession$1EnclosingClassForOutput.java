package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

/**
 * Written by completion callbacks under the shared lock. completed starts false and error starts null.
 */
class AdobeCommunitySession$1EnclosingClassForOutput {
    public AdobeCSDKException error = null;
    public boolean completed = false;
    public final AdobeCommunitySession communitySession;

    public AdobeCommunitySession$1EnclosingClassForOutput(AdobeCommunitySession session) {
        this.communitySession = session;
    }
}
