package com.telvono.network.inbox.ui.fragments

/** A result of the thread screen without a value: mode 3 (the thread was deleted) leaves the thread; any other mode reloads it. */
class ThreadMessagesFragmentCallback(
    private val fragment: InboxThreadMessagesFragment,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            3 -> fragment.closeThread()
            else -> fragment.refreshThread()
        }
    }
}
