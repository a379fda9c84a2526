package com.telvono.network.inbox.viewmodels

/**
 * Undoes a folder move of the selected threads: mode 1 brings archived threads back to the inbox,
 * mode 0 archives threads that were moved back.
 */
class ThreadsUndoAction(
    private val viewModel: InboxViewModel,
    private val threadIds: List<String>,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            1 -> viewModel.unArchiveThreads(threadIds, {}, {})
            else -> viewModel.archiveThreads(threadIds, {}, {})
        }
    }
}
