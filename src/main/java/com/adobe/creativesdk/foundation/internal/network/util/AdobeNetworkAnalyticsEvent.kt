/*
 * Analytics event whose type string is the value of a network-layer
 * AdobeAnalyticsEventParams.Type.
 */
package com.adobe.creativesdk.foundation.internal.network.util

import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams
import com.adobe.creativesdk.foundation.internal.analytics.AdobeAnalyticsETSEvent

internal class AdobeNetworkAnalyticsEvent(eventType: AdobeAnalyticsEventParams.Type) : AdobeAnalyticsETSEvent(eventType.value)
