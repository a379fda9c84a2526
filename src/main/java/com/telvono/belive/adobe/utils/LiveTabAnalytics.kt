/*
 * Records a screen-view analytics event when the view-all link of a live tab section is tapped.
 */
package com.telvono.belive.adobe.utils

import com.telvono.behancefoundation.BehanceFoundation
import com.telvono.belive.adobe.models.LiveTabSectionType

object LiveTabAnalytics {

    /**
     * The screen name is live-<source>-<Section>-viewall. For example, source "home" with AdobeMax
     * gives live-home-AdobeMax-viewall, and a null source appears as the text null. The when has
     * no else branch, so a new section type will not compile until it is mapped here.
     */
    fun trackViewAllClick(source: String?, type: LiveTabSectionType) {
        BehanceFoundation.analytics
            .trackScreenView("live-$source-${
                when (type) {
                    LiveTabSectionType.WhatsNew -> "WhatsNew"
                    LiveTabSectionType.AdobeLiveSchedule -> "AdobeLiveSchedule"
                    LiveTabSectionType.RecommendedForYou -> "RecommendedForYou"
                    LiveTabSectionType.AdobeLive -> "AdobeLive"
                    LiveTabSectionType.FeaturedStreamers -> "FeaturedStreamers"
                    LiveTabSectionType.AdobeMax -> "AdobeMax"
                }
            }-viewall")
    }
}
