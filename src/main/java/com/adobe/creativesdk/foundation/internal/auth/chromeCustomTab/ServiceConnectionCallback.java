package com.adobe.creativesdk.foundation.internal.auth.chromeCustomTab;

import androidx.browser.customtabs.CustomTabsClient;

/**
 * Reports Custom Tabs service connection state. CustomTabActivityHelper implements it to keep its
 * client reference current.
 */
public interface ServiceConnectionCallback {
    /**
     * Called when the service is connected.
     * @param client a CustomTabsClient
     */
    void onServiceConnected(CustomTabsClient client);

    /**
     * Called when the service is disconnected.
     */
    void onServiceDisconnected();
}
