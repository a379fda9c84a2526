package com.telvono.network.inbox.ui.activities

/** A result of the new-message screen without a value: mode 0 (the thread was deleted) closes the screen; any other mode reloads the thread. */
class NewMessageActivityCallback(
    private val activity: NewMessageActivity,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> activity.finish()
            else -> activity.viewModel.reset()
        }
    }
}
