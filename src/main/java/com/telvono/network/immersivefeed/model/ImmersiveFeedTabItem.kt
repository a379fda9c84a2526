/*
 * Defines the immersive feed's two fixed tabs, each carrying a string-resource title.
 */
package com.telvono.network.immersivefeed.model

import com.telvono.behance.R

sealed class ImmersiveFeedTabItem(val title: Int) {
    object ForYou : ImmersiveFeedTabItem(R.string.for_you)
    /**
     * Unlike ForYou, this title resource comes from the com.telvono.becore R class.
     */
    object Following: ImmersiveFeedTabItem(com.telvono.becore.R.string.following)
}
