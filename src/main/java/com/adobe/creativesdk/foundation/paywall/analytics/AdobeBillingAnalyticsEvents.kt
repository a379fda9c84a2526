/*
 * Reports billing-related analytics. Each function replaces null inputs with defaults, creates an
 * AdobeBillingAnalyticsEvent of a fixed type, and fills in the subcategory name, description and
 * product id properties. It then sets the event level from the status code and sends the event.
 * Store events and billing errors differ in their event type, their description default and how
 * the level is derived.
 */
@file:JvmName("AdobeBillingAnalyticsEventKt")

package com.adobe.creativesdk.foundation.paywall.analytics

import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams
import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventSubcategory
import com.adobe.creativesdk.foundation.internal.enums.CSDKStatusCode

internal fun trackAppStoreEvent(
    pSubcategory: AdobeAnalyticsEventSubcategory,
    productId: String?,
    pStatusCode: CSDKStatusCode,
    description: String?
) {
    // A null product id is reported as "unknown" and a null description as an empty string, so
    // every property is put with a non-null value.
    val safeProductId = productId ?: "unknown"
    val safeDescription = description ?: ""

    AdobeBillingAnalyticsEvent(AdobeAnalyticsEventParams.Type.ADOBE_EVENT_TYPE_APP_STORE).apply {
        with(properties) {
            put(AdobeAnalyticsEventParams.Core.AdobeEventPropertySubCategory.value, pSubcategory.name)
            put(AdobeAnalyticsEventParams.Core.ADOBE_EVENT_PROPERTY_DESCRIPTION.value, safeDescription)
            put(AdobeAnalyticsEventParams.Custom.AdobeEventPropertyCustomProductId.value, safeProductId)
        }
        // The level is the status code's string form, whereas trackBillingError uses the status
        // code's numeric code.
        level = pStatusCode.toString()
        sendEvent()
    }
}

internal fun trackBillingError(
    pSubcategory: AdobeAnalyticsEventSubcategory,
    productId: String?,
    pErrorCode: CSDKStatusCode,
    errorDescription: String?
) {
    val safeProductId = productId ?: "unknown"
    // A missing error description becomes a fixed placeholder here rather than the empty string
    // trackAppStoreEvent uses.
    val safeErrorDescription = errorDescription ?: "No error description"

    AdobeBillingAnalyticsEvent(AdobeAnalyticsEventParams.Type.ADOBE_EVENT_TYPE_BILLING_ERROR).apply {
        // Every billing error carries this same error type, so errors differ only in level,
        // description, subcategory and product id.
        properties.put(
            AdobeAnalyticsEventParams.Core.AdobeEventPropertyErrorType.value,
            "com.adobe.csdk.billing"
        )
        level = pErrorCode.code.toString()
        with(properties) {
            put(
                AdobeAnalyticsEventParams.Core.AdobeEventPropertyErrorDescription.value,
                safeErrorDescription
            )
            put(AdobeAnalyticsEventParams.Core.AdobeEventPropertySubCategory.value, pSubcategory.name)
            put(
                AdobeAnalyticsEventParams.Custom.AdobeEventPropertyCustomProductId.value,
                safeProductId
            )
        }
        sendEvent()
    }
}
