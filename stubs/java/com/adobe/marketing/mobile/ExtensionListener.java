/*
 * Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves: only the
 * members this app calls, working in-process (events go to the listeners registered here; no
 * server is contacted).
 */
package com.adobe.marketing.mobile;

/** A listener that the extension registers for one event type and source. */
public abstract class ExtensionListener {
    private final ExtensionApi extensionApi;

    protected ExtensionListener(ExtensionApi extensionApi, String type, String source) {
        this.extensionApi = extensionApi;
        extensionApi.registerEventListener(type, source, this::hear);
    }

    public abstract void hear(Event event);

    protected ExtensionApi getApi() {
        return extensionApi;
    }
}
