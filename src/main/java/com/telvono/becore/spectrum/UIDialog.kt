package com.telvono.becore.spectrum

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * UIDialog is responsible for rendering and supporting Spectrum Style Dialogs
 */
class UIDialog {
    companion object {

        /**
         * Display the generic spectrum dialog which can use any combination of: body text, heading, and actions.
         * @param context we can display this on.
         * @param titleText the String or StringRes for the title.
         * @param messageText the String or StringRes for the body text.
         * @param positiveButtonText the String or StringRes for the positive button.
         * @param positiveButtonOnClickListener the DialogInterface.OnClickListener for the positive button.
         * @param negativeButtonText the String or StringRes for the negative button.
         * @param negativeButtonOnClickListener the DialogInterface.OnClickListener for the negative button.
         * @return the AlertDialog.
         */
        fun showDialog(
            context: Context,
            titleText: Any? = null,
            messageText: Any? = null,
            positiveButtonText: Any? = null,
            positiveButtonOnClickListener: DialogInterface.OnClickListener? = null,
            negativeButtonText: Any? = null,
            negativeButtonOnClickListener: DialogInterface.OnClickListener? = null
        ) : AlertDialog {

            // The Context must be able to host an AppCompat dialog, such as an Activity with an
            // AppCompat theme.
            val builder = AlertDialog.Builder(context)
            var currentString: String? = null

            // Set the dialog title
            if (titleText != null) {
                // An Int is treated as a string resource id and a String is used as is. Any other
                // type, even a CharSequence that is not a String, is skipped and no title is set.
                if (titleText is Int) currentString = context.getString(titleText)
                if (titleText is String) currentString = titleText
                if (currentString != null) {
                    builder.setTitle(currentString)
                }
            }

            // Set the dialog message
            if (messageText != null) {
                // Reset before each block. Otherwise a message of an unsupported type would
                // silently reuse the title string.
                currentString = null
                if (messageText is Int) currentString = context.getString(messageText)
                if (messageText is String) currentString = messageText
                if (currentString != null) {
                    builder.setMessage(currentString)
                }
            }

            // Add the Positive button
            if (positiveButtonText != null) {
                currentString = null
                if (positiveButtonText is Int) currentString = context.getString(positiveButtonText)
                if (positiveButtonText is String) currentString = positiveButtonText
                if (currentString != null) {
                    // A null listener is allowed. The button still dismisses the dialog when
                    // clicked.
                    builder.setPositiveButton(currentString, positiveButtonOnClickListener)
                }
            }

            // Add the Negative button
            if (negativeButtonText != null) {
                currentString = null
                if (negativeButtonText is Int) currentString = context.getString(negativeButtonText)
                if (negativeButtonText is String) currentString = negativeButtonText
                if (currentString != null) {
                    builder.setNegativeButton(currentString, negativeButtonOnClickListener)
                }
            }

            // Create the AlertDialog
            val dialog: AlertDialog = builder.create()

            // Show the dialog
            dialog.show()

            // The dialog is already showing when returned, so the caller only keeps it to dismiss
            // or inspect it.
            return dialog
        }
    }
}
