package com.adobe.creativesdk.foundation.paywall.analytics

import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams
import com.adobe.creativesdk.foundation.internal.analytics.AdobeAnalyticsETSEvent

/**
 * A subclass of AdobeAnalyticsETSEvent to track billing related analytics events.
 */
class AdobeBillingAnalyticsEvent internal constructor(eventType: AdobeAnalyticsEventParams.Type) :
    AdobeAnalyticsETSEvent(eventType.value)
