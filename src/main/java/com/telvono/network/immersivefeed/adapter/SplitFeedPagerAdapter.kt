/*
 * Supplies one fragment per tab to a ViewPager2, picking the fragment class by position, and keeps
 * weak references so callers can reach created fragments without keeping them alive.
 */
package com.telvono.network.immersivefeed.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.telvono.network.immersivefeed.model.SplitFeedTabItem
import com.telvono.network.immersivefeed.ui.BaseFeedFragment
import com.telvono.network.immersivefeed.ui.FollowingFeedFragment
import com.telvono.network.immersivefeed.ui.ForYouFeedFragment
import java.lang.ref.WeakReference

class SplitFeedPagerAdapter(fragment: Fragment,
                            private val tabList: List<SplitFeedTabItem>) : FragmentStateAdapter(fragment) {

    /**
     * Keyed by page position; a recreated page overwrites its entry.
     */
    private var indexToFragmentWeakReference = HashMap<Int, WeakReference<BaseFeedFragment>>()

    override fun createFragment(position: Int): Fragment {
       // Position 0 and any position past 1 get a For You feed; only position 1 gets the Following
       // feed.
       return when (position) {
            ID_FOR_YOU -> {
                ForYouFeedFragment.newInstance().also {
                    indexToFragmentWeakReference[position] = WeakReference(it)
                }
            }
            ID_FOLLOWING -> {
                FollowingFeedFragment.newInstance().also {
                    indexToFragmentWeakReference[position] = WeakReference(it)
                }
            }
            else -> {
                ForYouFeedFragment.newInstance().also {
                    indexToFragmentWeakReference[position] = WeakReference(it)
                }
            }
        }
    }

    override fun getItemCount() = tabList.size

    /**
     * Index of the Following entry in tabList, or -1 when the list has none.
     */
    fun getFollowingTabId() = tabList.indexOf(SplitFeedTabItem.Following)

    /**
     * Null when the index is null, the page was never created, or the fragment has been garbage
     * collected.
     */
    fun getFragmentIfAvailable(index: Int?): BaseFeedFragment? = indexToFragmentWeakReference[index]?.get()

    companion object {
        private const val ID_FOR_YOU = 0
        private const val ID_FOLLOWING = 1
    }
}
