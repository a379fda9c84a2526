/*
 * A one-argument callback whose mode decides what the value means for InboxSearchResultsFragment.
 * Mode 0 treats it as a contacts count, modes 1 and 2 as the NetworkState of a search request, and
 * any other mode as a selected thread ID passed on through resultsEvent. Each cast assumes the
 * value's type matches the mode.
 */
package com.telvono.network.inbox.ui.fragments

import android.view.View
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behance.R
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.Status

class SearchStateHandler(
    val fragment: InboxSearchResultsFragment,
    val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> { // contacts count
                val contactsSize = p1 as Int
                // The link appears only above three contacts. For example, 3 hides it, while 4
                // shows it with contacts_link_label formatted with 4.
                if (contactsSize <= 3) {
                    fragment.binding.contactsLink.visibility = View.GONE
                } else {
                    fragment.binding.contactsLink.visibility = View.VISIBLE
                    fragment.binding.contactsLink.text =
                        fragment.getString(R.string.contacts_link_label, contactsSize)
                }
            }
            1, 2 -> { // network state of a search request
                val state = p1 as NetworkState
                // Only a failed request changes the views; any other status does nothing here.
                if (state.status == Status.FAILED) {
                    fragment.setAccessibilityVisible(false)
                    // Checks device connectivity to choose between the no-network empty state and
                    // the general problem state for the same failure.
                    if (!NetworkUtils.isNetworkAvailable(fragment.requireContext())) {
                        fragment.binding.emptyState.showNoNetwork()
                    } else {
                        fragment.binding.emptyState.showProblem()
                    }
                }
            }
            else -> { // a thread was selected
                val threadId = p1 as String
                fragment.viewModel.resultsEvent.setValue(threadId)
            }
        }
    }
}
