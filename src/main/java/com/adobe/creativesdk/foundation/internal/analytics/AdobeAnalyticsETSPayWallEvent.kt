package com.adobe.creativesdk.foundation.internal.analytics

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation
import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams

class AdobeAnalyticsETSPayWallEvent : AdobeAnalyticsETSEvent {

    constructor(eventType: String) : super(eventType)

    /**
     * Component name and version are written before super runs; the base class keeps values that
     * are already written.
     */
    override fun addComponentProperties() {
        properties[AdobeAnalyticsEventParams.Environment.AdobeEventPropertyComponentName.value] =
            "paywall"
        properties[AdobeAnalyticsEventParams.Environment.AdobeEventPropertyComponentVersion.value] =
            AdobeCSDKFoundation.version

        super.addComponentProperties()
    }

    companion object
}
