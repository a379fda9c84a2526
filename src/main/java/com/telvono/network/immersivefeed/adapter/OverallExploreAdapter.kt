/*
 * Supplies ViewPager2 pages: position 0 is the explore feed, 1 is for-you, 2 is following, and any
 * other position gets another for-you fragment. Each fragment created is recorded in fragmentCache
 * under its position.
 */
package com.telvono.network.immersivefeed.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.telvono.network.immersivefeed.model.OverallSearchTabItem
import com.telvono.network.immersivefeed.ui.ContentExploreFeedFragment
import com.telvono.network.immersivefeed.ui.ContentFollowingFeedFragment
import com.telvono.network.immersivefeed.ui.ContentForYouFeedFragment
import java.lang.ref.WeakReference

class OverallExploreAdapter(
    fragment: Fragment,
    val tabs: List<OverallSearchTabItem>
) : FragmentStateAdapter(fragment) {
    /**
     * Weak references keep this map from holding a fragment alive, so an entry can read null after
     * collection. A later createFragment call for the same position replaces the entry.
     */
    val fragmentCache = HashMap<Int, WeakReference<Fragment>>()
    override fun createFragment(position: Int): Fragment {
        val fragment = when (position) {
           0-> ContentExploreFeedFragment()
            1->ContentForYouFeedFragment()
            2-> ContentFollowingFeedFragment()
            else->ContentForYouFeedFragment()
        }
        fragmentCache[position] = WeakReference(fragment)
        return fragment
    }

    /**
     * The tab count comes only from tabs, independent of the position mapping above.
     */
    override fun getItemCount(): Int = tabs.size
}
