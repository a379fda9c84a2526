/*
 * Routes the new-message screen's callbacks into UI updates, analytics logs and navigation through
 * one `invoke`, whose branch is fixed by the `caseIndex` given at construction. Each branch casts
 * `value` to the type that callback delivers, then works on the shared `activity` state: its
 * binding, `viewModel`, adapters, `attachmentPopup`, MIME type lists and `snackbar`. Branches can
 * depend on each other. Case 0 builds the attachment popup that case 13 later shows. Case 15
 * creates a new handler with index 20 to receive the receipt URL it requests. Every branch returns
 * `Unit`.
 */
package com.telvono.network.inbox.ui.activities

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.telvono.behance.R
import com.telvono.becore.data.ResultState
import com.telvono.becore.ui.fragments.BehanceAlertDialog
import com.telvono.becore.utils.NetworkUtils
import com.telvono.becore.utils.PermissionHelper
import com.telvono.becore.utils.UIUtils
import com.telvono.behance.databinding.ViewAddAttachmentPopupWindowBinding
import com.telvono.behancefoundation.analytics.AnalyticsErrorType
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.behancefoundation.data.Status
import com.telvono.behancefoundation.data.dto.enums.BehanceAppLongPreferenceType
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.networking.ApolloGraphQlClient
import com.telvono.behancefoundation.type.CreateFreelanceProjectParams
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager
import com.telvono.beprojects.utils.makeToast
import com.telvono.beprojects.utils.makeToastFromResource
import com.telvono.beprojects.viewer.ui.viewholders.ViewHolderClickListener
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.inbox.data.FileMediaItem
import com.telvono.network.inbox.data.FreelanceBriefPublicInfo
import com.telvono.network.inbox.data.FreelanceProject
import com.telvono.network.inbox.data.InboxServiceInquiryData
import com.telvono.network.inbox.data.InboxThreadMessageResponse
import com.telvono.network.inbox.repositories.NewMessageRespository
import com.telvono.network.inbox.ui.fragments.LeaveReviewFragment
import com.telvono.network.inbox.upload.UploadStatusEvent
import com.telvono.network.inbox.upload.UploadStatusValue
import com.telvono.network.inbox.util.FileAttachmentActionUtil
import com.telvono.network.inbox.util.FileData
import com.telvono.network.notifications.ui.fragments.NotificationPermissionBottomSheetFragment
import com.telvono.network.ui.utils.BehanceActivityLauncher
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * Callback shared by [NewMessageActivity]; [caseIndex] selects which callback this instance handles.
 */
class NewMessageActivityHandler(
    val activity: NewMessageActivity,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    /**
     * Every branch returns `Unit`, so the result only satisfies `Function1`. The cast at the top
     * of a branch throws if `value` has another type, or if it is null where the cast is
     * non-nullable (`as String`, `as BehanceUser`, `as Int`).
     */
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // A null thread id returns before any view is touched. An empty string is handled
                // as "no thread" by the else branch below.
                val threadId = value as String? ?: return Unit
                if (threadId.isNotEmpty()) {
                    // For an existing thread the back button is shown and the attachment
                    // container's left margin becomes 45dp. The else branch uses 11dp.
                    activity.binding.backButton.visibility = View.VISIBLE

                    // The margin is changed on the existing params object in place. Nothing here
                    // calls `setLayoutParams` or `requestLayout`.
                    var layoutParams = activity.binding.attachmentContainer.layoutParams as ConstraintLayout.LayoutParams

                    layoutParams.leftMargin = UIUtils.dpToPx(45, activity.binding.root.context).toInt()

                    // A fresh popup view is inflated each time a non-empty thread id arrives. It
                    // replaces whatever `attachmentPopup` held before.
                    val popupBinding = ViewAddAttachmentPopupWindowBinding.inflate(LayoutInflater.from(activity))
                    // The payment entry starts hidden. Only the observer registered below, and
                    // only when there is exactly one recipient, is given the binding that could
                    // change it.
                    popupBinding.requestPayment.visibility = View.GONE
                    if (activity.viewModel.recipients.size == 1) {
                        val recipientId = activity.viewModel.recipients[0].id
                        val paymentObserver = ProposalResultObserver(popupBinding, 1)
                        // The observer uses the activity as lifecycle owner, so it is tied to the
                        // activity's lifecycle. With zero or several recipients no fetch is made.
                        activity.viewModel.fetchCanReceiveFreelanceProposal(recipientId).observe(activity) { paymentObserver.invoke(it) }
                    }
                    // Size is 255 by 150 dp converted to pixels. The final `true` makes the popup
                    // focusable.
                    val popupWindow = PopupWindow(
                        popupBinding.root,
                        UIUtils.dpToPx(255, activity).toInt(),
                        UIUtils.dpToPx(150, activity).toInt(),
                        true
                    )
                    // Together with focusability, an outside touch dismisses the popup instead of
                    // passing through to views behind it.
                    popupWindow.isOutsideTouchable = true
                    // Clipping is disabled so the popup may be placed partly outside the screen
                    // bounds when shown as a drop-down.
                    popupWindow.isClippingEnabled = false
                    // Kept on the activity so case 13 can show it later, anchored to the back
                    // button.
                    activity.attachmentPopup = popupWindow
                    // The three entries get `NewMessageClickListener` with indices 1, 2 and 3, so
                    // each selects its own action in that listener while sharing this activity.
                    popupBinding.attachMedia.setOnClickListener(NewMessageClickListener(activity, 1))
                    popupBinding.attachFile.setOnClickListener(NewMessageClickListener(activity, 2))
                    popupBinding.requestPayment.setOnClickListener(NewMessageClickListener(activity, 3))
                    // The content view gets its own listener, separate from the three entry
                    // listeners above.
                    popupBinding.popupContent.setOnClickListener(ViewHolderClickListener(2))
                    // The back button's listener is set only on this branch. An empty thread id
                    // hides the button but leaves any earlier listener in place.
                    activity.binding.backButton.setOnClickListener(NewMessageClickListener(activity, 4))
                } else {
                    // With no thread the back button is hidden and the margin returns to 11dp. A
                    // popup stored earlier stays in `attachmentPopup`.
                    activity.binding.backButton.visibility = View.GONE

                    var layoutParams = activity.binding.attachmentContainer.layoutParams as ConstraintLayout.LayoutParams

                    layoutParams.leftMargin = UIUtils.dpToPx(11, activity.binding.root.context).toInt()
                }

                // The view changes above happen even when the GraphQL client is not ready. Only
                // the network fetch is skipped.
                if (!ApolloGraphQlClient.isInitialized) {
                    return Unit
                }
                if (threadId.isNotEmpty()) {
                    // Messages are fetched only for a real thread id. The empty-id case ends here
                    // without a request.
                    activity.viewModel.threadMessagesRepository.fetchThreadMessages(threadId)
                }
                return Unit
            }
            1 -> {
                val recipient = value as BehanceUser
                // Starts a thread with the chosen user. Case 10 does the same for its own source.
                activity.createThread(recipient)
                return Unit
            }
            2 -> {
                // The upload status decides the path. `msg` is optional and only enriches the
                // analytics text.
                val uploadStatusEvent = value as UploadStatusEvent
                val status = uploadStatusEvent.status
                val msg = uploadStatusEvent.msg

                when (status) {
                    // An unreachable upload host is reported to the user directly, without an
                    // analytics log.
                    UploadStatusValue.GENERAL_UPLOAD_HOST_UNREACHABLE_EXCEPTION -> {
                        activity.notifyErrorUpload()
                        return Unit
                    }
                    UploadStatusValue.SEND_ATTACHMENT_SUCCESS_FOR_ALL_ATTACHMENTS -> {
                        // The list is cleared in place and the same instance is assigned back,
                        // because assigning to `value` dispatches to observers even when the
                        // object is unchanged. Without it, observers would not learn of the
                        // cleared list.
                        activity.viewModel.attachmentsLiveData.value?.clear()
                        activity.viewModel.attachmentsLiveData.value = activity.viewModel.attachmentsLiveData.value

                        // After the attachments are cleared, the send button state is recomputed.
                        activity.toggleSendButton(false)
                        return Unit
                    }
                    else -> {
                        val event = status

                        when {
                            // Failure statuses are checked before send statuses, so a status found
                            // in both sets takes this failure path.
                            UploadStatusEvent.failureStatuses.contains(event) -> {
                                val params = mutableMapOf<String, Any>()

                                // The error code is a fixed text. The message type is the status
                                // name, followed by a space and `msg` when present. For example, a
                                // status named X with msg "timeout" gives "X timeout"; with a null
                                // msg it gives just "X".
                                params += "errorCode" to "unhandled uploading error"

                                msg?.let {
                                    params += "errorMessageType" to (status.name + " " + it)
                                } ?: run {
                                    params += "errorMessageType" to status.name
                                }

                                AnalyticsManager.logAnalyticsError(
                                    AnalyticsErrorType.RECEIVED_FILE_UPLOADING_ERROR,
                                    params,
                                    errorLevel = BehanceLoggerLevel.ERROR
                                )

                                // Logged failures also notify the user and return immediately.
                                activity.notifyErrorUpload()
                                return Unit
                            }
                            UploadStatusEvent.sendStatuses.contains(event) -> {
                                // The flag stays true only if every attachment's status is in
                                // `sendStatuses`. An empty list, or a null list value, leaves it
                                // true.
                                var isAllThreadEnded = true
                                activity.viewModel.attachmentsLiveData.value?.forEach {
                                    if (!(UploadStatusEvent.sendStatuses.contains(it.uploadStatusValue))) {
                                        isAllThreadEnded = false
                                    }
                                }

                                // Once all attachments are in a send status, the list is cleared
                                // and re-posted the same way as the all-success case above.
                                if (isAllThreadEnded) {
                                    activity.viewModel.attachmentsLiveData.value?.clear()
                                    activity.viewModel.attachmentsLiveData.value = activity.viewModel.attachmentsLiveData.value

                                    activity.toggleSendButton(false)
                                }

                                // Send errors are checked against this event, not against each
                                // attachment. They are only logged: no user notice and no early
                                // return, so control reaches the final `return Unit`.
                                if (UploadStatusEvent.sendErrorStatuses.contains(event)) {
                                    val params = mutableMapOf<String, Any>()

                                    params += "errorCode" to "unhandled uploading error"

                                    msg?.let {
                                        params += "errorMessageType" to (status.name + " " + it)
                                    } ?: run {
                                        params += "errorMessageType" to status.name
                                    }

                                    AnalyticsManager.logAnalyticsError(
                                        AnalyticsErrorType.RECEIVED_FILE_UPLOADING_ERROR,
                                        params,
                                        errorLevel = BehanceLoggerLevel.ERROR
                                    )
                                }
                            }
                            else -> {
                                // A status in neither set is shown to the user as an upload error
                                // but is not logged.
                                activity.notifyErrorUpload()
                                return Unit
                            }
                        }
                    }
                }
                return Unit
            }
            3 -> {
                val value: Boolean
                // On API 33 and above the runtime notification permission is checked. Older
                // versions ask `NotificationManager` whether notifications are enabled.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    value = PermissionHelper.hasNotificationPermission(activity)
                } else {
                    val notificationManager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    value = notificationManager.areNotificationsEnabled()
                }
                // The primer is considered only while notifications are off.
                if (!value) {
                    val manager = BehanceAppPreferencesManager.getInstance(activity)
                    val preference = BehanceAppLongPreferenceType.MESSAGE_NOTIFICATIONS_PRIMER_DATE
                    // Stored time in epoch milliseconds. A missing preference reads as 0, meaning
                    // the primer was never shown. This `value` shadows the Boolean above.
                    val value = manager.sharedPreferences.getLong(preference.name, 0L)
                    val now = System.currentTimeMillis()
                    val DAYS_AFTER_RATING = TimeUnit.DAYS.toMillis(90)
                    // Shown when never shown, or when at least 90 days (7,776,000,000 ms) have
                    // passed. For example, stored at t, it appears again once now ≥ t +
                    // 7,776,000,000.
                    if (value == 0.toLong() || now - value >= DAYS_AFTER_RATING) {
                        // A single recipient supplies the display name. Zero or several recipients
                        // give "User", and the elvis below also covers a null display name.
                        val recipientName = if (activity.viewModel.recipients.size == 1) {
                            activity.viewModel.recipients[0].displayName
                        } else {
                            "User"
                        }
                        // An image URL is passed only for a single recipient. Groups pass null.
                        val userProfileImage = if (activity.viewModel.recipients.size == 1) {
                            activity.viewModel.recipients[0].images.getUrl(115)
                        } else {
                            null
                        }
                        NotificationPermissionBottomSheetFragment.newInstance(
                            recipientName ?: "User",
                            userProfileImage
                        ).show(activity.supportFragmentManager, "NotificationPermissionBottomSheetFragment")
                        // The timestamp is saved right after the sheet is shown, which starts the
                        // next 90-day wait.
                        manager.setLongPreference(preference, now)
                    }
                }
                return Unit
            }
            4 -> {
                // The response is cast as a non-null String. It is also inserted as the format
                // argument of the success text below.
                val projectResponse = value as String
                if (projectResponse.isEmpty()) {
                    makeToastFromResource(R.string.project_creation_error_msg, activity).show()
                }
                makeToast(activity, activity.resources.getString(R.string.project_creation_success_msg, projectResponse)).show()
                // The toast is shown before `finish`, and a toast stays visible after its activity
                // closes.
                activity.finish()
                return Unit
            }
            5 -> {
                // The text is wrapped in an array so it can be spread as format arguments. A null
                // element becomes "null" when formatted with %s.
                val errorText = arrayOf(value as String?)
                val params = mutableMapOf<String, Any>()

                params += "source" to "new_message"

                // The analytics entry carries only the source tag, not the text.
                AnalyticsManager.logAnalyticsError(
                    AnalyticsErrorType.INBOX_MESSAGE_REQUESTS_BLOCK_ERROR,
                    params,
                    errorLevel = BehanceLoggerLevel.ERROR
                )

                makeToast(activity, activity.resources.getString(R.string.block_user_success_text, *errorText)).show()
                return Unit
            }
            6 -> {
                // Recent contacts result. The indicator is hidden only on success; a failure is
                // just logged, and a running state changes nothing here.
                val response = value as NewMessageRespository.ContactsResponse

                when (response.networkState.status) {
                    Status.SUCCESS -> {
                        activity.binding.contactsLoadIndicator.visibility = View.GONE

                        activity.recentContactsAdapter.apply {
                            // The adapter's list is replaced wholesale, and a full rebind follows.
                            recipients = response.contacts
                            notifyDataSetChanged()
                        }
                    }
                    Status.FAILED -> {
                        Log.e(
                            "NewMessageActivity",
                            response.networkState.msg ?: ""
                        )
                    }
                    else -> {
                    }
                }

                return Unit
            }
            7 -> {
                val response = value as NewMessageRespository.ContactsResponse
                val status = response.networkState.status

                // The load indicator here tracks the status directly: visible only while RUNNING.
                activity.binding.contactsLoadIndicator.visibility = if (status == Status.RUNNING) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                when (response.networkState.status) {
                    Status.SUCCESS -> {
                        // Visibility is decided from the unfiltered contacts, before
                        // already-chosen recipients are removed below.
                        activity.binding.autoCompleteList.visibility = if (response.contacts.isNotEmpty()) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                        activity.autoCompleteAdapter.apply {
                            // Contacts whose id is already among the chosen recipients are left
                            // out of the suggestions.
                            recipients = response.contacts.filter { !(activity.viewModel.getRecipientIds().contains(it.id)) }
                            notifyDataSetChanged()
                        }
                    }
                    Status.FAILED -> {
                        Log.e(
                            "NewMessageActivity",
                            response.networkState.msg ?: ""
                        )
                    }
                    else -> {
                    }
                }

                return Unit
            }
            8 -> {
                // Unchecked generic cast. The same list goes to the adapter and to the activity
                // before the send button is refreshed.
                val files = value as ArrayList<FileMediaItem>
                activity.attachFileRecyclerAdapter.submitList(files)
                activity.setAttachmentList(files)
                activity.toggleSendButton(false)
                return Unit
            }
            9 -> {
                when (value) {
                    is ResultState.Success<*> -> {
                        (value.data as String?)?.let { url ->
                            FileAttachmentActionUtil.handleAttachment(activity, url, activity.attachmentViewModel.attachment.displayName) {}
                        }
                    }
                    is ResultState.Error<*> -> {
                        // Any error result shows the same long toast. Other result states fall
                        // through silently.
                        Toast.makeText(activity, R.string.upload_failed_try_again, Toast.LENGTH_LONG).show()
                    }
                }
                return Unit
            }
            10 -> {
                val recipient = value as BehanceUser
                activity.createThread(recipient)
                return Unit
            }
            11 -> {
                // A non-null params value shows both the payment preview and its border. Null
                // hides both.
                val params = value as CreateFreelanceProjectParams?

                activity.binding.paymentAttachmentPreview.root.visibility = if (params != null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                activity.binding.outerAddFileBorder.visibility = if (params != null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // The send button is refreshed after the payment preview changes.
                activity.toggleSendButton(false)

                return Unit
            }
            12 -> {
                // The pair holds the server's error type first and the file details second.
                val respErrorMessageType = (value as Pair<String, FileData>).first
                val fileData = value.second

                val params = mutableMapOf<String, Any>()
                params += "errorCode" to fileData.errorCode
                params += "errorMessageType" to respErrorMessageType

                val fileParams = mutableMapOf<String, Any>()
                fileParams += "fileSize" to fileData.fileSize
                fileParams += "mimeType" to fileData.mimeType

                // The nested map is flattened with `toString`, for example "{fileSize=1024,
                // mimeType=image/png}" in insertion order.
                params += "file" to fileParams.toString()

                // Every file error is logged before the dialog choice, whatever its type.
                AnalyticsManager.logAnalyticsError(
                    AnalyticsErrorType.RECEIVED_FILE_UPLOADING_ERROR,
                    params,
                    errorLevel = BehanceLoggerLevel.ERROR
                )
                // The dialog is chosen by exact match on the error type. Anything other than the
                // two known texts gets the generic invalid-file dialog. All three hide the
                // negative button and differ in title, message and fragment tag.
                if (respErrorMessageType == "FILE_SIZE_OVER_LIMIT") {
                    BehanceAlertDialog.newInstance(
                        titleResId = R.string.file_limit_reached,
                        message = activity.resources.getString(R.string.file_limit_reached_message, fileData.fileName),
                        posBtnResId = R.string.okay,
                        negBtnResId = R.string.cancel,
                        removeNegBtn = true,
                        onPositiveAction = {},
                        onNegativeAction = {}
                    ).show(activity.supportFragmentManager, "TAG_FILE_SIZE_OVER_LIMIT")
                } else if (respErrorMessageType == "FILE_NAME_INVALID_CHAR") {
                    BehanceAlertDialog.newInstance(
                        titleResId = R.string.failed_to_attach,
                        message = activity.resources.getString(R.string.file_name_has_invalid_chars, fileData.fileName),
                        posBtnResId = R.string.okay,
                        negBtnResId = R.string.cancel,
                        removeNegBtn = true,
                        onPositiveAction = {},
                        onNegativeAction = {}
                    ).show(activity.supportFragmentManager, "TAG_FILE_INVALID_CHARS")
                } else {
                    BehanceAlertDialog.newInstance(
                        titleResId = R.string.file_invalid,
                        message = activity.resources.getString(R.string.file_invalid_message, fileData.fileName),
                        posBtnResId = R.string.okay,
                        negBtnResId = R.string.cancel,
                        removeNegBtn = true,
                        onPositiveAction = {},
                        onNegativeAction = {}
                    ).show(activity.supportFragmentManager, "TAG_INVALID_FILE")
                }

                return Unit
            }
            13 -> {
                when (value) {
                    is ResultState.Success<*> -> {
                        (value.data as String?)?.let { json ->
                            activity.fileExtensionToMimeTypeMap = JSONObject(json)
                        }

                        // Each key is sorted by prefix: image and video types go to one list. All
                        // others except "application/zip" go to the other list, so zip is offered
                        // in neither.
                        activity.fileExtensionToMimeTypeMap.keys().forEach { mimeType ->
                            if (mimeType.startsWith("image/") || mimeType.startsWith("video/")) {
                                activity.imageVideoMimeTypes.add(mimeType)
                            } else {
                                if (!mimeType.equals("application/zip")) {
                                    activity.otherMimeTypes.add(mimeType)
                                }
                            }
                        }

                        // The lists are copied into arrays for the helper, which then restricts
                        // the picker to those types.
                        activity.attachFileHelper.photoMimeTypes = activity.imageVideoMimeTypes.toTypedArray()
                        activity.attachFileHelper.documentMimeTypes = activity.otherMimeTypes.toTypedArray()

                        // The popup from case 0 is shown under the back button only after the type
                        // lists are set.
                        activity.attachmentPopup.showAsDropDown(activity.binding.backButton)
                    }
                    is ResultState.Error<*> -> {
                        // On error the popup still opens if the network is up, using type lists
                        // from any earlier load. Offline, only a short toast is shown.
                        if (NetworkUtils.isNetworkAvailable(activity)) {
                            activity.attachmentPopup.showAsDropDown(activity.binding.backButton)
                        } else {
                            Toast.makeText(activity, activity.getString(R.string.no_connection), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                return Unit
            }
            14 -> {
                // The message is formatted with the number of items in the list. For example, a
                // list of 3 inserts 3 into the text.
                val snackbar = Snackbar.make(
                    activity.window.decorView.rootView,
                    String.format(activity.resources.getString(R.string.file_limit_reached_dialog_message), (value as List<*>).size),
                    Snackbar.LENGTH_LONG
                )
                // Stored on the activity so the OK action's listener (index 5) can reach this
                // snackbar.
                activity.snackbar = snackbar

                snackbar.setAction(R.string.okay, NewMessageClickListener(activity, 5))
                val bodyTextColor = activity.resources.getColor(R.color.grey_50, null)
                // The first child is cast to `SnackbarContentLayout` to recolor the message and
                // action text. This relies on the material library's internal view layout.
                val snackbarView = snackbar.view as ViewGroup
                (snackbarView.getChildAt(0) as SnackbarContentLayout).messageView.setTextColor(bodyTextColor)
                val actionTextColor = activity.resources.getColor(R.color.primary_blue, null)
                (snackbarView.getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(actionTextColor)
                // Anchoring to the divider places the snackbar above it, not at the screen's
                // bottom edge.
                snackbar.anchorView = activity.binding.divider
                snackbar.show()
                return Unit
            }
            15 -> {
                // The Int service id is widened to Long. The URL result comes back through a new
                // handler with case 20.
                activity.viewModel.fetchReceiptUrlForService((value as Int).toLong(), NewMessageActivityHandler(activity, 20))
                return Unit
            }
            16 -> {
                // A review needs at least one recipient, and the first one is used. With none,
                // nothing happens.
                if (activity.viewModel.recipients.isNotEmpty()) {
                    val transaction = activity.supportFragmentManager.beginTransaction()
                    val leaveReviewFragment = LeaveReviewFragment.newInstance(value as FreelanceProject, activity.viewModel.recipients[0])
                    // The fragment is added over `android.R.id.content` and pushed to the back
                    // stack, so Back removes it.
                    transaction.add(android.R.id.content, leaveReviewFragment, "LeaveReviewFragment")
                    transaction.addToBackStack("LeaveReviewFragment")
                    transaction.commit()
                }
                return Unit
            }
            17 -> {
                // This needs a thread id. Without one, a generic error toast is shown. With one,
                // `recipients[0]` is read, so an empty recipient list throws here.
                activity.viewModel.threadIdLiveData.value?.let {
                    BehanceActivityLauncher.launchFreelanceBriefAcceptance(activity, requestData = value as FreelanceBriefPublicInfo, recipientId = activity.viewModel.recipients[0].id.toString(), recipientName = activity.viewModel.recipients[0].displayName, threadId = it)
                } ?: run {
                    makeToast(activity, activity.getString(R.string.generic_error_message)).show()
                }
                return Unit
            }
            18 -> {
                // Same flow as case 17, but launches service inquiry acceptance with inquiry data.
                activity.viewModel.threadIdLiveData.value?.let {
                    BehanceActivityLauncher.launchServiceInquiryAcceptance(activity, requestData = value as InboxServiceInquiryData, recipientId = activity.viewModel.recipients[0].id.toString(), recipientName = activity.viewModel.recipients[0].displayName, threadId = it)
                } ?: run {
                    makeToast(activity, activity.getString(R.string.generic_error_message)).show()
                }
                return Unit
            }
            19 -> {
                val response = value as InboxThreadMessageResponse

                // The thread list shows only when there are messages and at least one recipient.
                activity.binding.messageThreadRecycler.visibility = if ((response.messages.isNotEmpty()) && (activity.viewModel.recipients.isNotEmpty())) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // Server messages are merged with the repository's local messages. Case 4 of
                // `NewMessageThreadRefreshAction` is passed in as the adapter's refresh action.
                activity.threadAdapter.updateMessages(response, activity.viewModel.threadMessagesRepository.localMessages.values, NewMessageThreadRefreshAction(activity, 4))

                // The reply area needs the thread to be active, replies allowed and the thread not
                // blocked. Failing any one of these hides it.
                activity.binding.sendMessageContainer.visibility = if (response.isThreadActive && response.canReply && !(response.isBlocked)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // Edit mode is on only for one-to-one threads. A full rebind then applies it.
                activity.threadAdapter.isInEditMode = activity.viewModel.recipients.size == 1
                activity.threadAdapter.notifyDataSetChanged()
                // Cleared last, after the UI reflects the response.
                activity.isLoadingThread = false

                return Unit
            }
            20 -> {
                val channelUrl = value as String?

                channelUrl?.let {
                    // A non-null URL opens the receipt in a web view with a fixed title.
                    BehanceActivityLauncher.launchWebView(activity, it, activity.getString(R.string.project_payment_receipt_dialog_head))
                } ?: run {
                    // `runOnUiThread` runs the error handling at once when already on the UI
                    // thread, and posts it otherwise.
                    activity.runOnUiThread(ReceiptErrorRunnable(activity))
                }
                return Unit
            }
            21 ->  {
                val msg  = value as String?
                msg?.let {
                    Toast.makeText(
                        activity,
                        it,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                return Unit
            }
            else -> {
                // Any index not listed above lands here. A non-String value makes this cast throw
                // before the log and toast.
                val errorText = value as String?
                val params = mutableMapOf<String, Any>()

                params += "source" to "new_message"

                // Logged under the accept-error type with the "new_message" source, then a generic
                // error toast is shown.
                AnalyticsManager.logAnalyticsError(
                    AnalyticsErrorType.INBOX_MESSAGE_REQUESTS_ACCEPT_ERROR,
                    params,
                    errorLevel = BehanceLoggerLevel.ERROR
                )

                makeToast(activity, activity.getString(R.string.generic_error_message)).show()
                return Unit
            }
        }
    }
}
