/*
 * Handles the reply dialog's buttons by mode: 0 closes the dialog, and any other value sends the
 * reply to the parent fragment as a fragment result. Closing with typed text first shows an alert.
 * In that alert the negative action hides the keyboard and dismisses, and the positive action
 * returns focus to the reply field with the keyboard shown.
 */
package com.telvono.network.services

import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import com.telvono.becore.ui.fragments.BehanceAlertDialog
import com.telvono.becore.utils.NetworkUtils

class ReplyDialogClickListener(
    val fragment: ReviewReplyDialogFragment,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // An empty field has nothing to lose, so the dialog closes at once without the
                // alert.
                if (fragment.binding.replyEditText.text.isEmpty()) {
                    fragment.hideKeyboard()
                    fragment.dismiss()
                    return
                }
                // Ask before discarding a reply that has already been typed
                BehanceAlertDialog.newInstance(
                    titleResId = 2132083852,
                    messageResId = 2132083851,
                    posBtnResId = 2132086063,
                    onNegativeAction = ReplyDialogAction(fragment, 0),
                    negBtnResId = 2132084912,
                    onPositiveAction = ReplyDialogAction(fragment, 1),
                ).show(fragment.childFragmentManager, "ReviewReplyDialogFragmentTag")
            }
            else -> fragment.binding.root.context.let { context ->
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    // Without a network the reply is dropped: a toast is shown and the dialog
                    // closes without posting any result.
                    Toast.makeText(fragment.requireContext(), 2132084918, Toast.LENGTH_SHORT).show()
                    fragment.dismiss()
                    return
                }
                // The text is trimmed and a null text becomes an empty string, so the result
                // always carries a non-null string.
                val replyText = fragment.binding.replyEditText.text?.toString()?.trim().orEmpty()
                fragment.hideKeyboard()
                val parentFragmentManager = fragment.parentFragmentManager
                val bundle = bundleOf("reply_text_arg" to replyText)
                // The review id is added only when a review is set, and a review whose id is null
                // is sent as 0, so a receiver cannot tell it from a real id of 0.
                fragment.review?.let { bundle.putInt("review_id_arg", it.id ?: 0) }
                // The result is set on the parent fragment manager under reply_result_key before
                // dismissal, so a listener registered there for that key receives it.
                parentFragmentManager.setFragmentResult("reply_result_key", bundle)
                fragment.dismiss()
            }
        }
    }
}
