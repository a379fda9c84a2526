package com.telvono.sdk.asynctask.params;

/**
 * The search text and the app's client id for the teams search.
 */
public class BehanceSDKGetTeamsParams extends BehanceSDKAbstractTaskParams {
    public String query;
    public String clientId;
}
