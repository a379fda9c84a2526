/*
 * Routes results from the inbox thread screen's background work back into
 * InboxThreadMessagesFragment. Each instance holds the fragment and an integer selector fixed at
 * construction. invoke casts its one untyped argument to the type that selector expects, then
 * updates the fragment's views, adapters, view model or fragment managers. Some branches build new
 * instances of this class, so one result can lead to another: selector 13 gives fetchUrl a
 * selector 18 callback. Most branches call requireContext, requireView or requireActivity, which
 * throw when the fragment is detached, so those branches only work while it is attached.
 */
package com.telvono.network.inbox.ui.fragments

import android.app.NotificationManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import com.telvono.behance.R
import com.telvono.becore.data.ResultState
import com.telvono.becore.ui.fragments.BehanceAlertDialog
import com.telvono.becore.utils.NetworkUtils
import com.telvono.becore.utils.PermissionHelper
import com.telvono.behancefoundation.analytics.AnalyticsErrorType
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.behancefoundation.data.dto.enums.BehanceAppLongPreferenceType
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.network.inbox.data.HireMeFreelanceProjectStatus
import com.telvono.behancefoundation.data.user.joinNames
import com.telvono.behancefoundation.data.user.toUserNames
import com.telvono.behancefoundation.type.CreateFreelanceProjectParams
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager
import com.telvono.behancefoundation.utils.BehanceGatekeeperFlags
import com.telvono.behancefoundation.utils.BehanceGatekeeperUtil
import com.telvono.beprojects.common.ErrorEvent
import com.telvono.beprojects.utils.makeToast
import com.telvono.beprojects.utils.makeToastFromResource
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.inbox.data.FreelanceBriefPublicInfo
import com.telvono.network.inbox.data.FreelanceProject
import com.telvono.network.inbox.data.InboxServiceInquiryData
import com.telvono.network.inbox.data.InboxThreadMessage
import com.telvono.network.inbox.data.InboxThreadMessageResponse
import com.telvono.network.inbox.ui.activities.ProposalLazyProvider
import com.telvono.network.inbox.ui.adapters.RecipientsInfoRecyclerAdapter
import com.telvono.network.inbox.util.FileAttachmentActionUtil
import com.telvono.network.inbox.util.FileData
import com.telvono.network.notifications.ui.fragments.NotificationPermissionBottomSheetFragment
import com.telvono.network.ui.utils.BehanceActivityLauncher
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * A function object that takes one nullable argument. The selector decides both what runtime type
 * that argument must have and which UI update runs. If the selector and the argument type do not
 * match, the cast in invoke throws a ClassCastException.
 */
class InboxThreadCallback(
    val fragment: InboxThreadMessagesFragment,
    val selector: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Selectors 0 to 20 have their own branches. Any other value, including negative numbers,
        // falls through to the else branch at the bottom.
        when (selector) {
            0 -> {
                // Only the list size is used. It is the count formatted into the message, so three
                // failed files put 3 into unable_to_upload_file_request.
                val failedFiles = p1 as List<*>
                // The new snackbar replaces whatever reference the fragment's unableUploadSnackbar
                // field held before.
                fragment.unableUploadSnackbar = Snackbar.make(
                    fragment.requireView(),
                    String.format(
                        fragment.resources.getString(R.string.unable_to_upload_file_request),
                        failedFiles.size
                    ),
                    Snackbar.LENGTH_LONG
                ).apply {
                    // Tapping Retry is handled by an InboxThreadActionClickListener built with
                    // selector 0.
                    setAction(
                        R.string.retry,
                        InboxThreadActionClickListener(fragment, 0)
                    )
                    // The snackbar view is cast to a ViewGroup, and its first child to
                    // SnackbarContentLayout, to reach the message and action TextViews. This
                    // depends on the Material snackbar layout keeping that child at index 0.
                    fragment.resources.getColor(R.color.crimson, null).also { color ->
                        ((view as ViewGroup).getChildAt(0) as SnackbarContentLayout).messageView.setTextColor(
                            color
                        )
                    }
                    fragment.resources.getColor(R.color.ui_blueTeal, null).also { color ->
                        ((view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(
                            color
                        )
                    }
                    // With the anchor set, the snackbar appears above bottomDivider instead of at
                    // the bottom edge of the screen.
                    setAnchorView(fragment.binding.bottomDivider)
                    show()
                }
            }
            1 -> {
                // A null message shows nothing. Any non-null string, even an empty one, is shown
                // as a long toast.
                val errorMessage: String? = p1 as String?
                errorMessage?.let { message ->
                    Toast.makeText(
                        fragment.context,
                        message,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            2 -> {
                val message = p1 as String

                // Shows the fixed accept-failed text, not the received string. It then pops the
                // top back-stack entry of the parent fragment's child fragment manager. With no
                // parent fragment, the safe call skips the pop.
                Toast.makeText(
                    fragment.context,
                    fragment.getText(R.string.inbox_accept_failed_error),
                    Toast.LENGTH_LONG
                ).show()

                (fragment.parentFragment?.childFragmentManager)?.apply {
                    popBackStack()
                }
            }
            3 -> {
                // A non-null proposal shows the payment preview, the add-file border and the card
                // corner. Null hides all three, so the three views always share one visibility.
                val proposalData = p1 as CreateFreelanceProjectParams?

                fragment.binding.requestPaymentPreview.root.visibility =
                    if (proposalData != null) View.VISIBLE else View.GONE
                fragment.binding.outerAddFileBorder.visibility =
                    if (proposalData != null) View.VISIBLE else View.GONE
                fragment.binding.cardViewCorner.visibility =
                    if (proposalData != null) View.VISIBLE else View.GONE

                // Called with false in both cases, after the visibilities have changed.
                fragment.updateComposeState(false)
            }
            4 -> {
                val hasMessages = p1 as Boolean

                // Only true triggers refreshThread; false leaves the thread as it is.
                if (hasMessages) {
                    fragment.refreshThread()
                }
            }
            5 -> {
                val errorMessage = p1 as String?
                AnalyticsManager.logAnalyticsError(
                    AnalyticsErrorType.INBOX_MESSAGE_REQUESTS_BLOCK_ERROR,
                    mutableMapOf("source" to "thread"), BehanceLoggerLevel.ERROR
                )
                // The block-error analytics event is logged before the toast. The argument, which
                // may be null, fills the user_name_blocked format string.
                makeToast(
                    fragment.requireContext(),
                    fragment.resources.getString(R.string.user_name_blocked, errorMessage)
                ).show()
            }
            6 -> {
                val userName = p1 as String
                // An empty name falls back to the generic unblock-error string. Otherwise the name
                // fills user_name_unblocked.
                if (userName.isEmpty()) {
                    makeToastFromResource(
                        R.string.user_unblocked_error_message,
                        fragment.requireContext()
                    ).show()
                } else {
                    makeToast(
                        fragment.requireContext(),
                        fragment.resources.getString(R.string.user_name_unblocked, userName)
                    ).show()
                }
            }
            7 -> {
                val internalEvent = p1 as ErrorEvent?
                AnalyticsManager.logAnalyticsError(
                    AnalyticsErrorType.INBOX_MESSAGE_REQUESTS_BLOCK_ERROR,
                    mutableMapOf("source" to "thread"), BehanceLoggerLevel.ERROR
                )
                // Logs the same error type and source as selector 5, but the toast is the generic
                // blocked-error text with no name.
                makeToast(
                    fragment.requireContext(),
                    fragment.resources.getString(R.string.user_blocked_error_message)
                ).show()
            }
            8 -> {
                val threadData = p1 as InboxThreadMessageResponse?

                if (threadData != null) {
                    // The adapter receives the server response, the pending messages held in the
                    // view model's upload queue, and an InboxMessagesCallback with selector 5.
                    fragment.adapter.updateMessages(
                        threadData,
                        fragment.viewModel.uploadQueue().pendingMessages.values,
                        InboxMessagesCallback(fragment, 5)
                    )
                    fragment.onMessagesUpdated()

                    // Posted runnables run on a later turn of the main thread's queue, after this
                    // branch returns. Updaters 3 and 4 are posted in that order.
                    fragment.binding.fragmentMessageThreadRecycler.post(
                        ThreadMessagesUiUpdater(fragment, 3)
                    )

                    fragment.binding.emptyState.visibility = View.GONE

                    // The send area is shown only when the thread is active, replies are allowed
                    // and it is not blocked. For example, an active, repliable but blocked thread
                    // hides it.
                    fragment.binding.outerSendMessageBorder.visibility =
                        if (
                            threadData.isThreadActive &&
                            threadData.canReply &&
                            !threadData.isBlocked
                        ) View.VISIBLE else View.GONE

                    fragment.binding.fragmentMessageThreadRecycler.post(
                        ThreadMessagesUiUpdater(fragment, 4)
                    )

                    // Check for spam messages
                    if (threadData.messages.isNotEmpty() && threadData.messages.any { it.hasScamWarning }) {
                        // The spam alert is shown only when a message carries a scam warning,
                        // spamAlertShown is false, and no fragment tagged TAG_SPAM_ALERT is
                        // already in the child manager. The tag lookup keeps a second copy from
                        // being added over one already attached.
                        if (!fragment.spamAlertShown && fragment.childFragmentManager.findFragmentByTag(
                                "TAG_SPAM_ALERT"
                            ) == null
                        ) {
                            InboxSpamAlertFragment().apply {
                                // With isCancelable false, a back press or a tap outside the
                                // dialog does not dismiss it.
                                isCancelable = false
                            }.show(
                                fragment.childFragmentManager.beginTransaction(),
                                "TAG_SPAM_ALERT"
                            )
                        }
                    }
                } else {
                    // Show empty state
                    fragment.binding.emptyState.visibility = View.VISIBLE
                    // A null response means the empty state. The send area is hidden, and updater
                    // 5 is posted instead of 3 and 4.
                    fragment.binding.outerSendMessageBorder.visibility = View.GONE

                    fragment.binding.fragmentMessageThreadRecycler.post(
                        ThreadMessagesUiUpdater(fragment, 5)
                    )
                }
                // Cleared on both paths, so a result, null or not, always ends the loading state.
                fragment.isMessagesLoading = false
            }
            9 -> {
                // A null or empty list changes nothing, so earlier recipients, avatars and labels
                // stay in place.
                val participants = p1 as List<BehanceUser>?
                if (!participants.isNullOrEmpty()) {
                    fragment.recipients = participants
                    // One avatar URL at size 50 is taken for each participant, in list order.
                    fragment.threadRecipientAvatars =
                        participants.mapTo(ArrayList()) { it.images.getUrl(50) }

                    // Avatar and name click listeners are attached only for a one-person thread.
                    // With more participants nothing is set here, so listeners from an earlier
                    // single-participant result remain.
                    if (fragment.recipients.size == 1) {
                        fragment.binding.run {
                            recipientAvatars.setOnClickListener(
                                InboxThreadActionClickListener(fragment, 8)
                            )
                            dateText.setOnClickListener(
                                InboxThreadActionClickListener(fragment, 9)
                            )
                        }
                    }

                    // Create participant names label
                    val participantNames = fragment.recipients.toUserNames().joinNames(fragment.context)

                    // Update arguments for other screens
                    fragment.arguments?.putString(
                        "MESSAGE_THREAD_LABEL",
                        participantNames
                    )

                    // The joined names become the header label. They are also stored in the
                    // fragment arguments under MESSAGE_THREAD_LABEL and used in the avatars'
                    // content description.
                    fragment.binding.dateText.text = participantNames

                    val recipient = fragment.recipients.firstOrNull()
                    // The registered-project icon is used only when the thread has one recipient
                    // who is active, not deleted and a commissioned project hirer. Every other
                    // case passes null, which clears an icon set earlier.
                    val drawable: Drawable? =
                        if (fragment.recipients.size == 1 && recipient?.isActiveAndNotDeleted() == true && recipient.isCommissionedProjectHirer) {
                            AppCompatResources.getDrawable(
                                fragment.requireContext(),
                                R.drawable.icon_project_registered_20
                            )
                        } else {
                            null
                        }
                    // The drawable goes in the end slot, which is the right side in left-to-right
                    // layouts and the left side in right-to-left ones.
                    fragment.binding.dateText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        drawable,
                        null
                    )

                    // Update avatars
                    fragment.binding.recipientAvatars.avatarUrlList =
                        fragment.threadRecipientAvatars
                    (fragment.getString(R.string.view_s_profile, participantNames))
                        .also { contentDesc ->
                            fragment.binding.recipientAvatars.contentDescription =
                                contentDesc
                        }

                    // Update adapter edit mode
                    fragment.adapter.run {
                        // Edit mode is true only for exactly one participant. notifyDataSetChanged
                        // rebinds every row so all items see the new flag.
                        isInEditMode = (participants.size == 1)
                        notifyDataSetChanged()
                    }

                    (fragment.binding.attachmentList.adapter as RecipientsInfoRecyclerAdapter).apply {
                        recipients = if (participants.isEmpty()) ArrayList() else participants as ArrayList<BehanceUser>
                        notifyDataSetChanged()
                    }

                    // The request-payment entry is touched only when the sendRequestPayment
                    // gatekeeper flag is on. When the flag is off, the entry keeps its current
                    // visibility.
                    if (BehanceGatekeeperUtil.isFeatureEnabled(fragment.requireContext(), BehanceGatekeeperFlags.sendRequestPayment)) {
                        // True only for exactly one participant who can receive a freelance
                        // proposal.
                        val canSendDocument = participants.size == 1 && participants[0].canReceiveFreelanceProposal
                        fragment.attachmentMenuBinding.requestPayment.visibility = if (canSendDocument) View.VISIBLE else View.GONE

                        // The tooltip path runs only when the entry is visible and
                        // paymentTooltipShown is still false.
                        if (canSendDocument && !fragment.paymentTooltipShown) {
                            fragment.showPaymentTooltipIfRequired()
                        }
                    }
                }
            }
            10 -> {
                val latestTransactionEntity = p1 as InboxThreadMessage

                fragment.binding.run {
                    // The title shows the message text inside double quotes, so the text Hello
                    // appears with a quote mark on each side.
                    titleText.text = "\"${latestTransactionEntity.text}\""
                    // With hire-me data, a CREATED status gives the pending label and every other
                    // status gives rejected. Without hire-me data the subtitle is left unchanged
                    // here.
                    latestTransactionEntity.hireMeData?.let { proposal ->
                        fragment.binding.subtitleText.text =
                            if (proposal.projectStatus == HireMeFreelanceProjectStatus.CREATED) fragment.getString(R.string.status_pending) else fragment.getString(
                                R.string.rejected
                            )
                    }
                    // Runs after the hire-me check, so a payment overrides a pending or rejected
                    // label with payment received.
                    if (latestTransactionEntity.freelanceProjectPayment != null) {
                        subtitleText.text = fragment.getString(R.string.payment_received)
                    }
                }
            }
            11 -> {
                val notificationChannelEnabled = p1 as Unit?

                val areEnabled: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From API 33 (Tiramisu) the runtime notification permission is checked.
                    // Earlier versions ask NotificationManager whether notifications are enabled
                    // for the app.
                    PermissionHelper.hasNotificationPermission(fragment.requireContext())
                } else {
                    (fragment.requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                        .areNotificationsEnabled()
                }

                // Nothing happens when notifications are already allowed.
                if (!areEnabled) {
                    val prefsManager = BehanceAppPreferencesManager.getInstance(fragment.requireContext())
                    val key = BehanceAppLongPreferenceType.MESSAGE_NOTIFICATIONS_PRIMER_DATE
                    // A missing preference reads as 0, which counts as never primed.
                    val lastPrimedTime = prefsManager.sharedPreferences.getLong(key.name, 0)
                    val currentTime = System.currentTimeMillis()
                    val primerInterval = TimeUnit.DAYS.toMillis(90)

                    // The primer appears at most once every 90 days. If it was shown on day 0, a
                    // visit on day 89 shows nothing and a visit on day 90 shows it again.
                    if (lastPrimedTime == 0L || (currentTime - lastPrimedTime) >= primerInterval) {
                        // The name and a size-115 avatar come from the only recipient. Group
                        // threads get the literal User and no avatar. A single recipient with a
                        // null display name also becomes User but keeps the avatar.
                        val recipientName = if (fragment.recipients.size == 1) fragment.recipients[0].displayName else "User"
                        val avatarUrl = if (fragment.recipients.size == 1) fragment.recipients[0].images.getUrl(115) else null

                        NotificationPermissionBottomSheetFragment.newInstance(
                            recipientName ?: "User",
                            avatarUrl
                        )
                            .show(
                                fragment.childFragmentManager,
                                "NotificationPermissionBottomSheetFragment"
                            )

                        // The time is saved when the sheet is shown, not when the user responds,
                        // so dismissing the sheet still starts the 90-day wait.
                        prefsManager.setLongPreference(key, currentTime)
                    }
                }
            }
            12 -> {
                val uriList = p1 as ArrayList<Uri>?
                fragment.updateAttachments(uriList!!)
                // Runs after updateAttachments has taken the new URI list. Updater 2 is then
                // posted, and the compose state is refreshed with false.
                applyInsets(fragment.binding.fragmentMessageThreadRecycler)

                fragment.binding.fragmentMessageThreadRecycler.post(
                    ThreadMessagesUiUpdater(fragment, 2)
                )
                fragment.updateComposeState(false)
            }
            13 -> {
                val position = p1 as Int
                // The position goes to fetchUrl with a selector 18 callback, so the fetched URL
                // returns to this class's branch 18.
                fragment.viewModel.fetchUrl(position, InboxThreadCallback(fragment, 18))
            }
            14 -> {
                val threadEntity = p1 as FreelanceProject
                // Runs only while the fragment has a view. The review screen goes into the
                // container that holds this fragment's view, so it takes the thread's place.
                fragment.view?.let { view ->
                    fragment.parentFragmentManager.beginTransaction().apply {
                        remove(fragment)
                        val containerId = (view.parent as ViewGroup).id
                        val project = threadEntity
                        // Needs at least one loaded recipient, because indexing an empty list
                        // throws.
                        val recipient = fragment.recipients[0]

                        add(
                            containerId,
                            LeaveReviewFragment.newInstance(project, recipient),
                            "LeaveReviewFragment"
                        )
                        // The back-stack entry records both the remove and the add. Popping it
                        // removes the review screen and restores this fragment.
                        addToBackStack("LeaveReviewFragment")
                        commit()
                    }
                }
            }
            15 -> {
                // The brief screen gets the info, which may be null, along with the first
                // recipient's id as a string, their display name and the thread id.
                val publicInfo = p1 as FreelanceBriefPublicInfo?
                BehanceActivityLauncher.launchFreelanceBrief(
                    fragment.requireContext(),
                    publicInfo,
                    fragment.recipients[0].id.toString(),
                    fragment.recipients[0].displayName,
                    fragment.threadId
                )
            }
            16 -> {
                val serviceInquiryData = p1 as InboxServiceInquiryData?
                BehanceActivityLauncher.launchServiceInquiry(
                    fragment.requireContext(),
                    serviceInquiryData,
                    fragment.recipients[0].id.toString(),
                    fragment.recipients[0].displayName,
                    fragment.threadId
                )
            }
            17 -> {
                val resultState = p1 as ResultState<*>
                // Only Success and Error act. Any other ResultState subtype is ignored.
                when (resultState) {
                    is ResultState.Success<*> -> {
                        // A Success with a null path skips handling without any message.
                        val filePath = resultState.data as String?
                        filePath?.let { path ->
                            FileAttachmentActionUtil.handleAttachment(
                                fragment.requireContext(),
                                path,
                                fragment.attachmentViewModel.attachment.displayName,
                                InboxMessagesCallback(fragment, 4)
                            )
                        }
                    }
                    is ResultState.Error -> {
                        // On failure the whole adapter is refreshed before the download-failed
                        // toast appears.
                        fragment.adapter.notifyDataSetChanged()

                        Toast.makeText(fragment.requireContext(), R.string.download_failed, Toast.LENGTH_LONG).show()
                    }
                    else -> {}
                }
            }
            18 -> {
                val conversationUrl = p1 as String?
                conversationUrl?.let { url ->
                    BehanceActivityLauncher.launchWebView(
                        fragment.requireContext(),
                        url,
                        fragment.getString(R.string.inbox)
                    )
                } ?: run {
                    // A null URL runs updater 7 instead of opening the web view. runOnUiThread
                    // runs it at once on the main thread, or posts it from any other thread.
                    fragment.requireActivity().runOnUiThread(
                        ThreadMessagesUiUpdater(fragment, 7)
                    )
                }
            }
            19 -> {
                val errorPair = p1 as Pair<String, FileData>
                // first is an error code string that is compared below. second supplies the file's
                // error code, size, mime type and name. The nested file map is logged as its
                // toString text.
                AnalyticsManager.logAnalyticsError(
                    AnalyticsErrorType.RECEIVED_FILE_UPLOADING_ERROR,
                    mutableMapOf(
                        "errorCode" to errorPair.second.errorCode,
                        "errorMessageType" to errorPair.first,
                        "file" to mutableMapOf(
                            "fileSize" to errorPair.second.fileSize,
                            "mimeType" to errorPair.second.mimeType
                        ).toString()
                    ),
                    BehanceLoggerLevel.ERROR
                )

                // Three dialogs are chosen by the code: FILE_SIZE_OVER_LIMIT,
                // FILE_NAME_INVALID_CHAR, and every other value. Each has its own tag and its own
                // pair of ProposalLazyProvider selectors for cancel and retry.
                if (errorPair.first == "FILE_SIZE_OVER_LIMIT") {
                    // These dialogs use the activity's supportFragmentManager, not the fragment's
                    // child manager.
                    BehanceAlertDialog.newInstance(
                        titleResId = R.string.send_rejected,
                        message = fragment.resources.getString(
                            R.string.message_send_fail_file_size_too_big,
                            errorPair.second.fileName
                        ),
                        posBtnResId = R.string.retry,
                        negBtnResId = R.string.cancel,
                        onNegativeAction = { ProposalLazyProvider(9).invoke() },
                        onPositiveAction = { ProposalLazyProvider(10).invoke() }
                    ).show(
                        fragment.requireActivity().supportFragmentManager,
                        "TAG_FILE_SIZE_OVER_LIMIT"
                    )
                } else if (errorPair.first == "FILE_NAME_INVALID_CHAR") {
                    BehanceAlertDialog.newInstance(
                        titleResId = R.string.message_send_fail_invalid_file_names,
                        message = fragment.resources.getString(
                            R.string.message_send_fail_invalid_file_names_sub,
                            errorPair.second.fileName
                        ),
                        posBtnResId = R.string.retry,
                        negBtnResId = R.string.cancel,
                        onNegativeAction = { ProposalLazyProvider(11).invoke() },
                        onPositiveAction = { ProposalLazyProvider(12).invoke() }
                    ).show(
                        fragment.requireActivity().supportFragmentManager,
                        "TAG_FILE_INVALID_CHARS"
                    )
                } else {
                    BehanceAlertDialog.newInstance(
                        titleResId = R.string.file_upload_failed,
                        message = fragment.resources.getString(
                            R.string.upload_file_again_desc,
                            errorPair.second.fileName
                        ),
                        posBtnResId = R.string.retry,
                        negBtnResId = R.string.cancel,
                        onNegativeAction = { ProposalLazyProvider(13).invoke() },
                        onPositiveAction = { ProposalLazyProvider(14).invoke() }
                    ).show(
                        fragment.requireActivity().supportFragmentManager,
                        "TAG_INVALID_FILE"
                    )
                }
            }
            20 -> {
                val resultState = p1 as ResultState<*>
                when (resultState) {
                    is ResultState.Success -> {
                        val response = resultState.data as String?
                        if (response != null) {
                            // A null body keeps the previously stored fileExtensionToMimeTypeMap,
                            // which the loop below then reads.
                            fragment.fileExtensionToMimeTypeMap = JSONObject(response)
                        }

                        val jsonObject = fragment.fileExtensionToMimeTypeMap
                        val helper = fragment.attachFileHelper
                        val photoMimeTypes = fragment.photoMimeTypes
                        val documentMimeTypes = fragment.documentMimeTypes

                        // Image and video types go to the photo list, application/zip is skipped,
                        // and everything else is a document type. For example, keys image/png,
                        // application/pdf and application/zip add one photo type and one document
                        // type.
                        for (mimeType in jsonObject.keys()) {
                            if (mimeType.startsWith("image/") || mimeType.startsWith("video/")) {
                                photoMimeTypes.add(mimeType)
                            } else if (mimeType != "application/zip") {
                                documentMimeTypes.add(mimeType)
                            }
                        }

                        // Update attach file helper with mime types
                        helper.documentMimeTypes =
                            documentMimeTypes.toTypedArray()
                        // The helper's arrays are replaced before launchFilePicker runs, so the
                        // picker sees the lists just built.
                        helper.photoMimeTypes = photoMimeTypes.toTypedArray()

                        fragment.launchFilePicker()
                    }
                    is ResultState.Error -> {
                        // On error the picker still opens when a network is available, using
                        // whatever type lists the helper already holds. When offline, only a short
                        // toast appears.
                        if (NetworkUtils.isNetworkAvailable(fragment.requireContext())) {
                            fragment.launchFilePicker()
                        } else {
                            Toast.makeText(
                                fragment.requireContext(),
                                fragment.getString(R.string.toast_no_internet),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    else -> {}
                }
            }
            else -> {
                // The argument must still be a String or null, or the cast throws. The
                // accept-error analytics event is logged, and the fixed accept-failed toast is
                // shown.
                val errorMessage: String? = p1 as String?
                AnalyticsManager.logAnalyticsError(
                    AnalyticsErrorType.INBOX_MESSAGE_REQUESTS_ACCEPT_ERROR,
                    mutableMapOf("source" to "thread"), BehanceLoggerLevel.ERROR
                )
                makeToast(
                    fragment.requireContext(),
                    fragment.getString(R.string.inbox_accept_failed_error)
                ).show()
            }
        }
    }
}
