/*
 * Handles a tap on a folder tab while threads are selected. When the tab's folder type is INBOX,
 * the selected thread ids are archived; for any other folder they are unarchived. In both cases an
 * undo action is stored on the view model, the threads are removed from the list, and selection
 * mode is turned off.
 */
package com.telvono.network.inbox.ui.fragments

import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.R
import com.telvono.network.dto.enums.MessageFolderType
import com.telvono.network.inbox.viewmodels.ThreadsUndoAction
import kotlin.jvm.internal.Ref

class FolderTabClickListener(val folderType: MessageFolderType, val fragment: InboxFragment,
                             val threadListRef: Ref.ObjectRef<RecyclerView?>, val positionRef: Ref.IntRef,
                             val imageView: ImageView?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // this callback is run after archive network call is successful
        val updateInboxSelection: () -> Unit = {
            threadListRef.element?.scrollToPosition(positionRef.element)
        }

        // this callback is run if archive network call fails
        val undoArchive: () -> Unit = {
            Toast.makeText(fragment.requireContext(), R.string.inbox_generic_error, Toast.LENGTH_LONG).show()
        }

        when (folderType) {
            MessageFolderType.INBOX -> {
                with (fragment.viewModel) {
                    val threadIds = selectedThreadIds
                    unArchiveActionFunction = ThreadsUndoAction(this, threadIds, 1)
                    archiveThreads(threadIds, updateInboxSelection, undoArchive)
                    // The threads are removed locally right after the request starts, without
                    // waiting for its result; on failure only a toast is shown.
                    removeThreads(threadIds)
                    setSelectionActive(false)
                }
            }

            else -> {
                with (fragment.viewModel) {
                    val threadIds = selectedThreadIds
                    unArchiveActionFunction = ThreadsUndoAction(this, threadIds, 0)
                    unArchiveThreads(threadIds, updateInboxSelection, undoArchive)
                    removeThreads(threadIds)
                    setSelectionActive(false)
                }
            }
        }
    }
}
