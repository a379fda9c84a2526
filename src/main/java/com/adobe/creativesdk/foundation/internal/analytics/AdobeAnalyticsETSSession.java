package com.adobe.creativesdk.foundation.internal.analytics;

import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthKeychain;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the foundation's analytics events while the user allows it. The analytics service is
 * not part of this app: the events are logged, and nothing is sent.
 */
public class AdobeAnalyticsETSSession {
    private static final AdobeAnalyticsETSSession sharedInstance = new AdobeAnalyticsETSSession();

    private final List<IAdobeAnalyticsETSSessionDelegate> delegates = new ArrayList<>();
    /** Whether the user agreed to usage data being collected; events are dropped until then. */
    public volatile boolean trackingEnabled;

    public static AdobeAnalyticsETSSession getSharedInstance() {
        return sharedInstance;
    }

    /** Follows the user's usage-data choice kept in the keychain. */
    public static void updateConsent() {
        setTrackingEnabled(AdobeAuthKeychain.sharedKeychain.getBoolean(AdobeAuthKeychain.SEND_USAGE_DATA));
    }

    /** The session while the user allows collecting usage data; null otherwise. */
    public static AdobeAnalyticsETSSession getCurrentSession() {
        return sharedInstance.trackingEnabled ? sharedInstance : null;
    }

    /** Records the user's choice and tells the registered delegates. */
    public static void setTrackingEnabled(boolean enabled) {
        sharedInstance.trackingEnabled = enabled;
        List<IAdobeAnalyticsETSSessionDelegate> current;
        synchronized (sharedInstance) {
            current = new ArrayList<>(sharedInstance.delegates);
        }
        for (IAdobeAnalyticsETSSessionDelegate delegate : current) {
            delegate.onSessionUpdate();
        }
    }

    public synchronized void sendEvent(AdobeAnalyticsETSEvent event) {
        if (!trackingEnabled) {
            return;
        }
        AdobeLogger.log(Level.DEBUG, "AdobeAnalyticsETSSession", "event " + event.properties);
        String json = new JSONObject(event.properties).toString();
        for (IAdobeAnalyticsETSSessionDelegate delegate : delegates) {
            delegate.handleEvent(json);
        }
    }

    public synchronized void registerDelegate(IAdobeAnalyticsETSSessionDelegate delegate) {
        delegates.add(delegate);
    }
}
