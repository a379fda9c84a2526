/*
 * A fixed set of job screen tabs, each a singleton carrying its label string resource.
 */
package com.telvono.network.jobs.data

import androidx.annotation.StringRes
import com.telvono.network.R

sealed class JobsTabItem(@StringRes val labelResId: Int) {
    object ForYou : JobsTabItem(R.string.text_for_you)
    object Freelance : JobsTabItem(R.string.text_freelance)
    object Fulltime : JobsTabItem(R.string.text_fulltime)
    object Saved : JobsTabItem(R.string.text_saved)
    object Applied : JobsTabItem(R.string.text_applied)

    companion object {
        /**
         * Builds a new list on each call, always in this tab order.
         */
        fun all(): List<JobsTabItem> = listOf(ForYou, Freelance, Fulltime, Saved, Applied)
    }
}
