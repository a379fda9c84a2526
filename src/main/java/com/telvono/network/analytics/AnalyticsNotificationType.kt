/*
 * A closed set of two analytics notification kinds, each a singleton object.
 */
package com.telvono.network.analytics

sealed class AnalyticsNotificationType {
    object AdobeLive : AnalyticsNotificationType()
    object AdobeLiveReplay : AnalyticsNotificationType()
}
