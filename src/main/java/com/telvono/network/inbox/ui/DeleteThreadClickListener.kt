package com.telvono.network.inbox.ui

import android.view.View
import androidx.compose.foundation.gestures.f_2
import com.telvono.network.inbox.ui.fragments.InboxThreadMessagesFragment

/**
 * The two answers of the delete confirmation: 0 deletes the thread through the thread screen that
 * opened the dialog, any other value only closes it.
 */
class DeleteThreadClickListener(
    private val dialog: DeleteThreadConfirmationDialog,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (action == 0) {
            (dialog.parentFragment as? InboxThreadMessagesFragment)?.let { fragment ->
                f_2(17, fragment, dialog.threadIdToDelete, dialog.deleteSource).invoke()
            }
        }
        dialog.dismiss()
    }
}
