/*
 * Builds a sign-in analytics event by adding error and description properties to the base event's
 * property map before it is sent.
 */
package com.adobe.creativesdk.foundation.internal.analytics;

import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams;
import com.adobe.creativesdk.foundation.auth.AdobeAuthErrorCode;

/** A sign-in event: its type, and what failed when it reports a failure. */
public class AdobeAnalyticsETSAuthEvent extends AdobeAnalyticsETSEvent {
    public AdobeAnalyticsETSAuthEvent(String eventType) {
        super(eventType);
    }

    /**
     * Each call overwrites the previous error pair, since properties is a map keyed by property
     * name.
     */
    public void setErrorDetails(String errorCode, String description) {
        addEventParam(AdobeAnalyticsEventParams.Core.AdobeEventPropertyError.getValue(), errorCode);
        addEventParam(AdobeAnalyticsEventParams.Core.AdobeEventPropertyErrorDescription.getValue(), description);
    }

    public void trackError(AdobeAuthErrorCode errorCode, String description) {
        // A null code is stored as a null error value rather than skipped.
        setErrorDetails(errorCode != null ? errorCode.name() : null, description);
    }

    public void setEventDescription(String description) {
        addEventParam(AdobeAnalyticsEventParams.Core.ADOBE_EVENT_PROPERTY_DESCRIPTION.getValue(), description);
    }
}
