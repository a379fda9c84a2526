package com.adobe.creativesdk.foundation.internal.net;

/** Told of a network task's transfer progress. */
public interface IAdobeNetworkHttpTaskHandleListener {
    void a(double progress);
}
