/*
 * Drives the message list of one thread, keeping its rows in an AsyncListDiffer. getItemViewType
 * picks a holder kind from which payload a message carries, and onCreateViewHolder builds that
 * holder with the callbacks it needs. onBindViewHolder derives date, avatar, group-end and review
 * flags from the neighbouring rows. updateMessages replaces the whole list and sets hasMoreAbove
 * and hasMoreBelow; those flags decide both whether an empty trailing message is added as a CTA
 * row and how group ends are marked. The mark methods change flags on listed items in place
 * without notifying, so changes appear on the next bind. Drag offsets fan out to every holder
 * stored in dragListeners.
 */
package com.telvono.network.inbox.ui.adapters

import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.R
import com.telvono.behance.databinding.ItemViewInboxThreadMessageBinding
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.type.FreelancePaymentStatus
import com.telvono.behancefoundation.type.FreelancePaymentType
import com.telvono.behancefoundation.type.FreelanceProjectUpdateType
import com.telvono.behancefoundation.utils.BehanceGatekeeperFlags
import com.telvono.behancefoundation.utils.BehanceGatekeeperUtil
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.inbox.data.FreelanceBriefPublicInfo
import com.telvono.network.inbox.data.FreelanceProject
import com.telvono.network.inbox.data.FreelanceProjectStatus
import com.telvono.network.inbox.data.InboxFileAttachment
import com.telvono.network.inbox.data.InboxServiceInquiryData
import com.telvono.network.inbox.data.InboxThreadMessage
import com.telvono.network.inbox.data.InboxThreadMessageResponse
import com.telvono.network.inbox.data.ProposalPayment
import com.telvono.network.inbox.repositories.InboxThreadMessagesRepository
import com.telvono.network.inbox.ui.viewholders.InboxAttachmentPlaceholderMessageViewHolder
import com.telvono.network.inbox.ui.viewholders.InboxBriefMessageViewHolder
import com.telvono.network.inbox.ui.viewholders.InboxFileAttachmentViewHolder
import com.telvono.network.inbox.ui.viewholders.InboxFlaggedUserCTAsViewHolder
import com.telvono.network.inbox.ui.viewholders.InboxFreelancePaymentRequestAttachmentViewHolder
import com.telvono.network.inbox.ui.viewholders.InboxFreelancePaymentViewHolder
import com.telvono.network.inbox.ui.viewholders.InboxFreelanceProjectUpdateViewHolder
import com.telvono.network.inbox.ui.viewholders.InboxFreelanceProjectViewHolder
import com.telvono.network.inbox.ui.viewholders.InboxInvalidBriefMessageViewHolder
import com.telvono.network.inbox.ui.viewholders.InboxMsgReqFolderCTAsViewHolder
import com.telvono.network.inbox.ui.viewholders.InboxProjectProposalViewHolder
import com.telvono.network.inbox.ui.viewholders.InboxThreadHireMeMessageViewHolder
import com.telvono.network.inbox.ui.viewholders.InboxThreadMessagesViewHolder
import com.telvono.network.inbox.ui.viewholders.InboxThreadServiceInquiryViewHolder
import com.telvono.network.inbox.ui.viewholders.PaymentRequestHandleType
import java.util.Calendar

class InboxThreadMessagesRecyclerAdapter(
    messages: ArrayList<InboxThreadMessage> = arrayListOf(),
    private val sendMessageFailureHandler: InboxThreadMessagesViewHolder.SendMessageFailureHandler,
    private val onWebViewRequested: (url: String, requesterIsLoggedIn: Boolean) -> Unit,
    private val attachmentClickListener: (fileAttachment: InboxFileAttachment, requesterIsLoggedIn: Boolean) -> Unit,
    private val receiptClickListener: (paymentId: Int) -> Unit,
    private val briefClickListener: (briefInfo: FreelanceBriefPublicInfo, projectId: String, ownerId: String, requesterIsLoggedin:Boolean) -> Unit,
    private val proposalClickListener: (project: FreelanceProject, projectId: String, ownerId: String, requesterIsLoggedin:Boolean) -> Unit,
    private val paymentRequestHandler: (requestType: PaymentRequestHandleType, project: FreelanceProject, projectId: String, requesterIsLoggedin:Boolean) -> Unit,
    private val externalLinkListener: (clickableSpan: ClickableSpan, textView: TextView) -> Unit,
    private val msgReqFolderCTAListener: InboxThreadMessagesViewHolder.MsgReqFolderCTAListener?,
    private val flaggedUserCTAListener: InboxThreadMessagesViewHolder.FlaggedUserCTAListener?,
    private val reviewClickListener: (project: FreelanceProject) -> Unit,
    private val onCreateProposalClicked: (briefInfo: FreelanceBriefPublicInfo) -> Unit,
    private val onServiceCreateProposalClicked: (inboxServiceInquiryData: InboxServiceInquiryData) -> Unit
) : RecyclerView.Adapter<InboxThreadMessagesViewHolder>() {
    // Passed to every bind, so a change shows only after rows are rebound.
    var isInEditMode: Boolean = false
    // Both start true, so no CTA row is shown until updateMessages reports the real values.
    var hasMoreAbove = true
    var hasMoreBelow = true
    // The only data source read by getItemCount, getItemViewType and onBindViewHolder; submitList
    // diffs off the main thread and dispatches the resulting changes to this adapter.
    val differ: AsyncListDiffer<InboxThreadMessage> = AsyncListDiffer(
        this,
        object : DiffUtil.ItemCallback<InboxThreadMessage>() {
            override fun areItemsTheSame(
                oldItem: InboxThreadMessage,
                newItem: InboxThreadMessage
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: InboxThreadMessage,
                newItem: InboxThreadMessage
            ): Boolean {
                return oldItem.messageId == newItem.messageId
            }
        }
    )
    // Keyed by adapter position. Each bind overwrites its position's entry, and entries are never
    // removed, so the map can keep holders bound at positions no longer shown.
    private val dragListeners: HashMap<Int, InboxThreadMessagesViewHolder.OnDragListener> =
        hashMapOf()
    // Handed to the repository. A retry flags the equal items as retrying; a send logs an
    // analytics event and ignores the conversation reference.
    val onRetryFailedListener: InboxThreadMessagesRepository.SendMessageRetryCallback =
        object : InboxThreadMessagesRepository.SendMessageRetryCallback {
            override fun onRetry(message: InboxThreadMessage) {
                markMessageRetrying(message)
            }

            override fun onSendMessage(conversationRef: String?) {
                AnalyticsManager.logSendMessage()
            }
        }

    override fun onBindViewHolder(holder: InboxThreadMessagesViewHolder, position: Int) {
        val itemEntry = holder.itemView
        val currentList = differ.currentList
        val message: InboxThreadMessage = currentList[position]
        // There is no next message for the last row.
        val nextMessage: InboxThreadMessage? = if (currentList.size > (position + 1)) {
            currentList[position + 1]
        } else {
            null
        }
        val project : FreelanceProject? = nextMessage?.projectUpdate?.project
        var showReview = false
        // The review flag is decided by the next row, so the prompt shows on the row above a
        // completed-proposal update. All of these must hold: the flag is on, the next sender is
        // neither the current user nor marked mine, the project is COMPLETE, and the update type
        // is PROPOSAL_COMPLETED. The update must also not be reviewed, with a null reviewed value
        // counting as reviewed. Finally, some payment is PROJECT_FINAL and some payment is PAID,
        // which may be two different entries.
        if(nextMessage!=null && nextMessage.projectUpdate!=null && project!=null) {
            val paymentInfo: List<ProposalPayment>? = project?.proposalPayments
            showReview = BehanceGatekeeperUtil.isFeatureEnabled(
                itemEntry.context, BehanceGatekeeperFlags.mobile_android_nativeLeaveAReview
            ) &&
                    !(nextMessage.sender.id == BehanceUserManager.getInstance().currentUser?.id || nextMessage.isMine) &&
                    project?.projectStatus == FreelanceProjectStatus.COMPLETE && nextMessage?.projectUpdate?.type == FreelanceProjectUpdateType.PROPOSAL_COMPLETED && !(nextMessage?.projectUpdate?.reviewed
                ?: true) && paymentInfo?.any { it.type == FreelancePaymentType.PROJECT_FINAL } == true && paymentInfo?.any { it.status == FreelancePaymentStatus.PAID } == true
        }
        //init drag listeners map for every item in the adapter
        this.dragListeners[position] = holder.onDragListener
        // CTA holders get only the message, edit mode and hasMoreAbove; the date, avatar and group
        // logic below is skipped for them.
        if (holder is InboxMsgReqFolderCTAsViewHolder) {
            InboxThreadMessagesViewHolder.updateMessage(holder, message, isInEditMode, hasMoreAbove)
        } else if (holder is InboxFlaggedUserCTAsViewHolder) {
            InboxThreadMessagesViewHolder.updateMessage(holder, message, isInEditMode, hasMoreAbove)
        } else {
            // createdOn is in seconds. A full date shows on the first row, after a row with no
            // positive time, or when the calendar day changes. A row at 23:50 on the 3rd followed
            // by one at 00:10 on the 4th differs in DAY_OF_MONTH, so the later row shows the date;
            // Calendar uses the device's default zone.
            val messageTime = message.createdOn * 1000L
            val shouldShowFullDate = if (position > 0) {
                val previousTime = currentList[position - 1].createdOn * 1000L
                if (previousTime <= 0) {
                    true
                } else {
                    val previousCal = Calendar.getInstance().apply { timeInMillis = previousTime }
                    val currentCal = Calendar.getInstance().apply { timeInMillis = messageTime }
                    previousCal[Calendar.YEAR] != currentCal[Calendar.YEAR] ||
                        previousCal[Calendar.MONTH] != currentCal[Calendar.MONTH] ||
                        previousCal[Calendar.DAY_OF_MONTH] != currentCal[Calendar.DAY_OF_MONTH]
                }
            } else position == 0
            // Despite its name, this compares the current message's sender with the logged-in
            // user.
            val previousSenderIsMe = message.sender.id == BehanceUserManager.getInstance().currentUser?.id
            // Only other people's messages get a picture, and only on the last row of a run by one
            // sender. For senders A, A, B, the picture shows on the second A and on B.
            val shouldShowSenderPic = !previousSenderIsMe && (position == currentList.size - 1 || currentList[position + 1].sender.id != message.sender.id)
            var shouldShowDate = shouldShowFullDate
            // True only for the final row when its sender id is the current user's but the message
            // is not flagged as mine.
            val shouldBindLastOwnMessage : Boolean =
                    message.sender.id == BehanceUserManager.getInstance().currentUser?.id
                    && position == itemCount - 1 && !message.isMine
            // A null isGroupEnd counts as false. Every row is false when more exists above but not
            // below. Otherwise a flagged row counts only if no later row is flagged: with flags at
            // rows 2 and 5 of 7, only row 5 is a group end.
            var isGroupEnd = if ((hasMoreAbove && !hasMoreBelow) || message.isGroupEnd != true) {
                false
            } else {
                position >= itemCount - 1 || !(position + 1 until itemCount).any {
                    currentList[it].isGroupEnd == true
                }
            }
            holder.bindMessageState(
                message, shouldShowDate, true, shouldShowSenderPic,
                shouldBindLastOwnMessage, isGroupEnd, isInEditMode, hasMoreAbove, showReview
            )
        }
        // Lets code holding the view read back the message it shows.
        itemEntry.tag = message
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType:Int
    ): InboxThreadMessagesViewHolder {
        val dataBinding = DataBindingUtil.inflate<ItemViewInboxThreadMessageBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_view_inbox_thread_message,
            parent,
            false
        )
        // viewType must be one of the values getItemViewType returns; any other value throws.
        return when(viewType){
            defaultViewType -> InboxThreadMessagesViewHolder(
                dataBinding,
                this,
                sendMessageFailureHandler,
                externalLinkListener,
                onWebViewRequested
            )
            2 -> InboxThreadHireMeMessageViewHolder(
                dataBinding,
                this,
                sendMessageFailureHandler,
                onWebViewRequested
            )
            6 -> InboxFileAttachmentViewHolder(
                dataBinding,
                this,
                sendMessageFailureHandler,
                attachmentClickListener
            )
            3 -> InboxAttachmentPlaceholderMessageViewHolder(
                dataBinding,
                this,
                sendMessageFailureHandler
            )
            4 -> InboxThreadServiceInquiryViewHolder(
                dataBinding,
                this,
                sendMessageFailureHandler,
                onWebViewRequested,
                onServiceCreateProposalClicked
            )
            5 -> InboxFreelanceProjectUpdateViewHolder(
                dataBinding,
                this,
                sendMessageFailureHandler
            )
            8 -> InboxFreelancePaymentViewHolder(
                dataBinding,
                this,
                sendMessageFailureHandler,
                receiptClickListener,
                attachmentClickListener,
                onWebViewRequested = onWebViewRequested,
                reviewClickListener
            )
            7 -> InboxFreelanceProjectViewHolder(
                    dataBinding,
                    this,
                    sendMessageFailureHandler,
                    onWebViewRequested = onWebViewRequested,
                    paymentRequestHandler = paymentRequestHandler
            )
            // A missing project id is passed on as an empty string rather than dropping the click.
            9 -> InboxBriefMessageViewHolder(
                    dataBinding,
                    this,
                    sendMessageFailureHandler,
                    onWebViewRequested = onWebViewRequested,
                    // The card may have no brief; the listeners here only take a present one.
                    { brief, second, third, show -> brief?.let { briefClickListener(it, second.orEmpty(), third, show) } },
                    { brief -> brief?.let { onCreateProposalClicked(it) } }
            )
            10 -> InboxInvalidBriefMessageViewHolder(
                    dataBinding,
                    this,
                    sendMessageFailureHandler,
                    onWebViewRequested = onWebViewRequested
            )
            11 -> InboxProjectProposalViewHolder(
                dataBinding,
                this,
                sendMessageFailureHandler,
                onWebViewRequested,
                proposalClickListener
            )
            12 -> InboxMsgReqFolderCTAsViewHolder(
                dataBinding,
                this,
                sendMessageFailureHandler,
                msgReqFolderCTAListener
            )
            13 -> InboxFlaggedUserCTAsViewHolder(
                dataBinding,
                this,
                sendMessageFailureHandler,
                flaggedUserCTAListener
            )
            14 -> InboxFreelancePaymentRequestAttachmentViewHolder(
                dataBinding,
                this,
                sendMessageFailureHandler,
                proposalClickListener
            )
            else -> throw Exception("should not reach here")
        }
    }


    // currentList cannot be edited, so a copy is extended and resubmitted; the message goes to the
    // end of the list.
    fun addMessage(threadMessage: InboxThreadMessage) {
        val messagesList = ArrayList(differ.currentList)
        messagesList.add(threadMessage)
        differ.submitList(messagesList, null)
    }

    // A linear scan by messageId; it returns -1 when nothing matches.
    fun indexOfMessage(messageId: String): Int {
        differ.currentList.forEachIndexed { index, message ->
            if (messageId == message.messageId) {
                return index
            }
        }
        return -1
    }

    // Reaches every stored listener, including those of holders bound earlier at other positions.
    fun dispatchDragOffset(offset: Float) {
        for (dragListener in this.dragListeners.values) {
            dragListener.onDragOffset(offset)
        }
    }

    fun dispatchDragEnd() {
        for (dragListener in this.dragListeners.values) {
            dragListener.onDragReset()
        }
    }

    // The flags are stored before the list is built, because the CTA checks read them. Server
    // messages come first, then local ones, and one empty message is appended when either CTA row
    // applies, even if both do. The callback runs after the diff is committed.
    fun updateMessages(
        response: InboxThreadMessageResponse,
        localMessages: Collection<InboxThreadMessage>,
        function: (() -> Unit)?
    ) {
        hasMoreAbove = response.hasMoreAbove
        hasMoreBelow = response.hasMoreBelow
        var submitList = arrayListOf<InboxThreadMessage>().apply {
            addAll(response.messages)
            addAll(localMessages)

            if(showsMsgReqCTAs || showsFlaggedUserCTAs) {
                add(InboxThreadMessage())
            }
        }


        differ.submitList(submitList) { function?.invoke() }
    }

    // Matches by equality, so every equal item is flagged. The change is made in place without a
    // notify, so it shows on that row's next bind.
    fun markMessageSent(threadMessage: InboxThreadMessage) {
        for (message in differ.currentList) {
            if (message == threadMessage) {
                message.isSent = true
            }
        }
    }

    // Marks equal items as failed, so their next bind shows the retry state.
    fun markMessageFailed(threadMessage: InboxThreadMessage) {
        for (message in differ.currentList) {
            if (message == threadMessage) {
                message.isFailed = true
            }
        }
    }

    // Called through onRetryFailedListener; like the other mark methods, it sends no change
    // notice.
    fun markMessageRetrying(threadMessage: InboxThreadMessage) {
        for (message in differ.currentList) {
            if (message == threadMessage) {
                message.isRetrying = true
            }
        }
    }

    // A CTA row is shown only where its screen handles its taps.
    private val showsMsgReqCTAs get() = !hasMoreAbove && msgReqFolderCTAListener != null
    // Both read the flags last set by updateMessages, which must match the list then submitted, or
    // the last real message is typed as a CTA row.
    private val showsFlaggedUserCTAs get() = !hasMoreBelow && flaggedUserCTAListener != null

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    // Payloads are tried in a fixed order and the first present one wins: brief 9, invalid invite
    // 10, hire-me 2, placeholder 3, service inquiry 4, project update 5, freelance project,
    // payment 8, payment request 14, then attachments 6, else 0. A message with both a project
    // update and attachments gets 5. A freelance project whose type is neither REQUEST_PAYMENT nor
    // STANDARD returns 0 without checking the later payloads.
    override fun getItemViewType(position: Int): Int {
        val currentList = differ.currentList
        // The last item is a CTA row when its row is shown (see showsMsgReqCTAs)
        if (showsMsgReqCTAs && position == differ.currentList.size - 1) return 12
        // Checked after the type-12 check, so when both rows apply the final row is type 12.
        if (showsFlaggedUserCTAs && position == differ.currentList.size - 1) return 13
        val message: InboxThreadMessage = currentList[position]
        return message.brief?.let { 9 }
            ?: (message.invalidBriefInvite?.let { 10 }
                ?: (message.hireMeData?.let { 2 }
                    ?: (message.attachmentPlaceholder?.let { 3 }
                        ?: (message.serviceInquiryData?.let { 4 }
                        ?: (message.projectUpdate?.let { 5 }
                        ?: (message.freelanceProject?.let {
                            if (it.projectType?.name == "REQUEST_PAYMENT") 7
                            else if (it.projectType?.name == "STANDARD") 11
                            else defaultViewType
                        }
                            ?: (message.freelanceProjectPayment?.let { 8 }
                            ?: (message.paymentRequest?.let { 14 } ?: (
                                    if (message.attachments.isNotEmpty()) 6 else defaultViewType)))))))))
    }

    companion object {
        /**
         * The type for plain text messages, used both here and as the fallback in getItemViewType.
         */
        const val defaultViewType = 0
    }
}
