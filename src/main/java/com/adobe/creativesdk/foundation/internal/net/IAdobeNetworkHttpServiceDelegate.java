package com.adobe.creativesdk.foundation.internal.net;

/** Told of a network service's notifications and of its disconnection. */
public interface IAdobeNetworkHttpServiceDelegate {
    void onServiceNotification();

    void onServiceDisconnected(AdobeNetworkHttpService service);
}
