package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

/**
 * Written by completion callbacks under the shared lock. a starts false and b starts null.
 */
class AdobeCommunitySession$1EnclosingClassForOutput {
    public AdobeCSDKException b = null;
    public boolean a = false;
    public final AdobeCommunitySession c;

    public AdobeCommunitySession$1EnclosingClassForOutput(AdobeCommunitySession session) {
        this.c = session;
    }
}
