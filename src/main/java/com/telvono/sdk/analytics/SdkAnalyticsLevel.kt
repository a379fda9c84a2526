/*
 * Closed set of four severity levels that analytics events use.
 */
package com.telvono.sdk.analytics

sealed class SdkAnalyticsLevel {
    object Info : SdkAnalyticsLevel()
    object Warning : SdkAnalyticsLevel()
    object Error : SdkAnalyticsLevel()
    object Critical : SdkAnalyticsLevel()
}
