package com.adobe.creativesdk.foundation.internal.analytics;

public interface IAdobeAnalyticsETSSessionDelegate {
    /**
     * Callback with no arguments, so implementers must read any session state themselves.
     */
    void onSessionUpdate();
}
