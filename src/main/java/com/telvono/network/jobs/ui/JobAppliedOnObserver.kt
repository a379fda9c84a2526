/*
 * Passes the stored applied-on id to the fragment's view model as the selected id when the applied
 * flag arrives. Only true triggers this, and false or null does nothing. A missing key yields
 * null, which is passed on unchanged.
 */
package com.telvono.network.jobs.ui

import androidx.lifecycle.SavedStateHandle

class JobAppliedOnObserver(
    private val savedState: SavedStateHandle,
    private val fragment: JobDetailFragment,
    private val kind: Int
) : Function1<Boolean?, Unit> {

    // kind 0 reads the regular job result key, any other value the freelance job result key
    override fun invoke(isApplied: Boolean?) {
        when (kind) {
            0 -> {
                if (isApplied == true) {
                    val appliedOn = savedState.get<Int>("key_applied_on")
                    fragment.viewModel.setSelectedId(appliedOn)
                }
            }
            else -> {
                if (isApplied == true) {
                    val appliedOn = savedState.get<Int>("KEY_FREELANCE_JOB_APPLIED_ON")
                    fragment.viewModel.setSelectedId(appliedOn)
                }
            }
        }
    }
}
