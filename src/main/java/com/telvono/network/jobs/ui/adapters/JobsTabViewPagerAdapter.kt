/*
 * Supplies ViewPager2 with one fragment per jobs tab. The page count is the size of the tab list,
 * and the fragment for each page is chosen by the JobsTabItem subtype at that position.
 */
package com.telvono.network.jobs.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.telvono.network.jobs.data.JobsTabItem
import com.telvono.network.jobs.ui.JobsTabAppliedFragment
import com.telvono.network.jobs.ui.JobsTabForYouFragment
import com.telvono.network.jobs.ui.JobsTabFreelanceFragment
import com.telvono.network.jobs.ui.JobsTabFulltimeFragment
import com.telvono.network.jobs.ui.JobsTabSavedFragment

class JobsTabViewPagerAdapter(
    fragmentManager: FragmentManager,
    private val tabs: List<JobsTabItem>,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = tabs.size

    /**
     * The when has no else branch, so the compiler requires every subtype to be mapped. A position
     * outside tabs throws. A new fragment is created on each call.
     */
    override fun createFragment(position: Int): Fragment {
        // Each tab maps to its own fragment
        return when (tabs[position]) {
            is JobsTabItem.ForYou -> JobsTabForYouFragment()
            is JobsTabItem.Freelance -> JobsTabFreelanceFragment()
            is JobsTabItem.Fulltime -> JobsTabFulltimeFragment()
            is JobsTabItem.Saved -> JobsTabSavedFragment()
            is JobsTabItem.Applied -> JobsTabAppliedFragment()
        }
    }
}
