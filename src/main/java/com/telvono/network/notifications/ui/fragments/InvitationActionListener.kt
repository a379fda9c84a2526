/*
 * Sends an accept or decline request for one invitation and hands the server response to callback
 * objects tied to the invitation screen. The action code given at construction picks the
 * web-service call. The list position and item passed to invoke go into every callback, together
 * with the fragment and context.
 */
package com.telvono.network.notifications.ui.fragments

import android.content.Context
import com.telvono.network.notifications.data.InvitationItem
import com.telvono.network.notifications.repositories.AcceptInvitationCallback
import com.telvono.network.notifications.repositories.DeclineInvitationCallback

internal class InvitationActionListener(
    private val fragment: InvitationFragment,
    private val context: Context,
    private val action: Int
) : Function2<Int, InvitationItem, Unit> {

    // Action 0 accepts the invitation, any other value declines it.
    override fun invoke(pos: Int, item: InvitationItem) {
        if (action == 0) {
            // If the fragment has no view model, the tap is dropped and no request is sent.
            val vm = fragment.viewModel ?: return
            val projectId = item.id

            // Accepting registers three handlers: result callbacks with codes 0 and 1, and a
            // removal action with code 0. The decline branch instead uses result code 2 and
            // removal code 1.
            vm.repository.webService.updateInvitation(projectId)
                .enqueue(
                    AcceptInvitationCallback(
                        projectId,
                        InvitationResultCallback(fragment, pos, context, 0),
                        InvitationRemoveAction(fragment, pos, item, context, 0),
                        InvitationResultCallback(fragment, pos, context, 1)
                    )
                )
        } else {
            val viewModel = fragment.viewModel ?: return

            viewModel.repository.webService.deleteInvitation(item.id)
                .enqueue(
                    DeclineInvitationCallback(
                        item.id,
                        InvitationResultCallback(fragment, pos, context, 2),
                        InvitationRemoveAction(fragment, pos, item, context, 1)
                    )
                )
        }
    }
}
