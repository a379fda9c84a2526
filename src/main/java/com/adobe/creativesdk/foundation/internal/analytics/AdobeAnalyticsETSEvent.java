package com.adobe.creativesdk.foundation.internal.analytics;

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation;
import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams;

import java.util.HashMap;
import java.util.Map;

/**
 * One analytics event: its type and properties by name, handed to the session when sent.
 */
public class AdobeAnalyticsETSEvent {
    public final Map<String, Object> properties = new HashMap<>();

    public AdobeAnalyticsETSEvent(String eventType) {
        properties.put(AdobeAnalyticsEventParams.Core.AdobeEventPropertyType.getValue(), eventType);
        addComponentProperties();
    }

    /** Names the component that sends the event; a component's event writes its own name first. */
    public void addComponentProperties() {
        properties.putIfAbsent(AdobeAnalyticsEventParams.Environment.AdobeEventPropertyComponentName.getValue(), "csdk");
        properties.putIfAbsent(AdobeAnalyticsEventParams.Environment.AdobeEventPropertyComponentVersion.getValue(), AdobeCSDKFoundation.version);
    }

    public void addEventParam(String name, String value) {
        properties.put(name, value);
    }

    /** The status or severity the event reports, sent as its level. */
    public String getLevel() {
        return (String) properties.get("event.level");
    }

    public void setLevel(String level) {
        properties.put("event.level", level);
    }

    public void sendEvent() {
        AdobeAnalyticsETSSession.getSharedInstance().sendEvent(this);
    }
}
