/*
 * Dispatches the new-message screen's clicks using an integer code fixed at construction. Code 0
 * closes the activity, and codes 1 and 2 open the media and document pickers from the attachment
 * popup. Code 3 opens the request-payment sheet, code 4 logs the attach-icon click and reloads
 * site config, and any other code hides a visible snackbar and turns off send. Each branch reaches
 * straight into the activity's view model, helpers and views, so these must exist before a click
 * arrives.
 */
package com.telvono.network.inbox.ui.activities

import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.telvono.behance.R
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.inbox.ui.fragments.RequestPaymentFragment

/**
 * Click listeners of [NewMessageActivity]; [type] selects which one this instance handles.
 */
class NewMessageClickListener(val activity: NewMessageActivity, val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                activity.finish()
            }

            1 -> {
                // Both picker branches clear paymentParamsLiveData before launching. If the
                // launcher is null, the safe call skips the picker, but the popup is still
                // dismissed.
                activity.viewModel.paymentParamsLiveData.value = null
                activity.attachFileHelper.pickImageLauncher?.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo)
                )
                activity.attachmentPopup.dismiss()
            }

            2 -> {
                activity.viewModel.paymentParamsLiveData.value = null
                val helper = activity.attachFileHelper
                helper.pickDocumentsLauncher?.launch(helper.documentMimeTypes)
                activity.attachmentPopup.dismiss()
            }

            3 -> {
                activity.attachmentPopup.dismiss()

                // threadId falls back to an empty string when none is set yet. recipientId is the
                // first recipient's id as text, so the recipients list must hold at least one
                // entry here.
                RequestPaymentFragment.Companion.show(
                    fragmentManager = activity.supportFragmentManager,
                    containerId = R.id.rootLayout,
                    threadId = activity.viewModel.threadIdLiveData.value.orEmpty(),
                    recipientId = "${activity.viewModel.recipients[0].id}",
                    source = "attachment_menu"
                )
            }

            4 -> {
                AnalyticsManager.logEventWithParams(
                    AnalyticsEventType.CLICKED_ATTACH_FILE_ICON,
                    hashMapOf()
                )
                activity.siteConfigViewModel.loadSiteConfig()
            }

            else -> {
                activity.snackbar?.takeIf { it.isShown }?.dismiss()
                activity.toggleSendButton(false)
            }
        }
    }
}
