/*
 * Removes one invitation from the fragment's adapter and shows a short toast, as a no-argument
 * function object that can be passed as a callback. The action value picks one of two branches,
 * which differ only in the argument given to FetchInvitationsAction and in the toast's string
 * resource.
 */
package com.telvono.network.notifications.ui.fragments

import android.content.Context
import android.widget.Toast
import com.telvono.network.notifications.data.InvitationItem

class InvitationRemoveAction(val fragment: InvitationFragment,
                             val position: Int,
                             val item: InvitationItem,
                             val context: Context,
                             val action: Int) : () -> Unit {
    override fun invoke() {
        // Only 0 selects this branch. Any other action value goes to the else branch.
        if (action == 0) {
            fragment.adapter?.let { adapter ->
                val fetchInvitations = FetchInvitationsAction(fragment, 1)
                adapter.invitations.remove(item)
                adapter.notifyItemRemoved(position)
                // Reload once the last invitation has been removed
                if (adapter.invitations.size == 0) {
                    fetchInvitations.invoke()
                }
            }
            // The toast appears even when the fragment has no adapter and nothing was removed.
            val toastMsg = fragment.getString(2132085957)
            Toast.makeText(context, toastMsg, Toast.LENGTH_SHORT).show()
        } else {
            fragment.adapter?.let { adapter ->
                val fetchInvitations = FetchInvitationsAction(fragment, 2)
                adapter.invitations.remove(item)
                adapter.notifyItemRemoved(position)
                if (adapter.invitations.size == 0) {
                    fetchInvitations.invoke()
                }
            }
            val toastMsg = fragment.getString(2132085961)
            Toast.makeText(context, toastMsg, Toast.LENGTH_SHORT).show()
        }
    }
}
