package com.adobe.creativesdk.foundation.adobeinternal.tokenleak.analytics;

import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams;
import com.adobe.creativesdk.foundation.internal.analytics.AdobeAnalyticsETSEvent;

/** An event of the token-leak prevention: an error or an information. */
public class AdobeAnalyticsETSTokenLeakEvent extends AdobeAnalyticsETSEvent {
    public AdobeAnalyticsETSTokenLeakEvent(AdobeAnalyticsEventParams.Type eventType) {
        super(eventType.getValue());
    }
}
