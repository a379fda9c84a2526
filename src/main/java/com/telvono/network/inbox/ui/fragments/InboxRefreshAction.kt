/*
 * Runs one of two actions chosen by index: 0 deletes the selected threads and clears the
 * selection, and any other index shows a generic error toast.
 */
package com.telvono.network.inbox.ui.fragments

import android.widget.Toast
import com.telvono.behance.R

class InboxRefreshAction(val fragment: InboxFragment, val index: Int) : () -> Unit {

    override fun invoke() {
        when (index) {
            0 -> {
                val viewModel = fragment.viewModel
                val selectedThreadIds = viewModel.selectedThreadIds
                // Pass the error listener to be run if delete fails
                viewModel.deleteThreads(selectedThreadIds, InboxRefreshAction(fragment, 1))
                viewModel.removeThreads(selectedThreadIds)
                viewModel.setSelectionActive(false)
            }

            else -> Toast.makeText(fragment.requireContext(), R.string.inbox_generic_error, Toast.LENGTH_LONG).show()
        }
    }
}
