package com.telvono.becore.utils

import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.telvono.becore.R
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.data.project.Project

/**
 * Small helpers for views: texts that hide their view when there is nothing to show, texts with a
 * tappable part, the app's snackbar colours, and whether the signed-in member owns a project or
 * may open a premium one.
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

        /** A row view inflated for this parent, not yet attached to it. */
        fun ViewGroup.inflate(@LayoutRes layout: Int): View =
            LayoutInflater.from(context).inflate(layout, this, false)

        /**
         * Shows [text] with its first occurrence of [actionText] tappable; a tap runs [onAction].
         * When [actionText] is not in [text], the text is shown without a tappable part.
         */
        fun TextView.setTextWithAction(text: String, actionText: String, onAction: () -> Unit) {
            val spannable = SpannableString(text)
            val start = text.indexOf(actionText)
            if (start >= 0) {
                spannable.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) = onAction()
                }, start, start + actionText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                movementMethod = LinkMovementMethod.getInstance()
            }
            this.text = spannable
        }

        /** True when the signed-in member is one of the project's owners. */
        @JvmStatic
        fun isOwned(project: Project): Boolean {
            val userId = BehanceUserManager.currentUser?.id ?: return false
            return project.owners.any { it.id == userId }
        }

        /**
         * True when the signed-in member may open this premium project: they own it, or one of
         * its owners reports premium access for them (owners' hasPremiumAccess).
         */
        @JvmStatic
        fun userHasPremium(project: Project): Boolean =
            isOwned(project) || project.owners.any { it.hasPremiumAccess == true }

        /** Receiver form of [userHasPremium], for `project.userHasPremium()`. */
        @JvmName("projectUserHasPremium")
        fun Project.userHasPremium(): Boolean = userHasPremium(this)
    }
}
