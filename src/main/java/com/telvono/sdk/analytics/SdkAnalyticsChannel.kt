package com.telvono.sdk.analytics

/**
 * Where an SDK event is sent: the analytics channel or the error channel.
 */
sealed class SdkAnalyticsChannel {
    object Analytics : SdkAnalyticsChannel()
    object Error : SdkAnalyticsChannel()
}
