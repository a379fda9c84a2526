/*
 * Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves: only the
 * members this app calls, working in-process (events go to the listeners registered here; no
 * server is contacted).
 */
package com.adobe.marketing.mobile;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The user attributes the app sets, kept for this run. */
public final class UserProfile {
    private static final Map<String, Object> attributes = new HashMap<>();

    private UserProfile() {
    }

    public static synchronized void updateUserAttributes(Map<String, Object> values) {
        attributes.putAll(values);
    }

    public static synchronized void removeUserAttributes(List<String> names) {
        for (String name : names) {
            attributes.remove(name);
        }
    }
}
