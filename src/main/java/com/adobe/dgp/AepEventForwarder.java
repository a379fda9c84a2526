/*
 * Adapts two SDK callback interfaces to DGPAEPBridge.Companion calls. Each callback result is
 * paired with the JSON payload fixed at construction.
 */
package com.adobe.dgp;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.EventHistoryResultHandler;
import com.adobe.marketing.mobile.ExtensionEventListener;

import org.json.JSONObject;

public final class AepEventForwarder implements EventHistoryResultHandler<Integer>, ExtensionEventListener {
    /**
     * The payload is handed unchanged to every bridge call from this instance.
     */
    public final JSONObject payload;

    public AepEventForwarder(final JSONObject payload) {
        this.payload = payload;
    }

    @Override
    public void call(final Integer count) {
        DGPAEPBridge.Companion.onHistoricalCount(payload, count);
    }

    @Override
    public void hear(Event event) {
        DGPAEPBridge.Companion.onListenerEvent(payload, event);
    }
}
