package com.telvono.network.inbox.data

import com.telvono.behancefoundation.data.user.BehanceUser

/**
 * One message of an inbox thread, as the server sent it or as the app is sending it. At most one
 * of the payloads (brief, invalid brief invite, hire-me data, placeholder, service inquiry,
 * project update, proposal project, payment, payment request) is set; attachments holds its
 * files. The var flags track an outgoing message's send state and are not part of equality.
 */
data class InboxThreadMessage(
    val viewType: Int = 0,
    val threadId: String = "",
    val text: String = "",
    val messageId: String = "",
    val createdOn: Int = 0,
    val isRead: Boolean = false,
    val sender: BehanceUser = BehanceUser(),
    val hasDeletedContent: Boolean = false,
    val hasScamWarning: Boolean = false,
    val isRisky: Boolean = false,
    val hireMeData: InboxHireMeData? = null,
    val serviceInquiryData: InboxServiceInquiryData? = null,
    val attachmentPlaceholder: InboxAttachmentPlaceholder? = null,
    val projectUpdate: InboxFreelanceProjectUpdateData? = null,
    val attachments: ArrayList<InboxFileAttachment> = ArrayList(),
    val freelanceProject: FreelanceProject? = null,
    val freelanceProjectPayment: FreelancePayment? = null,
    val paymentRequest: FreelancePayment? = null,
    val brief: FreelanceBriefPublicInfo? = null,
    val invalidBriefInvite: InvalidFreelanceBriefInvite? = null,
    val scamLink: String? = null,
) {
    /** True for a message this device created and has not yet heard back about. */
    var isSending: Boolean = false
    var isSent: Boolean = false
    var isFailed: Boolean = false
    var isRetrying: Boolean = false
    /** The recipient blocks the sender, so the message was refused. */
    var isBlocked: Boolean = false
    var isMine: Boolean = false
    var isGroupEnd: Boolean? = null

    /** True for a payment request the current user is sending, whoever the thread shows as sender. */
    var isCreatePayment: Boolean = false

    companion object {
        private var localIds = 0

        /**
         * A message the current user is sending: it gets a local id until the server's answer
         * replaces it, and it counts as the user's own and as sending.
         */
        @JvmStatic
        fun create(
            threadId: String,
            text: String,
            sender: BehanceUser,
            attachments: ArrayList<InboxFileAttachment> = ArrayList(),
            freelanceProject: FreelanceProject? = null,
        ): InboxThreadMessage = InboxThreadMessage(
            threadId = threadId,
            text = text,
            messageId = "local_" + (++localIds),
            createdOn = (System.currentTimeMillis() / 1000).toInt(),
            isRead = true,
            sender = sender,
            attachments = attachments,
            freelanceProject = freelanceProject,
        ).apply {
            isMine = true
            isSending = true
            isCreatePayment = freelanceProject != null
        }
    }
}
