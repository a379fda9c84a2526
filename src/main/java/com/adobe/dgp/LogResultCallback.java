/*
 * Passes the string result of an AdobeCallback, with the payload fixed at construction, to
 * DGPLog.Companion.storeEcidAndSend.
 */
package com.adobe.dgp;

import com.adobe.marketing.mobile.AdobeCallback;

import org.json.JSONObject;

public final class LogResultCallback implements AdobeCallback<String> {
    public final JSONObject payload;

    public LogResultCallback(final JSONObject payload) {
        this.payload = payload;
    }

    @Override
    public void call(final String loid) {
        DGPLog.Companion.storeEcidAndSend(loid, payload);
    }
}
