/*
 * Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves: only the
 * members this app calls, working in-process (events go to the listeners registered here; no
 * server is contacted).
 */
package com.adobe.marketing.mobile;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** The visitor identity: a random id for this install until identities are reset, and the ids the app syncs. */
public final class Identity {
    public static final Class<? extends Extension> EXTENSION = IdentityExtension.class;

    private static String experienceCloudId;
    private static final Map<String, String> identifiers = new HashMap<>();

    private Identity() {
    }

    public static synchronized void syncIdentifier(String type, String identifier, VisitorID.AuthenticationState state) {
        if (identifier == null) {
            identifiers.remove(type);
        } else {
            identifiers.put(type, identifier);
        }
    }

    public static void getExperienceCloudId(AdobeCallback<String> callback) {
        callback.call(experienceCloudId());
    }

    static synchronized String experienceCloudId() {
        if (experienceCloudId == null) {
            experienceCloudId = UUID.randomUUID().toString().replace("-", "");
        }
        return experienceCloudId;
    }

    static synchronized void reset() {
        experienceCloudId = null;
        identifiers.clear();
    }

    static final class IdentityExtension extends Extension {
        IdentityExtension(ExtensionApi api) {
            super(api);
        }

        @Override
        protected String getName() {
            return "com.adobe.module.identity";
        }
    }
}
