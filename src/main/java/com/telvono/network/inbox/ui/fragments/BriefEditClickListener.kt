/*
 * Routes every button of the brief edit screen through one listener, choosing behaviour by the
 * action code fixed at construction. Codes 2 and 3 compare the field's current text with the
 * fragment's briefDescription and, when they differ, hand an EditBriefResetAction to
 * showConfirmDialog instead of acting directly; code 0 enters edit mode and then queues an
 * EditBriefRunnable on the description view.
 */
package com.telvono.network.inbox.ui.fragments

import android.view.View

class BriefEditClickListener(
    private val fragment: EditBriefDetailFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            // Edit mode
            0 -> {
                fragment.setEditMode(true)
                // Posting runs the runnable later from the view's message queue, after this click
                // handler and the edit mode switch have returned.
                fragment.binding.description.post(EditBriefRunnable(fragment, 0))
            }
            // Close
            1 -> {
                fragment.parentFragmentManager.popBackStack()
            }
            // Back (confirm when there are changes, otherwise leave edit mode and close)
            2 -> {
                // A null field text is compared as an empty string, so codes 2 and 3 treat it like
                // a cleared field.
                if ((fragment.binding.description.text?.toString() ?: "") != fragment.briefDescription) {
                    fragment.showConfirmDialog(EditBriefResetAction(fragment, 0))
                } else {
                    fragment.setEditMode(false)
                    fragment.dismiss()
                }
            }
            // Cancel (confirm when there are changes, otherwise leave edit mode)
            3 -> {
                if ((fragment.binding.description.text?.toString() ?: "") != fragment.briefDescription) {
                    fragment.showConfirmDialog(EditBriefResetAction(fragment, 1))
                } else {
                    fragment.setEditMode(false)
                }
            }
            // Dismiss
            else -> {
                fragment.dismiss()
            }
        }
    }
}
