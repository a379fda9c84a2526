/*
 * Click handler for a folder-choice dialog. Mode 0 switches the inbox fragment's view model to the
 * inbox folder, and any other mode switches it to the archive. The dialog is dismissed in both
 * cases.
 */
package com.telvono.network.inbox.ui.fragments

import android.app.Dialog
import android.view.View
import com.telvono.network.dto.enums.MessageFolderType

class FolderSwitchClickListener(
    val fragment: InboxFragment,
    val dialog: Dialog,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val currentFolder = fragment.viewModel.currentFolder
                // The value is written only when the folder changes, so observers of currentFolder
                // get no update for an unchanged folder.
                if (currentFolder.value != MessageFolderType.INBOX) {
                    currentFolder.setValue(MessageFolderType.INBOX)
                }
                dialog.dismiss()
            }
            else -> {
                val currentFolder = fragment.viewModel.currentFolder
                if (currentFolder.value != MessageFolderType.ARCHIVE) {
                    currentFolder.setValue(MessageFolderType.ARCHIVE)
                }
                dialog.dismiss()
            }
        }
    }
}
