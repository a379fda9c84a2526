/*
 * Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves: only the
 * members this app calls, working in-process (events go to the listeners registered here; no
 * server is contacted).
 */
package com.adobe.marketing.mobile.edge.consent;

import com.adobe.marketing.mobile.AdobeCallback;

import java.util.HashMap;
import java.util.Map;

/** No consent has been collected in this stand-in: the consents are an empty map. */
public final class Consent {
    private Consent() {
    }

    public static void getConsents(AdobeCallback<Map<String, Object>> callback) {
        callback.call(new HashMap<>());
    }
}
