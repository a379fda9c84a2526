/*
 * Supplies one fragment per tab, so the page count equals the tab list's size. Position 0 gives
 * For You, position 1 gives Following, and any other position falls back to For You. Page content
 * therefore follows the position, not the tab list's entries.
 */
package com.telvono.network.immersivefeed.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.telvono.network.immersivefeed.model.ImmersiveFeedTabItem
import com.telvono.network.immersivefeed.ui.FollowingFeedFragment
import com.telvono.network.immersivefeed.ui.ForYouFeedFragment

class ImmersiveFeedPagerAdapter(fragment: Fragment, private val tabList: List<ImmersiveFeedTabItem>) : FragmentStateAdapter(fragment) {

    companion object {
        private const val ID_FOR_YOU = 0
        private const val ID_FOLLOWING = 1
    }

    override fun createFragment(position: Int): Fragment {
        return when(position) {
            ID_FOR_YOU -> ForYouFeedFragment.newInstance()
            ID_FOLLOWING -> FollowingFeedFragment.newInstance()
            else -> ForYouFeedFragment.newInstance()
        }
    }

    override fun getItemCount(): Int {
        return tabList.size
    }

    /**
     * Returns -1 when Following is not in the tab list.
     */
    fun getFollowingTabId() = tabList.indexOf(ImmersiveFeedTabItem.Following)
}
