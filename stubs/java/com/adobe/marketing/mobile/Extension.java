/*
 * Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves: only the
 * members this app calls, working in-process (events go to the listeners registered here; no
 * server is contacted).
 */
package com.adobe.marketing.mobile;

import java.util.Map;

public abstract class Extension {
    private final ExtensionApi api;

    protected Extension(ExtensionApi api) {
        this.api = api;
    }

    protected abstract String getName();

    protected String getFriendlyName() {
        return getName();
    }

    protected String getVersion() {
        return null;
    }

    protected Map<String, String> getMetadata() {
        return null;
    }

    protected void onRegistered() {
    }

    protected void onUnregistered() {
    }

    public boolean readyForEvent(Event event) {
        return true;
    }

    public final ExtensionApi getApi() {
        return api;
    }
}
