package com.telvono.network.profile.data.viewItem

import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.network.profile.data.ProfileError
import com.telvono.network.profile.data.ViewPagerItemType

/**
 * The content of one page of a profile's view pager, for the tab named by type. error is set when
 * the page could not be loaded, and items then holds what was loaded before.
 */
sealed class ViewPagerItem {
    abstract val type: ViewPagerItemType
    abstract val error: ProfileError?

    data class ProjectViewPagerItem(
        val items: List<Any>,
        override val type: ViewPagerItemType,
        override val error: ProfileError? = null,
    ) : ViewPagerItem()

    data class VideoViewPagerItem(
        val items: List<VideoViewItem>,
        override val type: ViewPagerItemType,
        override val error: ProfileError? = null,
    ) : ViewPagerItem()

    data class TeamViewPagerItem(
        val items: List<BehanceUser>,
        override val type: ViewPagerItemType,
        override val error: ProfileError? = null,
    ) : ViewPagerItem()

    data class ProfileInfoViewPagerItem(
        val user: BehanceUser,
        override val type: ViewPagerItemType,
        override val error: ProfileError? = null,
    ) : ViewPagerItem()
}
