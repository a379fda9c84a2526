/*
 * Routes three kinds of observed values to the full contacts results fragment, choosing the
 * handler by the index fixed at construction. Index 0 forwards a String to the view model's
 * resultsEvent, index 1 passes threads with the current query to the results adapter, and any
 * other index reads a NetworkState and reports failures. The value's runtime type must match the
 * index, because each branch casts it unchecked and a mismatch throws ClassCastException.
 */
package com.telvono.network.inbox.ui.fragments

import com.telvono.network.inbox.data.InboxThread
import android.widget.Toast
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behance.R
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.Status

class InboxSearchFullContactsCallback(
    private val fragment: InboxSearchFullContactsResultsFragment,
    private val index: Int
) : Function1<Any?, Unit> {
    // index selects which of the fragment's observers this callback serves
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                fragment.viewModel.resultsEvent.setValue(p1 as String)
            }
            1 -> {
                // filterIsInstance keeps only InboxThread items, so nulls or other element types
                // are dropped and an empty list clears the adapter's input.
                fragment.resultsAdapter.updateResults(
                    fragment.viewModel.searchQuery,
                    (p1 as List<*>).filterIsInstance<InboxThread>()
                )
            }
            else -> {
                val state = p1 as NetworkState
                if (state.status == Status.FAILED) {
                    // A failed load is shown as "no network" only when the device reports no
                    // connectivity; otherwise the generic problem state appears.
                    if (!NetworkUtils.isNetworkAvailable(fragment.requireContext())) {
                        fragment.binding.emptyState.showNoNetwork()
                    } else {
                        fragment.binding.emptyState.showProblem()
                    }
                } else if (state.status == Status.FAILED_TO_LOAD_NEXT_PAGE) {
                    Toast.makeText(
                        fragment.requireContext(),
                        R.string.error_generic_toast_text,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }
    }
}
