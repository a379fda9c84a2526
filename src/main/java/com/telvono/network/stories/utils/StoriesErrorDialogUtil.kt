/*
 * Shows stories error dialogs on the given context. A limit-error alert takes caller-supplied
 * title and message resources and closes itself when its single button is tapped. An upload-error
 * prompt forwards the user's choice to the StoriesController singleton as an action string:
 * ACTION_RETRY, ACTION_CANCEL or ACTION_DELETE.
 */
package com.telvono.network.stories.utils

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.telvono.belive.R
import com.telvono.sdk.ui.dialogs.BehanceSDKGenericAlertWithSingleBtnDialog

object StoriesErrorDialogUtil {
    @JvmStatic
    fun showStoriesLimitError(context: Context, titleResId: Int, messageResId: Int) {
        val genericAlertWithSingleBtnDialog = BehanceSDKGenericAlertWithSingleBtnDialog(context)
        genericAlertWithSingleBtnDialog.titleRes = titleResId
        genericAlertWithSingleBtnDialog.messageRes = messageResId
        genericAlertWithSingleBtnDialog.buttonTextRes = R.string.ok
        // The only close path wired here is this listener, which calls dismiss.
        genericAlertWithSingleBtnDialog.buttonClickListener = View.OnClickListener {
            genericAlertWithSingleBtnDialog.dismiss()
        }
        genericAlertWithSingleBtnDialog.show()
    }

    @JvmStatic
    fun promptUploadError(context: Context) {
        // The controller is fetched once, so every callback below reports to this same instance.
        val controller = StoriesController.getInstance()
        // A button tap reports only its own action. A back press or an outside tap cancels the
        // dialog, and the cancel listener reports ACTION_CANCEL.
        val alertDialog = AlertDialog.Builder(context)
            .setMessage(com.telvono.behance.R.string.wips_upload_error_dialog_message)
            .setPositiveButton(com.telvono.behance.R.string.wips_upload_error_dialog_retry) { d: DialogInterface?, which: Int -> controller.notifyOnUploadErrorAction("ACTION_RETRY") }
            .setNeutralButton(com.telvono.behance.R.string.wips_upload_error_dialog_cancel) { d: DialogInterface?, which: Int -> controller.notifyOnUploadErrorAction("ACTION_CANCEL") }
            .setNegativeButton(com.telvono.behance.R.string.wips_upload_error_dialog_delete) { d: DialogInterface?, which: Int -> controller.notifyOnUploadErrorAction("ACTION_DELETE") }
            .setOnCancelListener { d: DialogInterface? -> controller.notifyOnUploadErrorAction("ACTION_CANCEL") }
            .create()
        // create() only builds the dialog; nothing appears until show().
        alertDialog.show()
    }
}
