/*
 * Fixed set of three serializable search tabs, each carrying the string resource used as its
 * title.
 */
package com.telvono.network.immersivefeed.model

import androidx.annotation.StringRes
import com.telvono.behance.R
import java.io.Serializable

sealed class OverallSearchTabItem(@StringRes val title: Int): Serializable
{
    object ForYou: OverallSearchTabItem(R.string.for_you)
    object Following: OverallSearchTabItem(R.string.following)

    object Explore: OverallSearchTabItem(R.string.f_explore)
}
