/*
 * Reacts to observed values for one of two targets, chosen by an integer code. With code 0 the
 * target is an edit-proposal activity and the value is the edit result. With any other code the
 * target is the attachment popup's binding, and the value says whether request payment is offered.
 * On Success the observer hides progress, shows a confirmation toast, sets RESULT_OK and finishes,
 * so the caller receives the edit outcome, while Loading only shows progress.
 */
package com.telvono.network.inbox.ui.activities

import android.app.Activity
import androidx.core.view.isVisible
import com.telvono.behance.R
import com.telvono.becore.data.ResultState
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behance.databinding.ViewAddAttachmentPopupWindowBinding
import com.telvono.beprojects.utils.makeToast

/**
 * Observes either the edit result of an [EditProposalActivity] (type 0) or the
 * request-payment availability of the attachment popup (other types).
 */
class ProposalResultObserver(val target: Any?, val type: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val activity = target as EditProposalActivity
                val result = p1 as ResultState<*>
                when (result) {
                    is ResultState.Success -> {
                        activity.binding.progressBar.isVisible = false
                        makeToast(activity, activity.getString(R.string.proposal_edited_successfully))
                            .show()
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }

                    is ResultState.Loading -> {
                        activity.binding.progressBar.isVisible = true
                    }

                    else -> {
                        activity.binding.progressBar.isVisible = false
                        // Offline, the offline subtitle replaces any server message. Online, a
                        // null message falls back to the generic error string. In both cases the
                        // activity stays open.
                        val error = if (NetworkUtils.isNetworkAvailable(activity)) {
                            result.message ?: activity.getString(R.string.network_generic_error)
                        } else {
                            activity.getString(R.string.network_error_subtitle)
                        }
                        makeToast(activity, error).show()
                    }
                }
            }

            else -> {
                val binding = target as ViewAddAttachmentPopupWindowBinding
                // The Boolean directly sets whether the popup's requestPayment view is shown.
                val visible = p1 as Boolean?
                binding.requestPayment.isVisible = visible!!
            }
        }
    }
}
