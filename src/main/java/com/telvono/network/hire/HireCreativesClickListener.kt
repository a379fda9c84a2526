/*
 * Handles the hire screen's clear, filter, close and search buttons, with the action chosen at
 * construction selecting the button. Clear and search toggle searchActive, which the focus
 * runnable reads after the layout transition finishes.
 */
package com.telvono.network.hire

import android.content.Intent
import android.view.View
import com.telvono.becore.utils.hideKeyboard
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.analytics.logAnalyticsEvent

class HireCreativesClickListener(
    private val fragment: HireCreativesFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            // A first tap with text only empties the query, and a tap on an empty field hides the
            // keyboard and collapses the search layout.
            0 -> { // Clear Button
                // Resetting the flag here means a pending focus runnable will not reopen the
                // keyboard.
                fragment.searchActive = false
                val text = fragment.binding.searchInput.text
                if (!text.isNullOrBlank()) {
                    fragment.viewModel.setQuery("")
                } else {
                    fragment.binding.searchInput.hideKeyboard()
                    fragment.binding.motionLayout.transitionToStart()
                }
            }
            1 -> { // Filter Button
                fragment.binding.searchInput.hideKeyboard()
                AnalyticsManager.behanceEngine?.logAnalyticsEvent(
                    AnalyticsEventType.VIEW_FILTERS_FROM_HIRE_TAB
                )
                // The current filter is sent to the filter screen, and its result comes back to
                // the fragment under request code 100.
                val selectedFilters = fragment.viewModel.buildCreativesFilter()
                val context = fragment.requireContext()
                val intent = Intent(context, HireCreativesFilterActivity::class.java)
                // Setting the package limits the intent to this app.
                intent.setPackage(context.packageName)
                intent.putExtra("ARG_HIRE_CREATIVES_FILTER", selectedFilters)
                fragment.startActivityForResult(intent, 100)
            }
            2 -> fragment.requireActivity().finish() // Close Button
            else -> { // Search Button
                // The flag is set before the transition so the runnable sees it when the animation
                // ends.
                fragment.searchActive = true
                fragment.binding.motionLayout.transitionToEnd(
                    HireSearchFocusRunnable(fragment, 0)
                )
            }
        }
    }
}
