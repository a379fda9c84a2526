/*
 * Holds no-argument callbacks for InboxThreadsFragment, with the behavior chosen by the action
 * code. Code 0 reports a failed delete, and code 2 reports a failed archive and leaves selection
 * mode. Code 1 shows a styled snackbar whose undo button is routed to InboxThreadsClickListener
 * code 1, then leaves selection mode. Any other code reloads the list through the fragment's
 * loadPage with page 1.
 */
package com.telvono.network.inbox.ui.fragments

import android.widget.Toast
import com.telvono.becore.utils.Extensions
import com.telvono.behance.R
import com.google.android.material.snackbar.Snackbar

class InboxThreadsMessageAction(
    private val fragment: InboxThreadsFragment,
    private val action: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (action) {
            0 -> {
                Toast.makeText(fragment.requireContext(), R.string.message_delete_message_error, Toast.LENGTH_SHORT).show()
                return
            }
            1 -> {
                val anchor = fragment.binding.snackbarAnchor
                val snackbar: Snackbar = Snackbar.make(
                    anchor,
                    anchor.resources.getText(R.string.are_you_sure_delete),
                    Snackbar.LENGTH_LONG
                )
                // The undo tap is handled by click listener code 1, and the snackbar is styled
                // before it is shown.
                snackbar.setAction(R.string.undo, InboxThreadsClickListener(fragment, 1))
                Extensions.styleSnackbar(snackbar)
                snackbar.show()
                // Selection is ended right after the snackbar is shown, so the undo button remains
                // available after selection mode ends.
                fragment.viewModel.setSelectionActive(false)
                return
            }
            2 -> {
                Toast.makeText(fragment.context, R.string.message_archive_error, Toast.LENGTH_SHORT).show()
                fragment.viewModel.setSelectionActive(false)
                return
            }
            3 -> {
                fragment.requireParentFragment()
                return
            }
            else -> {
                InboxThreadsFragment.loadPage(fragment, 1)
                return
            }
        }
    }
}
