package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import org.json.JSONObject;

/**
 * Mutable result holder. c starts false, and a and b start null.
 */
class AdobeCommunitySession$1CompositeCacheResult {
    public String a;
    public JSONObject b;
    public final AdobeCommunitySession d;
    public boolean c = false;

    public AdobeCommunitySession$1CompositeCacheResult(AdobeCommunitySession session) {
        this.d = session;
    }
}
