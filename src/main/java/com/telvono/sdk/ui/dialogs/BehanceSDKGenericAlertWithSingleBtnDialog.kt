package com.telvono.sdk.ui.dialogs

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * An alert with a title, a message and one button. The button's view exists once the dialog is
 * built (on show); a click listener set before that is attached then. Without a listener the
 * button closes the alert.
 */
class BehanceSDKGenericAlertWithSingleBtnDialog(context: Context) : AlertDialog(context) {

    var titleRes: Int = 0
    var messageRes: Int = 0
    var buttonTextRes: Int = 0
    @set:JvmName("setBtnClickListener")
    var buttonClickListener: View.OnClickListener? = null
    var buttonView: View? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        if (titleRes != 0) setTitle(titleRes)
        if (messageRes != 0) setMessage(context.getString(messageRes))
        setButton(DialogInterface.BUTTON_POSITIVE, if (buttonTextRes != 0) context.getString(buttonTextRes) else null,
            null as DialogInterface.OnClickListener?)
        super.onCreate(savedInstanceState)
        buttonView = getButton(DialogInterface.BUTTON_POSITIVE).also { button ->
            button.setOnClickListener(buttonClickListener ?: View.OnClickListener { dismiss() })
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context, titleRes: Int, messageRes: Int, buttonTextRes: Int) =
            BehanceSDKGenericAlertWithSingleBtnDialog(context).also {
                it.titleRes = titleRes
                it.messageRes = messageRes
                it.buttonTextRes = buttonTextRes
            }
    }
}
