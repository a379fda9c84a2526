package com.adobe.creativesdk.foundation.internal.analytics;

public interface IAdobeAnalyticsETSSessionDelegate {
    /**
     * Callback with no arguments, so implementers must read any session state themselves.
     */
    default void onSessionUpdate() {
    }

    /** Each event the session sends, as the JSON text of its properties. */
    void handleEvent(String jsonString);
}
