package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import org.json.JSONObject;

/**
 * Mutable result holder. c starts false, and a and b start null.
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
