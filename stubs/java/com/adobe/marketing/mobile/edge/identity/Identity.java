/*
 * Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves: only the
 * members this app calls, working in-process (events go to the listeners registered here; no
 * server is contacted).
 */
package com.adobe.marketing.mobile.edge.identity;

import com.adobe.marketing.mobile.AdobeCallback;

import java.util.Map;

/** The identities the app adds, by namespace, kept for this run. */
public final class Identity {
    private static final IdentityMap identities = new IdentityMap();

    private Identity() {
    }

    /** The experience cloud id, the same that the core Identity gives. */
    public static void getExperienceCloudId(AdobeCallback<String> callback) {
        com.adobe.marketing.mobile.Identity.getExperienceCloudId(callback);
    }

    public static synchronized void updateIdentities(IdentityMap map) {
        for (Map.Entry<String, java.util.List<IdentityItem>> entry : map.items.entrySet()) {
            for (IdentityItem item : entry.getValue()) {
                identities.addItem(item, entry.getKey());
            }
        }
    }
}
