/*
 * Acts once when every upload has ended. It shows a toast with the count of completed items
 * lacking params, or a success toast. It then sets didDismiss and calls onDone, and later calls
 * return at once.
 */
package com.telvono.network.hire.compose

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal fun UploadCompletionEffect(totalCount: Int, doneCount: Int, context: Context, onDone: () -> Unit, didDismiss: MutableState<Boolean>, items: State<List<UploadAttachmentsViewModel.UploadItem>>) {
    if (didDismiss.value) return
    // A zero total never counts as finished.
    if (totalCount > 0 && doneCount == totalCount) {
        val failed = items.value.count { it.isComplete && it.params == null }
        if (failed > 0) Toast.makeText(context, context.getString(R.string.msg_failed_to_upload_attachments, failed), Toast.LENGTH_SHORT).show()
        else Toast.makeText(context, context.getString(R.string.msg_attachments_uploaded), Toast.LENGTH_SHORT).show()
        didDismiss.value = true
        onDone()
    }
}
