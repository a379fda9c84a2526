package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import org.json.JSONObject;

/**
 * Mutable result holder. completed starts false, and error and compositeJson start null.
 */
class AdobeCommunitySession$1CompositeCacheResult {
    public String error;
    public JSONObject compositeJson;
    public final AdobeCommunitySession communitySession;
    public boolean completed = false;

    public AdobeCommunitySession$1CompositeCacheResult(AdobeCommunitySession session) {
        this.communitySession = session;
    }
}
