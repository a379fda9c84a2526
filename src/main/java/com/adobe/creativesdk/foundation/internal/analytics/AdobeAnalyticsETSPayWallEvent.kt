package com.adobe.creativesdk.foundation.internal.analytics

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation
import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams

class AdobeAnalyticsETSPayWallEvent : AdobeAnalyticsETSEvent {

    constructor(eventType: String) : super(eventType)

    /**
     * Component name and version are written before super runs, so if the base class writes the
     * same keys, its values win.
     */
    override fun addComponentProperties() {
        data[AdobeAnalyticsEventParams.Environment.AdobeEventPropertyComponentName.value] =
            "paywall"
        data[AdobeAnalyticsEventParams.Environment.AdobeEventPropertyComponentVersion.value] =
            AdobeCSDKFoundation.version

        super.addComponentProperties()
    }

    companion object
}
