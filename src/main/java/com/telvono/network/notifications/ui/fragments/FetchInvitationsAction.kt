package com.telvono.network.notifications.ui.fragments

/**
 * Fetches the invitations of [fragment] again, once its list has been emptied by accepting or
 * declining; [kind] tells which of the two it followed.
 */
class FetchInvitationsAction(val fragment: InvitationFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.viewModel?.fetchInvitations()
    }
}
