/*
 * A sealed set of singleton section kinds, so a when over them can cover every case without an
 * else branch.
 */
package com.telvono.belive.adobe.models

sealed class LiveTabSectionType {
    object AdobeLive : LiveTabSectionType()
    object AdobeMax : LiveTabSectionType()
    object AdobeLiveSchedule : LiveTabSectionType()
    object RecommendedForYou : LiveTabSectionType()
    object FeaturedStreamers : LiveTabSectionType()
    object WhatsNew : LiveTabSectionType()
}
