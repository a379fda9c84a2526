/*
 * Handles thread actions on the archive screen and casts the argument to suit the branch. Branch 0
 * deletes one thread by its id, and any other branch moves an InboxThread back to the inbox
 * folder. Both report through ArchiveFeedbackActions and then turn selection mode off.
 */
package com.telvono.network.inbox.ui.fragments

import com.telvono.network.dto.enums.MessageFolderType
import com.telvono.network.inbox.data.InboxThread

class ArchiveThreadActions(
    private val fragment: ArchiveThreadsFragment,
    private val branch: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                val threadId = p1 as String
                // Deletion is only requested while the fragment is attached, but selection is
                // cleared either way.
                fragment.context?.let {
                    fragment.inboxViewModel.deleteThreads(
                        listOf(threadId),
                        ArchiveFeedbackActions(fragment, 2)
                    )
                }
                fragment.inboxViewModel.setSelectionActive(false)
            }
            else -> {
                val thread = p1 as InboxThread
                fragment.inboxViewModel.updateThreadArchiveState(
                    thread = thread,
                    folder = MessageFolderType.INBOX,
                    onSuccess = ArchiveFeedbackActions(fragment, 0),
                    onError = ArchiveFeedbackActions(fragment, 1)
                )
                fragment.inboxViewModel.setSelectionActive(false)
            }
        }
    }
}
