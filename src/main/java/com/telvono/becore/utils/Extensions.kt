package com.telvono.becore.utils

import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.telvono.becore.R

/**
 * Small helpers for views: texts that hide their view when there is nothing to show, and the
 * app's snackbar colours.
 */
class Extensions {

    companion object {

        @JvmStatic
        fun setText(textView: TextView, text: String?) {
            textView.text = text
        }

        /** Shows the text, read as HTML when asked; a null or blank text hides the view. */
        @JvmStatic
        @JvmOverloads
        fun setTextOrHide(textView: TextView, text: String?, isHtml: Boolean = false) {
            if (text.isNullOrBlank()) {
                textView.visibility = View.GONE
                return
            }
            textView.text = if (isHtml) Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT) else text
            textView.visibility = View.VISIBLE
        }

        /** Shows the string resource; null or 0 hides the view. */
        @JvmStatic
        fun setTextResOrHide(textView: TextView, @StringRes textResId: Int?) {
            if (textResId == null || textResId == 0) {
                textView.visibility = View.GONE
                return
            }
            textView.setText(textResId)
            textView.visibility = View.VISIBLE
        }

        /** The app's snackbar: its background and label colours, with the action in the primary colour. */
        @JvmStatic
        fun styleSnackbar(snackbar: Snackbar) {
            val context = snackbar.context
            snackbar.setBackgroundTint(ContextCompat.getColor(context, R.color.bePrimaryBackground))
            snackbar.setTextColor(ContextCompat.getColor(context, R.color.bePrimaryLabel))
            snackbar.setActionTextColor(ContextCompat.getColor(context, R.color.bePrimaryButton))
        }
    }
}
