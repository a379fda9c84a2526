/*
 * Builds and shows a Material confirmation dialog for deleting a thread, routing the confirm
 * button to onConfirmDelete and both the cancel button and any cancellation to onCancel. The width
 * is applied to the created window before show().
 */
package com.telvono.network.inbox.ui

import android.content.Context
import android.view.WindowManager
import com.telvono.behance.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

fun showDeleteThreadDialog(
    context: Context,
    titleResId: Int?,
    messageResId: Int,
    confirmTextResId: Int,
    onConfirmDelete: () -> Unit,
    onCancel: () -> Unit
) {
    val builder = MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialogTheme)

    builder.setCancelable(true)

    // A back press or outside tap also reports onCancel, so callers treat it like the cancel
    // button.
    builder.setOnCancelListener {
        onCancel()
    }

    if (titleResId != null) {
        builder.setTitle(titleResId)
    }

    builder.setMessage(messageResId)

    builder.setNeutralButton(R.string.cancel) { dialog, _ ->
        onCancel()
        dialog.dismiss()
    }

    builder.setPositiveButton(confirmTextResId) { dialog, _ ->
        onConfirmDelete()
        dialog.dismiss()
    }

    val dialog = builder.create()
    
    val width = context.resources.getDimensionPixelSize(R.dimen.delete_thread_dialog_width)
    dialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)

    dialog.show()
}
