/*
 * Handles every click on the inbox thread screen with one listener class, where the integer action
 * code fixed at construction picks a branch in a single when block. Each branch works directly on
 * the owning InboxThreadMessagesFragment, using its view model, bindings, adapter, popups and
 * thread fields, so the listener keeps no state beyond those two values. The send branch builds an
 * outgoing message and shows it in the adapter right away. It then registers the message as
 * pending in the repository and chooses a send path from the text and attachments. The thread menu
 * branch attaches new listeners with codes 10 to 13 and 15 to 18 to the menu rows each time it
 * opens the popup.
 */
package com.telvono.network.inbox.ui.fragments

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.telvono.becore.utils.NetworkUtils
import com.telvono.becore.utils.UIUtils
import com.telvono.becore.utils.hideKeyboard
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.analytics.AnalyticsErrorType
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.behancefoundation.type.FreelanceProjectType
import com.telvono.beprojects.utils.ReportUtility
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.inbox.data.FreelancePaymentBreakdown
import com.telvono.network.inbox.data.FreelanceProject
import com.telvono.network.inbox.data.FreelanceProjectStatus
import com.telvono.network.inbox.data.InboxThreadMessage
import com.telvono.network.inbox.ui.DeleteThreadSource
import com.telvono.network.inbox.ui.LastInquiryDialogFragment
import com.telvono.network.inbox.util.FileUploadUtil
import com.telvono.network.inbox.util.InboxUserUtil
import com.telvono.network.inbox.util.SendTypeValues
import com.telvono.network.ui.utils.BehanceActivityLauncher

/**
 * The action value picks the branch in onClick, and any value the when does not list falls through
 * to showParticipants. That fallback matches code 13 without its analytics event or popup
 * dismissal.
 */
class InboxThreadActionClickListener(val fragment: InboxThreadMessagesFragment, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Dismiss the error snackbar if it is still shown, then reload
                fragment
                    .snackbar
                    ?.let {
                        // The snackbar is nullable, and a null or already hidden one is left alone
                        // before the reload.
                        if (it.isShown) {
                            it.dismiss()
                        }
                    }
                // This passes false, while the send branch passes true after adding the local
                // message.
                fragment.reloadMessages(false)
            }
            1 -> {
                // Launch media picker and specify the type of media file
                fragment.viewModel.freelanceProjectParams.value = null
                // pickImageLauncher is nullable, and when it is null nothing opens, but the
                // payment draft is still cleared and the popup still closes.
                fragment.attachFileHelper.pickImageLauncher?.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo), null)
                fragment.attachmentPopup.dismiss()
            }
            2 -> {
                fragment.viewModel.freelanceProjectParams.value = null
                val helper = fragment.attachFileHelper
                // This works the same as code 1 but opens the document picker, filtered by the
                // helper's documentMimeTypes.
                helper.pickDocumentsLauncher?.launch(helper.documentMimeTypes, null)
                fragment.attachmentPopup.dismiss()
            }
            3 -> {
                // pop up request payment
                fragment.binding.fragmentMessageThreadPostMessageEditText.hideKeyboard()
                fragment.attachmentPopup.dismiss()
                // The request payment screen is added into the container that holds this
                // fragment's root view, with this thread id, the first recipient's id as text and
                // "attachment_menu" as the last argument.
                RequestPaymentFragment
                    .show(
                        fragment.parentFragmentManager,
                        (fragment.binding.root.parent as ViewGroup).id,
                        fragment.threadId,
                        fragment.recipients[0].id.toString(),
                        "attachment_menu",
                    )
            }
            4 -> {
                // This branch only asks the site config view model to load, and nothing here
                // reacts to the result.
                fragment.siteConfigViewModel.loadSiteConfig()
            }
            5 -> {
                // With no network, a short toast is shown and nothing is added, cleared or sent.
                if (!NetworkUtils.isNetworkAvailable(fragment.activity)) {
                    Toast
                        .makeText(fragment.context, fragment.getString(2132084918), Toast.LENGTH_SHORT)
                        .show()
                } else {
                    val user = BehanceUserManager.currentUser
                    // Without a current user the click does nothing at all.
                    if (user != null) {
                        AnalyticsManager.logSendMessageClicked("thread")
                        // The text is trimmed, so input made only of spaces counts as empty both
                        // for the early return after a payment request and for the send type
                        // chosen below.
                        val trimmedText: String = fragment.binding.fragmentMessageThreadPostMessageEditText.text.toString().trim()

                        // A pending payment request is sent first as its own message
                        if (fragment.viewModel.freelanceProjectParams.value != null) {
                            // The draft is sent as a freelance project of type REQUEST_PAYMENT in
                            // status NEW, priced in USD from the drafted title and unit amount.
                            // Its breakdown total is the view model's totalBudget, and the hirer
                            // id comes from the draft.
                            val requestPaymentParams = fragment.viewModel.freelanceProjectParams.value!!
                            val paymentRequestMessage =
                                InboxThreadMessage.create(
                                    fragment.threadId,
                                    trimmedText,
                                    InboxUserUtil.toBehanceUser(user),
                                    freelanceProject =
                                        FreelanceProject(
                                            0,
                                            null,
                                            requestPaymentParams.title,
                                            requestPaymentParams.unitAmount.toFloat(),
                                            "USD",
                                            100,
                                            FreelanceProjectStatus.NEW,
                                            FreelanceProjectType.REQUEST_PAYMENT,
                                            ArrayList(),
                                            0,
                                            FreelancePaymentBreakdown(
                                                totalAmount = fragment.viewModel.totalBudget,
                                            ),
                                            requestPaymentParams.hirerId.toString(),
                                        ),
                                )

                            // The payment request bubble is added before the view model reports
                            // back, and onPaymentRequestSent later receives that same message
                            // together with the callback value.
                            fragment.adapter.addMessage(paymentRequestMessage)
                            fragment.viewModel.sendPaymentRequest(paymentRequestMessage, fragment.threadId.toInt()) {
                                fragment.onPaymentRequestSent(paymentRequestMessage, it)
                            }

                            // The payment preview and attachment frame are hidden at once, without
                            // waiting for the send result.
                            fragment.binding.requestPaymentPreview.root.visibility = View.GONE
                            fragment.binding.outerAddFileBorder.visibility = View.GONE
                            fragment.binding.cardViewCorner.visibility = View.GONE
                            // With no text, the click ends after the payment request. With text,
                            // the same trimmed text also goes out below as a normal message, so it
                            // appears in both messages.
                            if (trimmedText.isEmpty()) {
                                return
                            }
                        }

                        // Any non-null attachments value, even an empty list, takes the attachment
                        // path, and that path needs a non-empty thread id.
                        val attachmentsMediaListItems = fragment.viewModel.attachments.value
                        val message: InboxThreadMessage
                        if (attachmentsMediaListItems != null) {
                            // String.toInt throws on an empty string, so this check stops the
                            // click with a toast and an error event before createAttachments is
                            // reached.
                            if (fragment.threadId.isEmpty()) {
                                Toast.makeText(fragment.context, 2132084356, Toast.LENGTH_SHORT).show()
                                AnalyticsManager.logAnalyticsError(
                                    AnalyticsErrorType.MESSAGE_THREAD_POST_MESSAGE_BUTTON_ERROR,
                                    emptyMap(),
                                    BehanceLoggerLevel.ERROR,
                                )
                                return
                            }
                            // createAttachments turns the picked items into attachments for this
                            // thread and hands prepared results to fragment.onAttachmentPrepared.
                            val messageAttachments =
                                FileUploadUtil
                                    .createAttachments(
                                        attachmentsMediaListItems,
                                        fragment.threadId.toInt(),
                                        fragment.requireContext(),
                                    ) { fragment.onAttachmentPrepared(it) }
                            message =
                                InboxThreadMessage.create(
                                    fragment.threadId,
                                    trimmedText,
                                    InboxUserUtil.toBehanceUser(user),
                                    messageAttachments,
                                )
                        } else {
                            // This is a text-only message, and its text may be empty when there
                            // are neither attachments nor a payment draft.
                            message =
                                InboxThreadMessage.create(
                                    fragment.threadId,
                                    trimmedText,
                                    InboxUserUtil.toBehanceUser(user),
                                )
                        }

                        // The message is added and scrolled into view before any network call, so
                        // the thread shows it immediately.
                        fragment.adapter.addMessage(message)
                        fragment.binding.fragmentMessageThreadRecycler.scrollToBottom()

                        // Clear the editText
                        fragment.binding.fragmentMessageThreadPostMessageEditText.text.clear()
                        // The input, frame and attachment card are reset before sending, because
                        // the send below reads from the message object and the view model, not
                        // from these views.
                        fragment.reloadMessages(true)
                        fragment.binding.outerAddFileBorder.visibility = View.GONE
                        fragment.binding.cardViewCorner.visibility = View.GONE
                        fragment.binding.attachmentsCardView.visibility = View.GONE

                        val viewModel = fragment.viewModel
                        // Both callbacks capture this message, so the fragment gets back the same
                        // object that was added to the adapter.
                        val onMessageSent: (Boolean) -> Unit = { fragment.onMessageSent(message, it) }
                        val onAttachmentsSent: (Boolean) -> Unit = { fragment.onAttachmentsSent(message, it) }
                        // The upload config for each attachment is read from this private
                        // preferences file.
                        val sharedPreferences =
                            fragment.requireContext().getSharedPreferences("VIEWER_GATEKEEPER_SHARED_PREFERENCES", Context.MODE_PRIVATE)

                        // Keep the message until the repository reports its send result
                        viewModel.repository().pendingMessages[message.messageId] = message
                        // isInitialized separates live data that was never set from live data set
                        // to null, and both cases pass null to getSendType.
                        val attachmentsLiveData = viewModel.attachments
                        val sendType =
                            if (attachmentsLiveData.isInitialized) {
                                FileUploadUtil.getSendType(trimmedText, attachmentsLiveData.value)
                            } else {
                                FileUploadUtil.getSendType(trimmedText, null)
                            }
                        when (sendType) {
                            SendTypeValues.ONLY_ATTACHMENTS -> {
                                // Every outcome of the attachment-only path reports through
                                // onAttachmentsSent, never through onMessageSent.
                                val onAllUploaded: (Boolean) -> Unit = { onAttachmentsSent(it) }
                                val pendingAttachments = attachmentsLiveData.value
                                if (pendingAttachments != null && !pendingAttachments.isEmpty()) {
                                    // Only the first attachment is uploaded here, and on success
                                    // uploadNextAttachment continues with the rest of the list. If
                                    // that first item has no upload config, the whole send is
                                    // reported as failed at once.
                                    if (FileUploadUtil.getUploadConfig(sharedPreferences, pendingAttachments[0]) != null) {
                                        // For example, one picked file gives isLastAttachment
                                        // true, while three files give false for this first
                                        // upload.
                                        val isLastAttachment = pendingAttachments.size == 1
                                        viewModel.repository().uploadAttachment(
                                            pendingAttachments[0],
                                            message = message,
                                            isLastAttachment = isLastAttachment,
                                            onUploaded = {
                                                viewModel.uploadNextAttachment(pendingAttachments, sharedPreferences, message, onAllUploaded)
                                            },
                                            onFailed = { onAllUploaded(false) },
                                        )
                                    } else {
                                        onAllUploaded(false)
                                    }
                                }
                            }
                            SendTypeValues.ONLY_MESSAGE -> {
                                val onResult: (Boolean) -> Unit = { onMessageSent(it) }
                                // For text only, the repository's success flag goes straight to
                                // onMessageSent.
                                viewModel.repository().sendMessage(message) { success -> onResult(success) }
                            }
                            SendTypeValues.BOTH_MESSAGE_AND_ATTACHMENTS -> {
                                // Attachments are uploaded once the text message went through
                                val uploadAttachments = {
                                    viewModel.beginSendJustAttachments(message, sharedPreferences, onAttachmentsSent)
                                }
                                val onResult: (Boolean) -> Unit = { onAttachmentsSent(it) }
                                // On success the attachment uploads start and true is then passed
                                // to onAttachmentsSent. On failure the uploads are skipped and
                                // false is reported. This path never calls onMessageSent.
                                viewModel.repository().sendMessage(message) { success ->
                                    if (success) {
                                        uploadAttachments()
                                    }
                                    onResult(success)
                                }
                            }
                        }
                    }
                }
            }
            6 -> {
                // A single recipient decides which rows the menu shows below.
                val isSingleUserThread = fragment.recipients.size == 1

                fragment.menuPopupBinding.apply {
                    // Options 1 to 9: archive, block, delete, freelance projects, report, thread
                    // info, unarchive, view profile, view users.
                    // "View profile" only in a 1:1 thread
                    option8Label.visibility = if (isSingleUserThread && fragment.recipients[0].isActiveAndNotDeleted()) View.VISIBLE else View.GONE
                    option8Divider.visibility = if (isSingleUserThread && fragment.recipients[0].isActiveAndNotDeleted()) View.VISIBLE else View.GONE

                    // These listeners are created again every time the menu opens, so each row
                    // always acts on the current fragment state.
                    option8Label.setOnClickListener(InboxThreadActionClickListener(fragment, 10))
                    option6Label.setOnClickListener(InboxThreadActionClickListener(fragment, 11))
                    option4Label.setOnClickListener(InboxThreadActionClickListener(fragment, 12))

                    // The participants row is shown only in threads with more than one recipient,
                    // the opposite of the profile row.
                    option9Label.visibility = if (!isSingleUserThread) View.VISIBLE else View.GONE
                    option9Divider.visibility = if (!isSingleUserThread) View.VISIBLE else View.GONE
                    option9Label.setOnClickListener(InboxThreadActionClickListener(fragment, 13))

                    option5Label.setOnClickListener(InboxThreadActionClickListener(fragment, 15))
                    // The block row uses its own listener, which is told whether the thread has a
                    // single recipient.
                    option2Label.setOnClickListener(ThreadBlockClickListener(isSingleUserThread, fragment))

                    // The archive and unarchive rows exclude each other, based on
                    // fragment.isArchived.
                    option1Label.visibility = if (!fragment.isArchived) View.VISIBLE else View.GONE
                    option1Divider.visibility = if (!fragment.isArchived) View.VISIBLE else View.GONE
                    option1Label.setOnClickListener(InboxThreadActionClickListener(fragment, 16))

                    option7Label.visibility = if (fragment.isArchived) View.VISIBLE else View.GONE
                    option7Divider.visibility = if (fragment.isArchived) View.VISIBLE else View.GONE
                    option7Label.setOnClickListener(InboxThreadActionClickListener(fragment, 17))

                    option3Label.setOnClickListener(InboxThreadActionClickListener(fragment, 18))

                    // If dpToPx scales by a screen density of 2.0, 210 dp becomes 420 px and 40 dp
                    // becomes 80 px. The popup then opens 420 px to the left of and 80 px above
                    // the anchor's lower left corner.
                    val verticalOffset = UIUtils.dpToPx(40, fragment.requireContext()).toInt()
                    val popupWidth = UIUtils.dpToPx(210, fragment.requireContext()).toInt()

                    // Open the menu to the left of and over the anchor
                    fragment.menuPopup.showAsDropDown(
                        fragment.binding.threadMenuButton,
                        -popupWidth,
                        -verticalOffset,
                    )
                }
            }
            7 -> {
                // Nothing happens when the repository holds no last inquiry message.
                val lastMessage = fragment.viewModel.repository().lastInquiryMessage.value
                lastMessage?.let {
                    // indexOfMessage gives -1 for a message that is not in the adapter. In that
                    // case the inquiry opens in a dialog, and otherwise the list smoothly scrolls
                    // to it.
                    val isMessageNotLoaded = (fragment.adapter.indexOfMessage(lastMessage.messageId)) == -1
                    if (isMessageNotLoaded) {
                        LastInquiryDialogFragment().apply {
                            inquiryMessage = it
                        }.show(fragment.parentFragmentManager, "LastInquiryDialogFragment")
                    } else {
                        fragment.binding.fragmentMessageThreadRecycler.smoothScrollToPosition(fragment.adapter.indexOfMessage(it.messageId))
                    }
                }
            }
            // Codes 8 and 9 share this action, and unlike code 11 they log no event and leave the
            // menu popup as it is.
            8, 9 -> {
                fragment.showThreadInfo()
            }
            10 -> {
                AnalyticsManager.logEvent(AnalyticsEventType.INBOX_MENU_VIEW_PROFILE_TAP)
                // This row is only visible with a single recipient, so index 0 is that recipient.
                val userId = fragment.recipients[0].id
                BehanceActivityLauncher.openProfile(fragment.context, userId)
                fragment.menuPopup.dismiss()
            }
            11 -> {
                AnalyticsManager.logEvent(AnalyticsEventType.INBOX_MENU_THREAD_INFO_TAP)
                fragment.showThreadInfo()
                fragment.menuPopup.dismiss()
            }

            12 -> {
                AnalyticsManager.logEvent(AnalyticsEventType.INBOX_MENU_FREELANCE_PROJECTS_TAP)
                // Without a view there is no container id, so no transaction is made, but the menu
                // still closes.
                fragment.view?.let {
                    val transaction = fragment.parentFragmentManager.beginTransaction()
                    // Removing this fragment and adding the projects fragment happen in one
                    // transaction, and adding it to the back stack lets back undo both steps
                    // together.
                    transaction.remove(fragment)
                    transaction.add(
                        (it.parent as ViewGroup).id,
                        FreelanceProjectsFragment.newInstance(fragment.threadId, fragment.recipients[0]),
                        "FreelanceProjectsFragment",
                    )
                    transaction.addToBackStack("FreelanceProjectsFragment")
                    transaction.commit()
                }
                fragment.menuPopup.dismiss()
            }
            13 -> {
                AnalyticsManager.logEvent(AnalyticsEventType.INBOX_MENU_VIEW_PROFILES_TAP)
                fragment.showParticipants()
                fragment.menuPopup.dismiss()
            }
            14 -> {
                // Cancel pending attachment uploads before leaving
                val attachments = fragment.viewModel.attachments.value
                if (attachments != null && !attachments.isEmpty()) {
                    val attachmentsMediaListItems = fragment.viewModel.attachments.value
                    // Uploads are cancelled only while the network is available, and when offline
                    // the screen closes without cancelling them.
                    if (NetworkUtils.isNetworkAvailable(fragment.activity) && attachmentsMediaListItems != null) {
                        for (item in attachmentsMediaListItems) {
                            fragment.viewModel.cancelAttachmentUpload(item)
                        }
                    }
                }
                // Back is dispatched in every case, after any cancellations.
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            }
            // report thread
            15 -> {
                AnalyticsManager.logEvent(AnalyticsEventType.INBOX_MENU_REPORT_TAP)
                fragment.let {
                    // The report targets this thread under the "inboxThread" type, with an empty
                    // string as the fourth argument.
                    ReportUtility(
                        it.requireActivity(),
                        "inboxThread",
                        fragment.threadId,
                        "",
                    ).apply {
                        // The report screen uses this theme only because useMaterialDialog is set.
                        useMaterialDialog = true
                        themeId = 2132148834
                    }.showReportDialog()
                }
                fragment.menuPopup.dismiss()
            }
            16 -> {
                // The menu closes before the archive request, and success and failure go to
                // separate fragment callbacks.
                fragment.menuPopup.dismiss()
                AnalyticsManager.logEvent(AnalyticsEventType.INBOX_MENU_ARCHIVE_TAP)
                fragment.viewModel.archiveThread(
                    fragment.threadId,
                    { fragment.onThreadArchived() },
                    { fragment.onArchiveThreadFailed() },
                )
            }
            17 -> {
                fragment.menuPopup.dismiss()
                AnalyticsManager.logEvent(AnalyticsEventType.INBOX_MENU_UNARCHIVE_TAP)
                // This mirrors code 16, with the fragment's unarchive callbacks for success and
                // failure.
                fragment.viewModel.unarchiveThread(
                    fragment.threadId,
                    { fragment.onThreadUnarchived() },
                    { fragment.onUnarchiveThreadFailed() },
                )
            }
            18 -> {
                fragment.menuPopup.dismiss()
                AnalyticsManager.logEvent(AnalyticsEventType.INBOX_MENU_DELETE_TAP)
                // The delete dialog is opened with GENERAL as its source, and the deletion itself
                // is left to that dialog.
                fragment.showDeleteThreadDialog(fragment.threadId, DeleteThreadSource.GENERAL)
            }
            else -> {
                fragment.showParticipants()
            }
        }
    }
}
