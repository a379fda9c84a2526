package com.adobe.creativesdk.foundation.internal.analytics;

import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the foundation's analytics events. The analytics service is not part of this app:
 * the events are logged, and nothing is sent.
 */
public class AdobeAnalyticsETSSession {
    private static final AdobeAnalyticsETSSession sharedInstance = new AdobeAnalyticsETSSession();

    private final List<IAdobeAnalyticsETSSessionDelegate> delegates = new ArrayList<>();

    public static AdobeAnalyticsETSSession getSharedInstance() {
        return sharedInstance;
    }

    public synchronized void sendEvent(AdobeAnalyticsETSEvent event) {
        AdobeLogger.log(Level.DEBUG, "AdobeAnalyticsETSSession", "event " + event.properties);
    }

    public synchronized void registerDelegate(IAdobeAnalyticsETSSessionDelegate delegate) {
        delegates.add(delegate);
    }
}
