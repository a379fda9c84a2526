/*
 * Runs one fragment action per caseIndex when invoked. Index 0 fetches the JobsTabViewModel scoped
 * to the parent fragment. Indices 1 to 8 cast fragment to a specific jobs screen and then apply,
 * dismiss, retry, refresh or close it.
 */
package com.telvono.network.jobs.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.telvono.network.jobs.viewmodel.JobsTabViewModel

/** Runs one of several fragment actions, chosen by [caseIndex]. */
class JobsFragmentCallback(
    val fragment: Fragment,
    val caseIndex: Int
) : Function0<Any?> {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> ViewModelProvider(fragment.requireParentFragment()).get(JobsTabViewModel::class.java)
        1 -> (fragment as JobTypeFilterFragment).onApplyClick()
        2 -> (fragment as JobsFilterBottomSheetFragment).dismiss()
        // retry is nullable, so when the listing has no retry action nothing runs and invoke
        // returns null.
        3 -> (fragment as JobsTabAppliedFragment).viewModel.feedResultListing.retry?.invoke()
        4 -> (fragment as JobsTabForYouFragment).viewModel.refresh()
        5 -> (fragment as JobsTabFreelanceFragment).viewModel.refresh()
        6 -> (fragment as JobsTabFulltimeFragment).viewModel.refresh()
        7 -> (fragment as JobsTabSavedFragment).viewModel.feedResultListing.retry?.invoke()
        else -> (fragment as LocationTypeFilterFragment).onClose()
    }
}
