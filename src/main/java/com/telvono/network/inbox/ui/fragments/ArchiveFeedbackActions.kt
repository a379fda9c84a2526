/*
 * Shows the result of an archive-thread action, with the branch given at construction choosing the
 * message. Branch 0 shows a long snackbar on the fragment's anchor view with an action button,
 * while branch 1 and every other value show short toasts with different text. Instances are built
 * by ArchiveThreadActions and handed to the inbox view model as its success or error callbacks.
 */
package com.telvono.network.inbox.ui.fragments

import android.widget.Toast
import com.telvono.becore.utils.Extensions
import com.google.android.material.snackbar.Snackbar

class ArchiveFeedbackActions(
    private val fragment: ArchiveThreadsFragment,
    private val branch: Int
) : () -> Unit {

    override fun invoke() {
        when (branch) {
            0 -> {
                val rootView = fragment.binding.anchorView
                Snackbar.make(
                    rootView,
                    rootView.resources.getText(2132084527),
                    Snackbar.LENGTH_LONG
                ).run {
                    setAction(
                        2132084528,
                        BriefCancelClickListener(fragment, 0)
                    )
                    // Styling is applied before the snackbar is shown.
                    Extensions.styleSnackbar(this)
                    show()
                }
            }
            1 -> {
                Toast.makeText(
                    fragment.context,
                    2132085866,
                    Toast.LENGTH_SHORT
                ).show()
            }
            else -> {
                Toast.makeText(
                    fragment.context,
                    2132085861,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
