package com.telvono.network.notifications.ui.fragments

/**
 * Fetches the invitations of [fragment] again, once its list has been emptied by an accept
 * (action 1) or a decline (action 2).
 */
class FetchInvitationsAction(val fragment: InvitationFragment, val action: Int) : () -> Unit {
    override fun invoke() {
        fragment.viewModel?.fetchInvitations()
    }
}
