/*
 * Supplies ViewPager2 with five fixed pages: search, notifications, inbox, profile, and in the
 * last slot either jobs or hire, depending on the constructor flag. The constructor first records
 * any matching fragments the FragmentManager already holds, so pages that already exist are
 * reused. createFragment returns a recorded fragment that is still alive, or else builds a new one
 * and records it. getFragmentAt lets callers reach a live page without the adapter keeping it from
 * being collected.
 */
package com.telvono.network.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.network.discover.ui.OverallSearch
import com.telvono.network.hire.HireCreativesFragment
import com.telvono.network.inbox.ui.fragments.InboxFragment
import com.telvono.network.jobs.ui.JobsTabFragment
import com.telvono.network.notifications.ui.fragments.NotificationFragment
import com.telvono.network.profile.ui.fragments.ProfileFragment
import com.telvono.network.ui.fragments.BehanceMainPageFragment
import java.lang.ref.WeakReference

class MainActivityPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
        jobsTabEnabled: Boolean
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Holds one weak slot per page position, so a page the pager drops can still be garbage
     * collected.
     */
    val fragmentRefs = arrayOfNulls<WeakReference<BehanceMainPageFragment>?>(5)
    private val pageCount: Int = 5
    private val jobsTabEnabled = jobsTabEnabled

    init {
        for (fragment in fragmentManager.fragments) {
            when (fragment) {
                is InboxFragment -> {
                    fragmentRefs[2] = WeakReference(fragment)
                }
                is OverallSearch -> {
                    fragmentRefs[0] = WeakReference(fragment)
                }
                is NotificationFragment -> {
                    fragmentRefs[1] = WeakReference(fragment)
                }
                is ProfileFragment -> {
                    fragmentRefs[3] = WeakReference(fragment)
                }
                is HireCreativesFragment -> {
                    // Both the hire and the jobs fragments map to slot 4; if both exist, the one
                    // later in the fragment list wins.
                    fragmentRefs[4] = WeakReference(fragment)
                }
                is JobsTabFragment -> {
                    fragmentRefs[4] = WeakReference(fragment)
                }
            }
        }
    }

    override fun createFragment(position: Int): Fragment {
        // A cleared or never-set reference falls through to building a new page, which then
        // replaces the slot.
        return fragmentRefs[position]?.get() ?: when (position) {
            0 -> {
                OverallSearch()
            }
            1 -> {
                NotificationFragment()
            }
            2 -> {
                InboxFragment()
            }
            3 -> {
                // The logged-in user's id is passed as ARG_USER_ID; with no login info, the
                // profile page gets no arguments.
                val id = BehanceUserManager.instance.postLoginInfo?.id
                if (id != null) {
                    ProfileFragment().apply {
                        arguments = Bundle().apply { putLong("ARG_USER_ID", id) }
                    }
                } else {
                    ProfileFragment()
                }
            }
            4 -> {
                // The flag is fixed at construction, so slot 4 keeps the same page type for the
                // adapter's lifetime.
                if (jobsTabEnabled) {
                    JobsTabFragment()
                } else {
                    HireCreativesFragment()
                }
            }
            else -> TODO("no fragment defined for position: $position")
        }.also { fragmentRefs[position] = WeakReference(it) }
    }

    /** The page fragment at the position, while it is alive. */
    fun getFragmentAt(position: Int): BehanceMainPageFragment? = fragmentRefs[position]?.get()

    override fun getItemCount(): Int = pageCount

    companion object
}
