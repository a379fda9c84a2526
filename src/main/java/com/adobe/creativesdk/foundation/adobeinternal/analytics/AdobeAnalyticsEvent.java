package com.adobe.creativesdk.foundation.adobeinternal.analytics;

import com.adobe.creativesdk.foundation.internal.analytics.AdobeAnalyticsETSEvent;

/**
 * An analytics event that a component outside the foundation builds: core parameters by their
 * name, and the component's own parameters under their own keys.
 */
public class AdobeAnalyticsEvent extends AdobeAnalyticsETSEvent {

    public AdobeAnalyticsEvent(String eventType) {
        super(eventType);
    }

    public void addEventParam(AdobeAnalyticsEventParams.Core param, String value) {
        addEventParam(param.getValue(), value);
    }

    public void addCustomEventParam(String name, String value) {
        addEventParam(name, value);
    }
}
