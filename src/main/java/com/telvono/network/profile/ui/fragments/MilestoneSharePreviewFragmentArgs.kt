/*
 * Rebuilds the three share preview strings from a navigation Bundle, reading the same keys the
 * fullscreen screen's action writes. Each value must be both present and non-null. Otherwise
 * fromBundle throws IllegalArgumentException naming the key. Checks run in the order shareUrl,
 * milestoneImageUrl, milestoneAnalyticsType, so only the first bad key is reported.
 */
package com.telvono.network.profile.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class MilestoneSharePreviewFragmentArgs(
    val shareUrl: String,
    val milestoneImageUrl: String,
    val milestoneAnalyticsType: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MilestoneSharePreviewFragmentArgs {
            bundle.classLoader = MilestoneSharePreviewFragmentArgs::class.java.classLoader
            val __shareUrl : String?
            if (!bundle.containsKey("shareUrl")) {
                throw IllegalArgumentException("Required argument \"shareUrl\" is missing and does not have an android:defaultValue")
            } else {
                __shareUrl = bundle.getString("shareUrl")
                // For example, a bundle built with putString("shareUrl", null) passes containsKey
                // but fails here.
                if (__shareUrl == null) {
                    throw IllegalArgumentException("Argument \"shareUrl\" is marked as non-null but was passed a null value.")
                }
            }
            val __milestoneImageUrl : String?
            if (!bundle.containsKey("milestoneImageUrl")) {
                throw IllegalArgumentException("Required argument \"milestoneImageUrl\" is missing and does not have an android:defaultValue")
            } else {
                __milestoneImageUrl = bundle.getString("milestoneImageUrl")
                if (__milestoneImageUrl == null) {
                    throw IllegalArgumentException("Argument \"milestoneImageUrl\" is marked as non-null but was passed a null value.")
                }
            }
            val __milestoneAnalyticsType : String?
            if (!bundle.containsKey("milestoneAnalyticsType")) {
                throw IllegalArgumentException("Required argument \"milestoneAnalyticsType\" is missing and does not have an android:defaultValue")
            } else {
                __milestoneAnalyticsType = bundle.getString("milestoneAnalyticsType")
                if (__milestoneAnalyticsType == null) {
                    throw IllegalArgumentException("Argument \"milestoneAnalyticsType\" is marked as non-null but was passed a null value.")
                }
            }
            // After the null checks each value is smart-cast to String, which is why they can fill
            // the non-null constructor parameters.
            return MilestoneSharePreviewFragmentArgs(__shareUrl, __milestoneImageUrl, __milestoneAnalyticsType)
        }
    }
}
