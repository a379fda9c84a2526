/*
 * Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves: only the
 * members this app calls, working in-process (events go to the listeners registered here; no
 * server is contacted).
 */
package com.adobe.marketing.mobile;

import java.util.Map;

/** What an extension may do with the event hub. */
public class ExtensionApi {
    private final EventHub hub;
    String extensionName;
    Extension extension;

    ExtensionApi(EventHub hub) {
        this.hub = hub;
    }

    public void registerEventListener(String type, String source, ExtensionEventListener listener) {
        hub.addListener(this, type, source, listener);
    }

    public void dispatch(Event event) {
        hub.dispatch(event);
    }

    public void createSharedState(Map<String, Object> state, Event event) {
        hub.setSharedState(false, extensionName, state);
    }

    public void createXDMSharedState(Map<String, Object> state, Event event) {
        hub.setSharedState(true, extensionName, state);
    }

    /** A shared state that is set when the returned resolver is called. */
    public SharedStateResolver createPendingSharedState(Event event) {
        return state -> hub.setSharedState(false, extensionName, state);
    }

    public SharedStateResolver createPendingXDMSharedState(Event event) {
        return state -> hub.setSharedState(true, extensionName, state);
    }

    public SharedStateResult getSharedState(String extensionName, Event event, boolean barrier, SharedStateResolution resolution) {
        return hub.getSharedState(false, extensionName);
    }

    public SharedStateResult getXDMSharedState(String extensionName, Event event, boolean barrier, SharedStateResolution resolution) {
        return hub.getSharedState(true, extensionName);
    }

    public void startEvents() {
        hub.setPaused(this, false);
    }

    public void stopEvents() {
        hub.setPaused(this, true);
    }

    public void unregisterExtension() {
        hub.unregister(this);
    }

    /** For each request, the number of dispatched events whose data holds all the request's values. */
    public void getHistoricalEvents(EventHistoryRequest[] requests, boolean enforceOrder, EventHistoryResultHandler<Integer> handler) {
        handler.call(hub.countHistory(requests));
    }
}
