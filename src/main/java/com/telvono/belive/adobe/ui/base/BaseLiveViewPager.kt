/*
 * Supplies the fragments for a ViewPager2 of a live video's tabs: chat, tool timeline and about.
 * Each page's type is looked up by position in liveVideo.visibleFragments, and its arguments are
 * copied out of liveVideo into a new fragment. Both items and liveVideo must therefore be set
 * before the pager asks for pages.
 */
package com.telvono.belive.adobe.ui.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.telvono.belive.adobe.models.viewItem.AboutViewItem
import com.telvono.belive.adobe.models.viewItem.LiveVideo
import com.telvono.belive.adobe.models.viewItem.LiveViewPagerItemType
import com.telvono.belive.adobe.ui.fragments.AboutFragment
import com.telvono.belive.adobe.ui.fragments.ChatFragment
import com.telvono.belive.adobe.ui.fragments.ToolTimelineFragment

class BaseLiveViewPager(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Only its size is read here, where it sets the page count, so each position below that size
     * must also be a valid index into liveVideo.visibleFragments.
     */
    var items = ArrayList<Any>()
    var liveVideo = LiveVideo()

    override fun getItemCount(): Int {
        return items.size
    }
    /**
     * FragmentStateAdapter calls this whenever a page has no fragment yet, so it builds a fresh
     * fragment each time.
     */
    override fun createFragment(position: Int): Fragment {
        val viewPagerItem = liveVideo.visibleFragments[position]
        val fragment: Fragment

        when (viewPagerItem) {
            LiveViewPagerItemType.Chat -> {
                val chat = liveVideo.chat
                val livefyreToken = liveVideo.livefyreToken
                val bundle = Bundle()
                bundle.putParcelable("ARG_CHAT", chat)
                bundle.putString("ARG_LIVEFYRE_TOKEN", livefyreToken)
                fragment = ChatFragment()
                fragment.arguments = bundle
            }
            LiveViewPagerItemType.ToolTimeline -> {
                val chapters = liveVideo.chapters
                fragment = ToolTimelineFragment()
                val bundle = Bundle()
                bundle.putParcelableArrayList("ARG_CHAPTERS", chapters)
                fragment.arguments = bundle
            }
            LiveViewPagerItemType.About -> {
                val aboutViewItem = liveVideo.run {
                    AboutViewItem(description, tools, assets, users, creativeFields)
                }
                fragment = AboutFragment.newInstance(aboutViewItem)
            }
        }
        return  fragment
    }

}
