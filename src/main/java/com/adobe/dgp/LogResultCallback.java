package com.adobe.dgp;

import com.adobe.marketing.mobile.AdobeCallback;

import org.json.JSONObject;

public final class LogResultCallback implements AdobeCallback {
    public final JSONObject payload;

    public LogResultCallback(final JSONObject payload) {
        this.payload = payload;
    }

    @Override
    public void call(final Object loid) {
        // The result must be a String; anything else throws ClassCastException here.
        DGPLog.Companion.storeEcidAndSend((String) loid, payload);
    }
}
