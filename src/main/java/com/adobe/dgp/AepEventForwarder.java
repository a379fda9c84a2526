package com.adobe.dgp;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.EventHistoryResultHandler;
import com.adobe.marketing.mobile.ExtensionEventListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves as both history-query handler and event listener, and both callbacks forward
 * the same payload.
 */
public final class AepEventForwarder implements EventHistoryResultHandler, ExtensionEventListener {
    public final JSONObject payload;

    public AepEventForwarder(final JSONObject payload) {
        this.payload = payload;
    }

    @Override
    public void call(final Object count) {
        // A result that is not an Integer throws ClassCastException here.
        DGPAEPBridge.Companion.onHistoricalCount(payload, (Integer) count);
    }

    @Override
    public void hear(Event event) throws JSONException {
        DGPAEPBridge.Companion.onListenerEvent(payload, event);
    }
}
