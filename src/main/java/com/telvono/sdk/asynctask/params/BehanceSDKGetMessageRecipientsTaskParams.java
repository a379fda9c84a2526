package com.telvono.sdk.asynctask.params;

/**
 * The search text and the app's client id for the message-recipients search.
 */
public class BehanceSDKGetMessageRecipientsTaskParams extends BehanceSDKAbstractTaskParams {
    public String searchQuery;
    public String clientId;
}
