package com.adobe.creativesdk.foundation.internal.auth.chromeCustomTab;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

/** The connection to the browser's custom tabs service; tells the callback when it connects and disconnects. */
public class ServiceConnection extends CustomTabsServiceConnection {
    private final ServiceConnectionCallback callback;

    public ServiceConnection(ServiceConnectionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        callback.onServiceConnected(client);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        callback.onServiceDisconnected();
    }
}
