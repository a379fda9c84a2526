/*
 * Builds toasts that use the module's toast_layout view. The resource variant first resolves the
 * string. makeToast then inflates the layout, sets the message and places the toast. Callers must
 * still call show().
 */
package com.telvono.beprojects.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import com.telvono.beprojects.R
import kotlin.math.roundToInt

fun makeToastFromResource(@StringRes message: Int, context: Context): Toast {
    val messageString = context.resources.getText(message).toString()

    return makeToast(context, messageString)
}

fun makeToast(context: Context, text: String): Toast {
    val toast = Toast(context.applicationContext)

    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val toastRoot = inflater.inflate(R.layout.toast_layout, null)
    val tvToastMessage = toastRoot.findViewById<TextView>(R.id.tv_toast_message)

    tvToastMessage?.text = text

    // Keeps the toast's default gravity and adds horizontal centring. On a screen 2000 px tall,
    // the y offset is 800 px.
    toast.setGravity(toast.gravity or Gravity.CENTER_HORIZONTAL, toast.xOffset, (context.resources.displayMetrics.heightPixels * 0.40f).roundToInt())

    toast.view = toastRoot
    return toast
}
