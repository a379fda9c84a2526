package app.notifications.clicks

/**
 * Click handler of an invitation card's accept and decline buttons.
 */
fun interface InvitationClickAction {
    fun onClick()
}
