/*
 * Converts query result fragments for inbox threads, messages, freelance projects, payments and
 * briefs into the inbox data classes that the rest of the app uses. The larger converters delegate
 * nested pieces to the smaller ones. A message attachment can become a project through
 * toFreelanceProject, which in turn calls toInboxFileAttachment, toFreelancePaymentBreakdown and
 * toFreelancerBriefPublicInfo, and toFreelancePayment also reaches toFreelanceProject. None of the
 * functions keeps state between calls, so they can be called in any order;
 * buildInboxThreadFromMessage is the only one that reads outside state, namely
 * BehanceUserManager.behanceUser. Server status enums become local enums either by name through
 * valueOf or through explicit when tables, and these differ in what they give for unknown values.
 */
package com.telvono.network.inbox.util

import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.FetchThreadQuery
import com.telvono.behancefoundation.FreelanceProjectsWithMeQuery
import com.telvono.behancefoundation.data.hireme.TimelineOption
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.data.user.Images
import com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment
import com.telvono.behancefoundation.fragment.FreelancePaymentFragment
import com.telvono.behancefoundation.fragment.FreelanceProjectFragment
import com.telvono.behancefoundation.fragment.InboxFileAttachmentFragment
import com.telvono.behancefoundation.fragment.InboxMessageFragment
import com.telvono.behancefoundation.fragment.InboxThreadFragment
import com.telvono.behancefoundation.fragment.PaymentBreakdown
import com.telvono.behancefoundation.fragment.PaymentBreakdownFragment
import com.telvono.behancefoundation.networking.mappers.toFreelanceService
import com.telvono.behancefoundation.type.FreelanceProjectStatus
import com.telvono.behancefoundation.type.FreelanceProjectType
import com.telvono.network.dto.enums.MessageFolderType
import com.telvono.network.inbox.data.CompanyLogo
import com.telvono.network.inbox.data.EntireFreelancePaymentBreakdown
import com.telvono.network.inbox.data.FreelanceBriefPublicInfo
import com.telvono.network.inbox.data.FreelancePayment
import com.telvono.network.inbox.data.FreelancePaymentBreakdown
import com.telvono.network.inbox.data.FreelanceProject
import com.telvono.network.inbox.data.InboxAttachmentPlaceholder
import com.telvono.network.inbox.data.InboxFileAttachment
import com.telvono.network.inbox.data.InboxFreelanceProjectUpdateData
import com.telvono.network.inbox.data.InboxHireMeData
import com.telvono.network.inbox.data.InboxServiceInquiryData
import com.telvono.network.inbox.data.InboxThread
import com.telvono.network.inbox.data.InboxThreadMessage
import com.telvono.network.inbox.data.InvalidFreelanceBriefInvite
import com.telvono.network.inbox.data.ParentEntityType
import com.telvono.network.inbox.data.PaymentProviderAmount
import com.telvono.network.inbox.data.ProposalPayment

/**
 * Walks the message's attachments once and sorts each one by its __typename into a per-kind slot,
 * then builds one InboxThreadMessage from the message fields plus those slots. A null attachments
 * list, a null entry, or an unlisted typename simply leaves the slots null and the file list
 * empty. The threadId is copied onto the result and is not taken from the fragment.
 */
fun InboxMessageFragment.toInboxThreadMessage(threadId: String): InboxThreadMessage {
    val message = this
    // mediaUrls gathers every file attachment in order. Each of the single-valued slots below
    // keeps only the last attachment of its kind: with two FreelancePayment attachments, the
    // second one overwrites the first.
    val mediaUrls = ArrayList<InboxFileAttachment>()
    val attachments = message.attachments
    var placeholder: InboxAttachmentPlaceholder? = null
    var payment: FreelancePayment? = null
    var updateData: InboxFreelanceProjectUpdateData? = null
    var serviceInquiry: InboxServiceInquiryData? = null
    var hireMeData: InboxHireMeData? = null
    var freelanceProject: FreelanceProject? = null
    var freelancePayment: FreelancePayment? = null
    var invalidBriefInvite: InvalidFreelanceBriefInvite? = null
    var publicBriefInfo: FreelanceBriefPublicInfo? = null

    // A null entry gives a null __typename, which matches no branch, so null entries are skipped
    // without error.
    attachments?.forEach {
        when (it?.__typename) {
            "FreelanceProjectUpdateAttachment" -> updateData = InboxFreelanceProjectUpdateData(
                projectStatus = it?.asFreelanceProjectUpdateAttachment?.projectStatus?.let { status ->
                    FreelanceProjectStatus.safeValueOf(status)
                },
                reviewed = it?.asFreelanceProjectUpdateAttachment?.hasViewerReviewed,
                type = it?.asFreelanceProjectUpdateAttachment?.updateType,
                project = it?.asFreelanceProjectUpdateAttachment?.freelanceProject?.fragments?.freelanceProjectFragment?.let { f ->
                    f.toFreelanceProject()
                })

            "FreelancePayment" -> {
                // A plain FreelancePayment attachment goes to freelanceProjectPayment on the
                // result, while a FreelancePaymentRequestAttachment fills the separate
                // freelancePayment slot and ends up as paymentRequest. The two are never merged.
                payment =
                    it?.asFreelancePayment?.fragments?.freelancePaymentFragment?.let { f ->
                        f.toFreelancePayment()
                    }
            }

            "InboxHireMeData" -> {
                // The hire-me project status is matched on the server enum's name. Only the five
                // names listed map across; any other name, or a null status, leaves projectStatus
                // null instead of throwing.
                hireMeData =
                    it?.asInboxHireMeData?.fragments?.inboxHireMeDataFragment?.let { f ->
                        InboxHireMeData(
                            budget = f.budget,
                            company = f.company,
                            currency = f.currency,
                            location = f.location,
                            remote = f.remote,
                            isFreelance = f.isFreelance,
                            isFullTime = f.isFullTime,
                            timeline = f.timeline,
                            timelineLabel = f.timelineLabel,
                            projectStatus =
                                when (f.freelanceProjectStatus?.name) {
                                    "ACCEPTED" -> com.telvono.network.inbox.data.HireMeFreelanceProjectStatus.ACCEPTED
                                    "DECLINED" -> com.telvono.network.inbox.data.HireMeFreelanceProjectStatus.DECLINED
                                    "COMPLETED" -> com.telvono.network.inbox.data.HireMeFreelanceProjectStatus.COMPLETED
                                    "NOT_CREATED" -> com.telvono.network.inbox.data.HireMeFreelanceProjectStatus.NOT_CREATED
                                    "CREATED" -> com.telvono.network.inbox.data.HireMeFreelanceProjectStatus.CREATED
                                    else -> null
                                }
                        )
                    }
            }

            "InboxAttachmentPlaceholder" -> {
                // The placeholder object is created whenever the typename matches, even when the
                // inner placeholder text is null, so a non-null attachmentPlaceholder does not
                // guarantee any text.
                placeholder =
                    InboxAttachmentPlaceholder(it?.asInboxAttachmentPlaceholder?.placeholder)
            }

            "FreelanceProject" -> freelanceProject =
                it?.asFreelanceProject?.fragments?.freelanceProjectFragment?.let { f ->
                    f.toFreelanceProject()
                }

            "FreelancePaymentRequestAttachment" -> freelancePayment =
                it?.asFreelancePaymentRequestAttachment?.fragments?.freelancePaymentRequestFragment?.let { f ->
                    f.freelancePayment.fragments.freelancePaymentFragment.toFreelancePayment()
                }

            "InboxFileAttachment" ->
                it.asInboxFileAttachment?.fragments?.inboxFileAttachmentFragment?.let { attch ->
                    attch.toInboxFileAttachment()
                }?.let { attachment ->
                    mediaUrls.add(attachment)
                }

            "FreelanceServiceRequest" -> {
                // Valid and invalid service requests share the serviceInquiry slot, so whichever
                // of them comes last in the list wins. The valid form passes the timeline's
                // rawValue, and the invalid form below passes the timeline's enum name.
                serviceInquiry =
                    it?.asFreelanceServiceRequest?.fragments?.serviceRequestFragment?.let { f ->
                        InboxServiceInquiryData(
                            f.clientTimeline?.rawValue,
                            f.company,
                            when (f.status) {
                                // This table maps server statuses by hand: a null status stays
                                // null, and any status not listed (ACTIVE is listed) becomes
                                // UNKNOWN rather than failing.
                                FreelanceProjectStatus.NEW -> com.telvono.network.inbox.data.FreelanceProjectStatus.NEW
                                FreelanceProjectStatus.ACCEPTED -> com.telvono.network.inbox.data.FreelanceProjectStatus.ACCEPTED
                                FreelanceProjectStatus.DECLINED -> com.telvono.network.inbox.data.FreelanceProjectStatus.DECLINED
                                FreelanceProjectStatus.CANCELED -> com.telvono.network.inbox.data.FreelanceProjectStatus.CANCELED
                                FreelanceProjectStatus.COMPLETE -> com.telvono.network.inbox.data.FreelanceProjectStatus.COMPLETE
                                FreelanceProjectStatus.DISCARDED -> com.telvono.network.inbox.data.FreelanceProjectStatus.DISCARDED
                                FreelanceProjectStatus.ACTIVE -> com.telvono.network.inbox.data.FreelanceProjectStatus.ACTIVE
                                null -> null
                                else -> com.telvono.network.inbox.data.FreelanceProjectStatus.UNKNOWN
                            },
                            f.freelanceService?.fragments?.freelanceServiceFragment?.toFreelanceService(),
                            isValid = true,
                        )
                    }
            }

            "InvalidFreelanceServiceRequest" -> {
                // The invalid form sets only the timeline, company and isValid = false; every
                // other InboxServiceInquiryData field keeps its default.
                serviceInquiry =
                    it?.asInvalidFreelanceServiceRequest?.fragments?.invalidServiceRequestFragment?.let { f ->
                        InboxServiceInquiryData(
                            f.invalidRequestTimeline?.name,
                            f.company,
                            isValid = false,
                        )
                    }
            }

            "InvalidFreelanceBriefInvite" -> {
                // A missing brief still produces an invite, with empty strings and a zero budget.
                invalidBriefInvite =
                    it?.asInvalidFreelanceBriefInvite?.fragments?.invalidFreelanceBriefInviteFragment?.let { f ->
                        InvalidFreelanceBriefInvite(
                            title = f.invalidBrief?.title ?: "",
                            description = f.invalidBrief?.description ?: "",
                            createdOn = f.invalidBrief?.createdOn?.toInt() ?: 0,
                        )
                    }
            }

            "FreelanceBriefPublicInfo" -> {
                // The brief is converted with toFreelancerBriefPublicInfo, so the enum-name rule
                // on its status applies here too.
                publicBriefInfo =
                    it
                        ?.asFreelanceBriefPublicInfo
                        ?.fragments
                        ?.freelanceBriefPublicInfoFragment
                        ?.let { f -> f.toFreelancerBriefPublicInfo() }
            }
        }
    }

    // The leading 0 is passed positionally as the first constructor argument. Sender image URLs
    // fall back to empty strings when a size or its image props are missing.
    return InboxThreadMessage(
        0,
        threadId = threadId,
        text = message.message,
        messageId = message.id,
        createdOn = message.createdOn.toInt(),
        isRead = message.isRead,
        sender = message.sender.let { sender ->
            BehanceUser(
                id = sender.id,
                username = sender.username,
                displayName = sender.displayName,
                firstName = sender.firstName,
                lastName = sender.lastName,
                images = Images(
                    size50 = sender.images.size_50?.fragments?.imageProps?.url ?: "",
                    size115 = sender.images.size_115?.fragments?.imageProps?.url ?: "",
                ),
                canReceiveFreelanceProposal = sender.canReceiveFreelanceProposal,
                isActive = sender.isActive,
                isDeleted = sender.isDeleted
            )
        },
        hasDeletedContent = message.hasDeletedContent,
        hasScamWarning = message.hasScamWarning,
        isRisky = message.isRisky,
        hireMeData = hireMeData,
        serviceInquiryData = serviceInquiry,
        attachmentPlaceholder = placeholder,
        projectUpdate = updateData,
        attachments = mediaUrls,
        freelanceProject = freelanceProject,
        freelanceProjectPayment = payment,
        paymentRequest = freelancePayment,
        brief = publicBriefInfo,
        invalidBriefInvite = invalidBriefInvite,
    )
}

/**
 * Converts every node with the same threadId, keeps only results whose viewType is 0, and then
 * reverses the order. For nodes [A, B, C] that all pass the filter, the list comes back as [C, B,
 * A].
 */
fun FetchThreadQuery.Messages.toInboxThreadMessages(threadId: String): List<InboxThreadMessage> {
    return this.nodes
        .map { node -> node.fragments.inboxMessageFragment.toInboxThreadMessage(threadId) }
        .filter { it.viewType == 0 }
        .reversed()
}

/**
 * Copies each amount to Float and keeps nulls as nulls. The netEstimates and paymentProviderFees
 * wrappers are always created, so with a null netEstimates source the result still holds a
 * PaymentProviderAmount whose two values are both null.
 */
fun PaymentBreakdown.toFreelancePaymentBreakdown(): FreelancePaymentBreakdown {
    val paymentBreakdown = this
    return FreelancePaymentBreakdown(
        creativeFee = paymentBreakdown.creativeFee?.toFloat(),
        creatorProDiscount = paymentBreakdown.creatorProDiscount?.toFloat(),
        hirerFee = paymentBreakdown.hirerFee?.toFloat(),
        creatorProHirerDiscount = paymentBreakdown.creatorProHirerDiscount?.toFloat(),
        netEstimate = paymentBreakdown.netEstimate?.toFloat(),
        netEstimates =
            PaymentProviderAmount(
                paymentBreakdown.netEstimates?.stripe?.toFloat(),
                paymentBreakdown.netEstimates?.paypal?.toFloat()
            ),
        projectAmount = paymentBreakdown.projectAmount?.toFloat(),
        stripeFee = paymentBreakdown.stripeFee?.toFloat(),
        paymentProviderFees =
            PaymentProviderAmount(
                paymentBreakdown.paymentProviderFees?.stripe?.toFloat(),
                paymentBreakdown.paymentProviderFees?.paypal?.toFloat()
            ),
        totalAmount = paymentBreakdown.totalAmount?.toFloat()
    )
}

/**
 * Maps each non-null recipient to a BehanceUser and drops null entries, returning a new ArrayList.
 * For the input [r1, null, r2] the result holds two users in their original order.
 */
fun List<InboxThreadFragment.Recipient?>.toBehanceUsers(): ArrayList<BehanceUser> {
    return ArrayList(this.map { recipient ->
        recipient?.let {
            BehanceUser(
                id = it.id,
                username = it.username,
                displayName = it.displayName,
                firstName = it.firstName,
                lastName = it.lastName,
                images = Images(
                    size50 = it.images.size50?.fragments?.imageProps?.url ?: "",
                    size115 = it.images.size115?.fragments?.imageProps?.url ?: "",
                ),
                canReceiveFreelanceProposal = it.canReceiveFreelanceProposal,
                isCommissionedProjectHirer = it.isCommissionedProjectHirer,
                isActive = it.isActive,
                isDeleted = it.isDeleted
            )
        }
    }.filterNotNull())
}

/**
 * Both toBehanceUsers overloads extend List and erase to the same JVM signature. The JvmName gives
 * this one a different bytecode name so that the two can coexist. Apart from the size_50 and
 * size_115 field names, the mapping matches the overload above.
 */
@JvmName("fetchThreadRecipientsToBehanceUsers")
fun List<FetchThreadQuery.Recipient?>.toBehanceUsers(): ArrayList<BehanceUser> {
    return ArrayList(this.map { recipient ->
        recipient?.let {
            BehanceUser(
                id = it.id,
                username = it.username,
                displayName = it.displayName,
                firstName = it.firstName,
                lastName = it.lastName,
                images = Images(
                    size50 = it.images.size_50?.fragments?.imageProps?.url ?: "",
                    size115 = it.images.size_115?.fragments?.imageProps?.url ?: "",
                ),
                canReceiveFreelanceProposal = it.canReceiveFreelanceProposal,
                isCommissionedProjectHirer = it.isCommissionedProjectHirer,
                isActive = it.isActive,
                isDeleted = it.isDeleted
            )
        }
    }.filterNotNull())
}

/**
 * Builds the public brief view. budgetMin, createdOn, currencyScale, id and modifiedOn are
 * converted without null checks, while companyLogo and owner become null when they are absent from
 * the fragment. The owner is built without the proposal or activity flags, so those fields keep
 * the BehanceUser defaults.
 */
fun FreelanceBriefPublicInfoFragment.toFreelancerBriefPublicInfo(): FreelanceBriefPublicInfo {
    val briefFragment = this@toFreelancerBriefPublicInfo
    return FreelanceBriefPublicInfo(
        budgetMin = briefFragment.budgetMin.toFloat(),
        budgetMax = briefFragment.budgetMax?.toFloat(),
        company = briefFragment.company,
        companyUrl = briefFragment.companyUrl,
        companyLogo =
            briefFragment.companyLogo?.let { logo ->
                CompanyLogo(
                    sizeMaxUrl = logo.size_max?.fragments?.imageProps?.url,
                    size180Url = logo.size_180?.fragments?.imageProps?.url
                )
            },
        createdOn = briefFragment.createdOn.toInt(),
        currency = briefFragment.briefCurrency,
        currencyScale = briefFragment.currencyScale.toInt(),
        description = briefFragment.description,
        id = briefFragment.id.toInt(),
        modifiedOn = briefFragment.modifiedOn.toInt(),
        owner =
            briefFragment.owner?.let { owner ->
                BehanceUser(
                    id = owner.id,
                    username = owner.username,
                    displayName = owner.displayName,
                    firstName = owner.firstName,
                    lastName = owner.lastName,
                    images =
                        Images(
                            size50 = owner.images.size_50?.fragments?.imageProps?.url ?: "",
                            size115 = owner.images.size_115?.fragments?.imageProps?.url ?: ""
                        )
                )
            },
        timeline = TimelineOption.fromAvailability(briefFragment.briefTimeline),
        title = briefFragment.title,
        status = briefFragment.status?.let {
            // valueOf needs the server status name to exist in the local enum and throws
            // IllegalArgumentException otherwise. A null status gives a null status.
            com.telvono.network.inbox.data.FreelanceProjectStatus.valueOf(it.name)
        },
        attachedFiles =
            briefFragment.briefAttachedFiles.map { attachment ->
                val file = attachment.fragments.freelanceBriefFileAttachmentFragment
                // Brief files come from a different fragment type than message files and are built
                // inline here. For that reason threadId and userId, which toInboxFileAttachment
                // fills, are not set here; only a null extension is replaced with an empty string.
                InboxFileAttachment(
                    assetId = file.assetId,
                    createdOn = file.createdOn.toInt(),
                    extension = file.extension ?: "",
                    mimeType = file.mimeType,
                    size = file.size,
                    sourceWidth = file.sourceWidth.toInt(),
                    sourceHeight = file.sourceHeight.toInt(),
                    title = file.title,
                    renditionUrl = file.renditionUrl
                )
            },
        deliverables = briefFragment.deliverables,
        candidateInfo = briefFragment.candidateInfo,
        additionalDetails = briefFragment.additionalDetails,
        designStyle = briefFragment.designStyle
    )
}

/**
 * A null netAmount becomes 0.0, so a payment with no net amount is indistinguishable from one
 * whose net amount is zero. The nested project is converted only when its fragment is present.
 */
fun FreelancePaymentFragment.toFreelancePayment(): FreelancePayment {
    val paymentFragment = this
    return FreelancePayment(
        id = paymentFragment.id.toInt(),
        modifiedOn = paymentFragment.modifiedOn.toInt(),
        netAmount = paymentFragment.netAmount ?: 0.0,
        project = paymentFragment.project?.fragments?.freelanceProjectFragment?.let {
            it.toFreelanceProject()
        },
        status = paymentFragment.paymentStatus,
        currency = paymentFragment.paymentCurrency,
        currencyScale = paymentFragment.paymentCurrencyScale.toInt(),
        unitAmount = paymentFragment.paymentUnitAmount
    )
}

/**
 * Builds a FreelanceProject. The breakdown, paypalOrderId and netAmount all come from payments[0].
 * Every payment, including null entries, becomes a ProposalPayment, and a payment plan is
 * converted whenever one is present.
 */
fun FreelanceProjectFragment.toFreelanceProject(): FreelanceProject {
    val projectFragment = this

    // The top-level breakdown, paypalOrderId and netAmount all come from the first
    // payment only. With no payments, or a null payments list, all three are null.
    val breakdown = projectFragment.payments?.getOrNull(0)?.breakdown
    // Builds the same fields as toFreelancePaymentBreakdown, but inline, because the source here
    // is the payment's own breakdown type rather than PaymentBreakdown. If payments[0] is a null
    // entry, fee is null even when later payments carry breakdowns.
    val fee = breakdown?.let {
        FreelancePaymentBreakdown(
            creativeFee = it.creativeFee?.toFloat(),
            creatorProDiscount = it.creatorProDiscount?.toFloat(),
            hirerFee = it.hirerFee?.toFloat(),
            creatorProHirerDiscount = it.creatorProHirerDiscount?.toFloat(),
            netEstimate = it.netEstimate?.toFloat(),
            netEstimates =
                PaymentProviderAmount(
                    it.netEstimates?.stripe?.toFloat(),
                    it.netEstimates?.paypal?.toFloat()
                ),
            projectAmount = it.projectAmount?.toFloat(),
            stripeFee = it.stripeFee?.toFloat(),
            paymentProviderFees =
                PaymentProviderAmount(
                    it.paymentProviderFees?.stripe?.toFloat(),
                    it.paymentProviderFees?.paypal?.toFloat()
                ),
            totalAmount = it.totalAmount?.toFloat()
        )
    }
    // projectStatus and projectType use the enums' valueOf by name, so a server status or type
    // that is missing from the local enum throws IllegalArgumentException and fails the whole
    // conversion. fileAttachments turns a null list into an empty one and drops null entries.
    // paymentPlan reads total, initial and remaining without null checks. proposalPayments uses
    // map, not mapNotNull, so payments [p0, null] give two entries, with the second having every
    // field null. A null payments list leaves proposalPayments null.
    return FreelanceProject(
        id = projectFragment.projectId.toInt(),
        creatorId = projectFragment.creator?.id,
        title = projectFragment.title,
        unitAmount = projectFragment.unitAmount.toFloat(),
        currency = projectFragment.currency,
        currencyScale = projectFragment.currencyScale.toInt(),
        projectStatus = com.telvono.network.inbox.data.FreelanceProjectStatus.valueOf(projectFragment.status.name),
        projectType = FreelanceProjectType.valueOf(projectFragment.type.name),
        fileAttachments = ArrayList(projectFragment.attachedFiles?.mapNotNull {
            it?.let { it.fragments.inboxFileAttachmentFragment.toInboxFileAttachment() }
        } ?: emptyList()),
        modifiedOn = projectFragment.modifiedOn.toInt(),
        upfrontPercent = projectFragment.upfrontPercent.toInt(),
        description = projectFragment.description,
        breakdown = fee,
        paypalOrderId = projectFragment.payments?.getOrNull(0)?.paypalOrderId,
        paymentPlan = projectFragment.paymentPlan?.let { paymentPlanEstimate ->
            EntireFreelancePaymentBreakdown(
                total =
                    paymentPlanEstimate.total.fragments.paymentBreakdown.toFreelancePaymentBreakdown(),
                initial =
                    paymentPlanEstimate.initial.fragments.paymentBreakdown.toFreelancePaymentBreakdown(),
                remaining =
                    paymentPlanEstimate.remaining.fragments.paymentBreakdown.toFreelancePaymentBreakdown(),
            )
        },
        proposalPayments = projectFragment.payments?.map { payment ->
            ProposalPayment(
                breakdown =
                    payment?.breakdown?.let { paymentBreakdown ->
                        FreelancePaymentBreakdown(
                            creativeFee = paymentBreakdown.creativeFee?.toFloat(),
                            creatorProDiscount = paymentBreakdown.creatorProDiscount?.toFloat(),
                            hirerFee = paymentBreakdown.hirerFee?.toFloat(),
                            creatorProHirerDiscount = paymentBreakdown.creatorProHirerDiscount?.toFloat(),
                            netEstimate = paymentBreakdown.netEstimate?.toFloat(),
                            netEstimates =
                                PaymentProviderAmount(
                                    paymentBreakdown.netEstimates?.stripe?.toFloat(),
                                    paymentBreakdown.netEstimates?.paypal?.toFloat()
                                ),
                            projectAmount = paymentBreakdown.projectAmount?.toFloat(),
                            stripeFee = paymentBreakdown.stripeFee?.toFloat(),
                            paymentProviderFees =
                                PaymentProviderAmount(
                                    paymentBreakdown.paymentProviderFees?.stripe?.toFloat(),
                                    paymentBreakdown.paymentProviderFees?.paypal?.toFloat()
                                ),
                            totalAmount = paymentBreakdown.totalAmount?.toFloat()
                        )
                    },
                currency = payment?.currency,
                currencyScale = payment?.currencyScale?.toInt(),
                id = payment?.id?.toInt(),
                modifiedOn = payment?.modifiedOn?.toInt(),
                netAmount = payment?.netAmount?.toFloat(),
                paypalOrderId = payment?.paypalOrderId,
                status = payment?.status,
                unitAmount = payment?.unitAmount,
                type = payment?.type
            )
        },
        netAmount = projectFragment.payments?.getOrNull(0)?.netAmount?.toFloat(),
        briefInfo = projectFragment.brief?.fragments?.freelanceBriefPublicInfoFragment?.toFreelancerBriefPublicInfo(),
    )
}

/**
 * Reads projects only from the first recipient of the viewer's thread. Any null along that path
 * returns an empty list, and null project entries are dropped before each one is converted with
 * toFreelanceProject.
 */
fun FreelanceProjectsWithMeQuery.Data.toFreelanceProjects(): List<FreelanceProject> {
    val projectsWithMe = this.viewer?.inboxThread?.recipients?.firstOrNull()
        ?.freelanceProjectUserInfo?.projectsWithMe
        ?: return emptyList()

    return projectsWithMe.toList()
        .filterNotNull()
        .map { it.fragments.freelanceProjectFragment.toFreelanceProject() }
}

/**
 * A null extension becomes an empty string. threadId is parsed with toLongOrNull, so a threadId
 * that is not numeric gives null instead of throwing.
 */
fun InboxFileAttachmentFragment.toInboxFileAttachment(): InboxFileAttachment {
    val attachmentFragment = this
    return InboxFileAttachment(
        assetId = attachmentFragment.assetId,
        createdOn = attachmentFragment.createdOn.toInt(),
        extension = attachmentFragment.extension ?: "",
        mimeType = attachmentFragment.mimeType,
        renditionUrl = attachmentFragment.renditionUrl,
        size = attachmentFragment.size,
        sourceWidth = attachmentFragment.sourceWidth.toInt(),
        sourceHeight = attachmentFragment.sourceHeight.toInt(),
        title = attachmentFragment.title,
        threadId = attachmentFragment.threadId.toLongOrNull(),
        userId = attachmentFragment.userId,
    )
}

/**
 * Returns null when the thread has no message nodes. Otherwise it summarizes the thread from the
 * first node only; if that node lacks the message fragment, the result is also null.
 */
fun InboxThreadFragment.toInboxThread(folder: MessageFolderType): InboxThread? {
    val messages = this.messages?.nodes
    if (messages.isNullOrEmpty()) return null
    return messages.firstOrNull()?.fragments?.inboxMessageFragment?.let { message ->
        buildInboxThreadFromMessage(message, folder, this)
    }
}

/**
 * Builds the list-row summary of a thread from one message. The attachments decide both the
 * file-message type and the preview text, and the thread fragment supplies the ids, counts, dates,
 * recipients and parent entity. A null message is allowed and gives the zero and empty-string
 * defaults below.
 */
fun buildInboxThreadFromMessage(
    message: InboxMessageFragment?,
    folder: MessageFolderType,
    threadFrag: InboxThreadFragment
): InboxThread {
    // A null message or a null attachments list is treated as no attachments, which yields NONE
    // and text taken from the message body.
    val mediaUrl = message?.attachments ?: emptyList()

    // Only a leading file attachment counts as a file message
    val (messageType, thumbnailName) =
        if (mediaUrl.isNotEmpty()) {
            val attachment = mediaUrl[0]?.asInboxFileAttachment
            when {
                attachment == null -> InboxThread.FileAttachmentMessageType.NONE to ""
                // Worked cases: [file "report" with "pdf"] gives SINGLE and "report.pdf"; [file,
                // anything] gives MULTIPLE and ""; [placeholder, file] gives NONE, because the
                // first entry is not a file.
                mediaUrl.size <= 1 -> {
                    val thumb = "" + attachment.fragments.inboxFileAttachmentFragment.title + "." +
                            attachment.fragments.inboxFileAttachmentFragment.extension
                    InboxThread.FileAttachmentMessageType.SINGLE to thumb
                }
                else -> InboxThread.FileAttachmentMessageType.MULTIPLE to ""
            }
        } else {
            InboxThread.FileAttachmentMessageType.NONE to ""
        }

    val attachment = mediaUrl.firstOrNull()
    // Only the first attachment is checked, in the order shown, and the first matching kind
    // decides the text. When every branch gives null, lastMessagePart falls back to the message
    // body and then to "".
    val messageText = when {
        // 1. Handle placeholder
        attachment?.asInboxAttachmentPlaceholder != null -> attachment.asInboxAttachmentPlaceholder?.placeholder

        // 2. Handle FreelancePayment
        attachment?.asFreelancePayment != null -> {
            val payment = attachment.asFreelancePayment?.fragments?.freelancePaymentFragment?.let {
                it.toFreelancePayment()
            }
            // The preview reads as the formatted unit amount followed by the project title,
            // separated by a space.
            payment?.let {
                "${it.formatUnitAmount()} ${it.project?.title}"
            }
        }

        // 3. Handle FreelanceProject
        attachment?.asFreelanceProject != null -> {
            // formatAmount receives true only when BehanceUserManager.behanceUser's id equals the
            // sender's id. When both are null, they also compare equal and give true.
            attachment.asFreelanceProject?.fragments?.freelanceProjectFragment?.let { projectFragment ->
                val project = projectFragment.toFreelanceProject()
                "${project.formatAmount(BehanceUserManager.behanceUser?.id == message?.sender?.id)} ${project.title}"
            }
        }

        // 4. Handle ProjectUpdateAttachment
        attachment?.asFreelanceProjectUpdateAttachment != null -> {
            // The project update's raw projectStatus value is used as the preview text unchanged.
            attachment.asFreelanceProjectUpdateAttachment?.projectStatus
        }

        else -> null
    }

    // Only the first parent entity is used; with none, type and title stay null.
    val parentEntity = threadFrag.parentEntities.firstOrNull()
    // The type is derived from the first parent entity's __typename together with its job type,
    // when it is a job item.
    val parentEntityType =
        ParentEntityType.fromTypename(
            parentEntity?.__typename,
            parentEntity?.asJobItem?.jobType
        )

    // A brief title takes precedence over a job item title. When neither is present, the title is
    // null.
    val parentEntityTitle =
        parentEntity?.asFreelanceBriefPublicInfo?.title ?: parentEntity?.asJobItem?.title

    // When the message is null, lastMessageOn is 0 and the id and sender name are empty strings.
    // The thread's own fields are read directly from threadFrag.
    return InboxThread(
        lastMessageOn = message?.createdOn?.toInt() ?: 0,
        modifiedOn = threadFrag.modifiedOn.toInt(),
        lastMessagePart = messageText ?: (message?.message ?: ""),
        lastMessageId = message?.id ?: "",
        lastMessageBy = message?.sender?.displayName ?: "",
        recipients = threadFrag.recipients.toBehanceUsers(),
        id = threadFrag.id,
        isJob = threadFrag.isJob,
        createdOn = threadFrag.createdOn.toInt(),
        unreadCount = threadFrag.unreadCount.toInt(),
        isArchived = threadFrag.isArchived,
        folder = folder,
        fileAttachmentMessage = messageType to thumbnailName,
        parentEntityType = parentEntityType,
        parentEntityTitle = parentEntityTitle,
    )
}

/**
 * Unlike toFreelancePaymentBreakdown, every missing amount here becomes 0f, and the
 * provider-specific nets and fees are flattened into four separate fields. A breakdown whose
 * netEstimates is null therefore shows both nets as 0f.
 */
fun PaymentBreakdownFragment.toInboxDomain(): com.telvono.network.inbox.data.PaymentBreakdown =
    com.telvono.network.inbox.data.PaymentBreakdown(
        creativeFee = this.creativeFee?.toFloat() ?: 0f,
        creatorProDiscount = this.creatorProDiscount?.toFloat() ?: 0f,
        hirerFee = this.hirerFee?.toFloat() ?: 0f,
        projectAmount = this.projectAmount?.toFloat() ?: 0f,
        totalAmount = this.totalAmount?.toFloat() ?: 0f,
        stripeNet = this.netEstimates?.stripe?.toFloat() ?: 0f,
        stripeFee = this.paymentProviderFees?.stripe?.toFloat() ?: 0f,
        paypalNet = this.netEstimates?.paypal?.toFloat() ?: 0f,
        paypalFee = this.paymentProviderFees?.paypal?.toFloat() ?: 0f
    )

/**
 * Returns the ids of the first recipient's completed projects that the viewer has not reviewed and
 * whose status maps to COMPLETE. Any null along the path to completedProjects gives an empty list,
 * and null entries are dropped.
 */
fun FreelanceProjectsWithMeQuery.Data.getCompletedProjectIds(): List<Int> {
    val completedProjects = this
        .viewer
        ?.inboxThread
        ?.recipients
        ?.firstOrNull()
        ?.freelanceProjectUserInfo
        ?.completedProjects
        ?: return emptyList()

    return completedProjects.toList()
        .filterNotNull()
        .filter {
            // Projects the viewer has already reviewed are excluded before their status is looked
            // at.
            if (it.hasViewerReviewed) {
                false
            } else {
                // This table lists no ACTIVE entry, so ACTIVE falls to UNKNOWN here. Because only
                // COMPLETE passes, that makes no difference to the result. For example, {not
                // reviewed, COMPLETE, id 7}, {reviewed, COMPLETE, id 8} and {not reviewed, ACTIVE,
                // id 9} give [7].
                val status = when (it.status) {
                    FreelanceProjectStatus.NEW -> com.telvono.network.inbox.data.FreelanceProjectStatus.NEW
                    FreelanceProjectStatus.ACCEPTED -> com.telvono.network.inbox.data.FreelanceProjectStatus.ACCEPTED
                    FreelanceProjectStatus.DECLINED -> com.telvono.network.inbox.data.FreelanceProjectStatus.DECLINED
                    FreelanceProjectStatus.CANCELED -> com.telvono.network.inbox.data.FreelanceProjectStatus.CANCELED
                    FreelanceProjectStatus.COMPLETE -> com.telvono.network.inbox.data.FreelanceProjectStatus.COMPLETE
                    FreelanceProjectStatus.DISCARDED -> com.telvono.network.inbox.data.FreelanceProjectStatus.DISCARDED
                    else -> com.telvono.network.inbox.data.FreelanceProjectStatus.UNKNOWN
                }
                status == com.telvono.network.inbox.data.FreelanceProjectStatus.COMPLETE
            }
        }
        .map { it.id.toInt() }
}
