/*
 * Reacts to a tap on an inbox thread row. In the message requests folder it first logs an
 * analytics event. In selection mode the tap toggles the row's position in the view model's
 * selected indices. Otherwise it opens the thread: it passes the row's details to markThreadRead
 * and then runs the adapter-supplied markAsRead callback.
 */
package com.telvono.network.inbox.ui.fragments

import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.dto.enums.MessageFolderType
import com.telvono.network.inbox.data.InboxOpeningThread
import com.telvono.network.inbox.ui.adapters.InboxThreadsRecyclerAdapter
import kotlin.Unit

class InboxThreadTapHandler(
    val fragment: InboxThreadsFragment,
) : InboxThreadsRecyclerAdapter.ThreadClickedCallback {
    override fun invoke(
        id: String,
        recipients: String,
        recipientAvatars: ArrayList<String>,
        hasMultipleRecipients: Boolean,
        isArchived: Boolean,
        fromInbox: Boolean,
        position: Int,
        markAsRead: Function0<Unit>,
    ) {
        if (fragment.folder == MessageFolderType.MESSAGE_REQUESTS) {
            AnalyticsManager.logEvent(AnalyticsEventType.INBOX_MESSAGE_REQUESTS_THREAD_TAP)
        }
        val vm = fragment.viewModel
        val inSelectionMode = vm.selectionMode.value
        // Comparing with true treats a null selection mode as not selecting, so the tap opens the
        // thread.
        if (inSelectionMode == true) {
            val liveIdxs = vm.selectedIndices
            val selected = liveIdxs.value
            if (selected != null && selected.contains(position)) {
                val current = liveIdxs.value
                // The selection list is copied before filtering, so the live value is replaced
                // rather than changed in place; the filter drops every entry equal to the
                // position, e.g. tapping 5 with [2, 5] leaves [2].
                val mutableIdxs = ArrayList(current ?: emptyList())
                val updated = mutableIdxs.filter { it != position }.toMutableList()
                // Removing the last selected row, e.g. tapping 5 with [5], ends selection mode and
                // leaves the live list unchanged here.
                if (updated.size < 1) {
                    vm.setSelectionActive(false)
                } else {
                    liveIdxs.setValue(updated)
                }
            } else {
                vm.addSelectedIndex(position)
            }
        } else {
            vm.markThreadRead(
                InboxOpeningThread(
                    threadId = id,
                    fullName = recipients,
                    imageUris = recipientAvatars,
                    isGroupThread = hasMultipleRecipients,
                    isArchived = isArchived,
                    needsTransition = fromInbox
                )
            )
            // The caller's callback runs only after the view model has been told to open the
            // thread.
            markAsRead.invoke()
        }
    }
}
