/*
 * Hides the galleries dialog's progress bar when a value arrives, and the index chosen at
 * construction decides how that value is read. Index 0 also logs that onboarding rendered. Any
 * other index reads the value as a network state; on failure it shows a no-network or a generic
 * problem view, based on connectivity at that moment, and attaches a retry callback.
 */
package com.telvono.network.galleries.ui

import android.view.View
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.Status
import com.telvono.network.analytics.AnalyticsManager

// index 0 handles the loaded gallery list, any other index handles network state changes
class FreGalleriesObserver(val fragment: FreGalleriesDialogFragment, private val index: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                fragment.binding.progressBar.visibility = View.GONE
                AnalyticsManager.logOnboardingRendered()
            }
            else -> {
                // This cast throws ClassCastException if a non-NetworkState value reaches a
                // non-zero index.
                val state = value as NetworkState
                fragment.binding.progressBar.visibility = View.GONE
                if (state.status == Status.FAILED) {
                    if (!NetworkUtils.isNetworkAvailable(fragment.requireContext())) {
                        fragment.binding.noResultsView.showNoNetwork()
                    } else {
                        fragment.binding.noResultsView.showProblem()
                    }
                    // The retry callback is attached only after a failure.
                    fragment.binding.noResultsView.setCallback(EmptyStateRetryCallback(fragment))
                }
            }
        }
    }
}
