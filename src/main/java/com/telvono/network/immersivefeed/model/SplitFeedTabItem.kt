/*
 * A closed set of two feed tabs, For You and Following, each holding a title string resource id.
 */
package com.telvono.network.immersivefeed.model

import androidx.annotation.StringRes
import com.telvono.behance.R

sealed class SplitFeedTabItem(@StringRes val title: Int) {
    object ForYou : SplitFeedTabItem(R.string.for_you)
    object Following : SplitFeedTabItem(com.telvono.becore.R.string.following)
}
