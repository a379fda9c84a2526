/*
 * Reports a Google Play billing data problem for one product as an app-store analytics event. When
 * run, it tags a new event with the "google" subtype, the ErrorFromAppStore error and a
 * description that joins the message with the product id, then calls addComponentProperties. The
 * converter below queues it on AdobeCSDKFoundation.executor instead of running it inline.
 */
package com.adobe.creativesdk.foundation.paywall.appstore.google

import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams
import com.adobe.creativesdk.foundation.internal.analytics.AdobeAnalyticsETSPayWallEvent
import com.adobe.creativesdk.foundation.paywall.errors.PayWallError
import com.android.billingclient.api.ProductDetails

class ErrorReportTask(
    private val message: String,
    private val productDetails: ProductDetails
) : Runnable {
    /**
     * Does nothing until executed, and builds a new event on each run.
     */
    override fun run() {
        val event = AdobeAnalyticsETSPayWallEvent(AdobeAnalyticsEventParams.Type.ADOBE_EVENT_TYPE_APP_STORE.value)
        event.properties[AdobeAnalyticsEventParams.Core.AdobeEventPropertySubType.value] = "google"

        // For example, "base plan pricing info missing for product: " followed by the value of
        // productDetails.productId.
        val errorDescription = message + " for product: " + productDetails.productId
        event.properties[AdobeAnalyticsEventParams.Core.AdobeEventPropertyError.value] = PayWallError.ErrorFromAppStore.toString()
        event.properties[AdobeAnalyticsEventParams.Core.AdobeEventPropertyErrorDescription.value] = errorDescription
        event.addComponentProperties()
    }
}
