/*
 * Carries one analytics error: page, optional event, code and description.
 */
package com.adobe.creativesdk.foundation.internal.analytics

data class AnalyticsErrorData(
    val pageName: String,
    val eventName: String?,
    val errorCode: Int,
    val errorDescription: String?
)
