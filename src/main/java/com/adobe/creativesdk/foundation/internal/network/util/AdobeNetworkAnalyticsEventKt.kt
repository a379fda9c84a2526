@file:JvmName("AdobeNetworkAnalyticsEventKt")

package com.adobe.creativesdk.foundation.internal.network.util

import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams

/**
 * Creates an [AdobeAnalyticsETSEvent] and submits it to be processed, setting properties based
 * on the arguments passed in to signify the error code and
 * the description of that error.
 */
internal fun logNetworkEvent(type: AdobeAnalyticsEventParams.Type, errorCode: String, errorDesc: String) {
    AdobeNetworkAnalyticsEvent(type).apply {
        // Every network event gets this same error type, so errorCode is what tells causes apart.
        properties[AdobeAnalyticsEventParams.Core.AdobeEventPropertyErrorType.value] = "com.adobe.csdk.network_event"
        properties[AdobeAnalyticsEventParams.Core.AdobeEventPropertyError.value] = errorCode

        properties[AdobeAnalyticsEventParams.Core.AdobeEventPropertyErrorDescription.value] = errorDesc
        // Tracked only after the code and description are set, so both are sent.
        sendEvent()
    }
}
