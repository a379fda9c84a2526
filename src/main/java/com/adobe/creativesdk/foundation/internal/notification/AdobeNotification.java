/*
 * Pairs an id with an optional map of details. The center routes on the id alone and hands the
 * whole object, map included, to each observer.
 */
package com.adobe.creativesdk.foundation.internal.notification;

import java.util.Map;

/**
 * A notification posted to AdobeLocalNotificationCenter: its id and optional details.
 */
public class AdobeNotification {
    private final AdobeInternalNotificationID id;
    private final Map<String, Object> info;

    public AdobeNotification(AdobeInternalNotificationID id, Map<String, Object> info) {
        this.id = id;
        // The map is stored as given, not copied, and it may be null.
        this.info = info;
    }

    public AdobeInternalNotificationID getId() {
        return id;
    }

    public Map<String, Object> getInfo() {
        return info;
    }
}
