/*
 * Defines the feature flags as singleton objects of a sealed class, each mapped by getName to a
 * fixed string key.
 */
package com.telvono.behancefoundation.utils

/**
 * FloodgateFeatureFlag represents the various feature toggle states
 */
sealed class FloodgateFeatureFlag {

    object LiveAdobeMaxRow : FloodgateFeatureFlag()
    object InternalSettings : FloodgateFeatureFlag()
    object SplitFeed : FloodgateFeatureFlag()
    object FollowingFeedOnLaunch : FloodgateFeatureFlag()
    object ImmersiveFeed : FloodgateFeatureFlag()
    object ImmersiveFeedFreeScroll : FloodgateFeatureFlag()
    object LocalWeeklyNotification : FloodgateFeatureFlag()
    object DisableLocalWeeklyNotification : FloodgateFeatureFlag()
    object InboxFileUpload : FloodgateFeatureFlag()

    /**
     * The when has no else, so adding a flag object without a branch here fails to compile; keys
     * are fixed strings that do not always follow object names, as LocalWeeklyNotification returns
     * localNotification.
     */
    fun getName(): String {
        return when (this) {
            LiveAdobeMaxRow -> "livemaxrow"
            InternalSettings -> "internalsettings"
            SplitFeed -> "splitfeed"
            FollowingFeedOnLaunch -> "followingfeedonlaunch"
            ImmersiveFeed -> "immersivefeed"
            ImmersiveFeedFreeScroll -> "immersivefeedfreescroll"
            LocalWeeklyNotification -> "localNotification"
            DisableLocalWeeklyNotification -> "disableLocalNotification"
            InboxFileUpload -> "inboxFileUpload"
        }
    }
}
