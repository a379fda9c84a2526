package com.adobe.creativesdk.foundation.paywall.appstore.errors;

/**
 * An app store's answer to a billing call: its response code and the store's message.
 */
public class AppStoreBillingResult {
    public final int responseCode;
    public final String debugMessage;

    public AppStoreBillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
