/*
 * Describes a GraphQL subscription that streams changes to one inbox thread and parses each pushed
 * result into typed Kotlin objects. The two constructor values are written as the $context and
 * $threadId variables by serializeVariables, the document text names the fields to fetch, and
 * adapter() turns each incoming payload into Data. Data.threadUpdate carries the server's
 * __typename plus three nullable As* members, one per inline-fragment branch in the document: a
 * new message, an updated message, or the id of a deleted message. Both message branches hold the
 * full message shape through InboxMessageFragment, while rootField describes the same selection
 * tree to Apollo as a CompiledField.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.ThreadUpdatesSubscription_ResponseAdapter
import com.telvono.behancefoundation.adapter.ThreadUpdatesSubscription_VariablesAdapter
import com.telvono.behancefoundation.fragment.InboxMessageFragment
import com.telvono.behancefoundation.selections.ThreadUpdatesSubscriptionSelections
import com.telvono.behancefoundation.type.GQLSubscription
import com.telvono.behancefoundation.type.SubscriptionContext

/**
 * GraphQL subscription to the updates of the thread with the given id.
 */
data class ThreadUpdatesSubscription(
    val context: SubscriptionContext,
    val threadId: String,
) : Subscription<ThreadUpdatesSubscription.Data> {
    /**
     * Returns a fixed identifier that does not depend on the constructor values, so every instance
     * shares it. Data-class equality still compares context and threadId, so two subscriptions to
     * different threads are unequal even though id(), name() and document() match.
     */
    override fun id(): String = "7bb376fc63562acfce723187cf2d0c938b141c8af0758b5dd444a17fcd546cdf"

    /**
     * Must equal the operation name written after the subscription keyword in document(). Apollo
     * passes it as the operation name alongside the variables.
     */
    override fun name(): String = "ThreadUpdates"

    /**
     * Holds the subscription followed by every fragment it reaches, directly or through other
     * fragments; for example inboxMessageFragment pulls in storySegmentFragment, which pulls in
     * imageProps. Each update branch is chosen by __typename. InboxThreadUpdateMessageDelete
     * selects only id, so a deletion never carries message content. Aliases such as briefCurrency:
     * currency or inboxProjectId: id change the keys in the JSON response, so the response
     * adapters must read the alias names, not the schema names. Editing a fragment here without
     * changing the matching adapters and selections makes the parsed shape disagree with what the
     * server sends.
     */
    override fun document(): String =
        "subscription ThreadUpdates(\$context: SubscriptionContext!, \$threadId: String!) { threadUpdate(context: \$context, threadId: \$threadId) { __typename ... on InboxThreadUpdateNewMessage { message { __typename ...inboxMessageFragment } } ... on InboxThreadUpdateMessageUpdate { message { __typename ...inboxMessageFragment } } ... on InboxThreadUpdateMessageDelete { id } } }  fragment imageProps on ImageRendition { url width height }  fragment storySegmentAnnotationLink on AnnotationLink { url content type id segmentId tagId }  fragment storySegmentAnnotationFragment on StorySegmentAnnotation { size_420 { __typename ...imageProps } size_720 { __typename ...imageProps } size_750 { __typename ...imageProps } size_840 { __typename ...imageProps } size_1242 { __typename ...imageProps } size_1440 { __typename ...imageProps } size_60 { __typename ...imageProps } size_120 { __typename ...imageProps } size_180 { __typename ...imageProps } size_28 { __typename ...imageProps } }  fragment storySegmentMediaFragment on StorySegmentMedia { size_640 { __typename ...imageProps } size_1024 { __typename ...imageProps } size_1280 { __typename ...imageProps } size_420 { __typename ...imageProps } size_720 { __typename ...imageProps } size_750 { __typename ...imageProps } size_840 { __typename ...imageProps } size_1242 { __typename ...imageProps } size_1440 { __typename ...imageProps } size_60 { __typename ...imageProps } size_120 { __typename ...imageProps } size_180 { __typename ...imageProps } size_28 { __typename ...imageProps } }  fragment storySegmentPosterFragment on StorySegmentPoster { size_420 { __typename ...imageProps } size_720 { __typename ...imageProps } size_750 { __typename ...imageProps } size_840 { __typename ...imageProps } size_1242 { __typename ...imageProps } size_1440 { __typename ...imageProps } size_60 { __typename ...imageProps } size_120 { __typename ...imageProps } size_180 { __typename ...imageProps } size_28 { __typename ...imageProps } }  fragment storySegmentFragment on StorySegment { id storyId hasMatureContent url shortUrl postedOn viewCount annotationLinks { __typename ...storySegmentAnnotationLink } reactionSummary { type count } originalDimensions { width height } annotations { __typename ...storySegmentAnnotationFragment } media { __typename ...storySegmentMediaFragment } poster { __typename ...storySegmentPosterFragment } type durationMs }  fragment inboxHireMeDataFragment on InboxHireMeData { budget company currency location remote isFreelance isFullTime timeline timelineLabel freelanceProjectStatus }  fragment freelanceServiceFragment on FreelanceService { id categories { id name } concepts currency currencyScale deliveryTime description examples { __typename ... on ImageModule { colors { r g b } imageSizes { size_disp { __typename ...imageProps } size_max_632 { __typename ...imageProps } size_max_316 { __typename ...imageProps } size_max_158 { __typename ...imageProps } size_hd { __typename ...imageProps } size_fs { __typename ...imageProps } size_2800 { __typename ...imageProps } size_1400 { __typename ...imageProps } size_max_1200 { __typename ...imageProps } size_disp_webp { __typename ...imageProps } size_max_632_webp { __typename ...imageProps } size_max_316_webp { __typename ...imageProps } size_max_158_webp { __typename ...imageProps } size_hd_webp { __typename ...imageProps } size_fs_webp { __typename ...imageProps } size_2800_webp { __typename ...imageProps } size_1400_webp { __typename ...imageProps } size_max_1200_webp { __typename ...imageProps } } } ... on Project { id colors { r g b } covers { size_original_webp { __typename ...imageProps } size_original { __typename ...imageProps } size_max_808_webp { __typename ...imageProps } size_max_808 { __typename ...imageProps } size_808_webp { __typename ...imageProps } size_808 { __typename ...imageProps } size_404_webp { __typename ...imageProps } size_404 { __typename ...imageProps } size_230_webp { __typename ...imageProps } size_230 { __typename ...imageProps } size_202_webp { __typename ...imageProps } size_202 { __typename ...imageProps } size_115_webp { __typename ...imageProps } size_115 { __typename ...imageProps } } } } revisions title user { id displayName location isResponsiveToHiring images { size_50 { __typename ...imageProps } size_115 { __typename ...imageProps } } } unitAmount url }  fragment serviceRequestFragment on FreelanceServiceRequest { clientTimeline company status freelanceService { __typename ...freelanceServiceFragment } }  fragment inboxFileAttachmentFragment on InboxFileAttachment { assetId createdOn extension messageId mimeType renditionUrl size sourceWidth sourceHeight title threadId userId }  fragment freelanceBriefFileAttachmentFragment on FreelanceBriefFileAttachment { assetId createdOn extension mimeType renditionUrl size sourceWidth sourceHeight title }  fragment freelanceBriefPublicInfoFragment on FreelanceBriefPublicInfo { budgetMax budgetMin company companyUrl companyLogo { size_max { __typename ...imageProps } size_180 { __typename ...imageProps } } createdOn briefCurrency: currency currencyScale description deliverables candidateInfo additionalDetails designStyle id modifiedOn owner { id username displayName firstName lastName images { size_50 { __typename ...imageProps } size_100 { __typename ...imageProps } size_115 { __typename ...imageProps } size_138 { __typename ...imageProps } size_230 { __typename ...imageProps } size_276 { __typename ...imageProps } } } briefTimeline: timeline title status briefAttachedFiles: attachedFiles { __typename ...freelanceBriefFileAttachmentFragment } }  fragment paymentBreakdown on FreelancePaymentBreakdown { creativeFee creatorProDiscount hirerFee creatorProHirerDiscount netEstimate netEstimates { paypal stripe } projectAmount stripeFee paymentProviderFees { paypal stripe } totalAmount }  fragment freelanceProjectFragment on FreelanceProject { creator { id } inboxProjectId: id inboxProjectTitle: title inboxProjectDescription: description attachedFiles { __typename ...inboxFileAttachmentFragment } inboxProjectUnitAmount: unitAmount inboxProjectUpfrontPercent: upfrontPercent inboxProjectCurrency: currency inboxProjectCurrencyScale: currencyScale inboxProjectType: type inboxProjectStatus: status modifiedOn brief { __typename ...freelanceBriefPublicInfoFragment } paymentPlan { total { __typename ...paymentBreakdown } initial { __typename ...paymentBreakdown } remaining { __typename ...paymentBreakdown } } payments { __typename ... on FreelancePayment { id paypalOrderId breakdown { creativeFee creatorProDiscount hirerFee creatorProHirerDiscount netEstimate netEstimates { paypal stripe } projectAmount stripeFee paymentProviderFees { paypal stripe } totalAmount paymentProviderFees { paypal stripe } } currency currencyScale modifiedOn netAmount paypalOrderId status unitAmount type } } }  fragment freelancePaymentFragment on FreelancePayment { breakdown { creativeFee creatorProDiscount hirerFee netEstimate netEstimates { paypal stripe } stripeFee projectAmount totalAmount } id modifiedOn netAmount project { __typename ...freelanceProjectFragment } paymentCurrency: currency paymentCurrencyScale: currencyScale paymentStatus: status recipient { id firstName lastName } sender { id firstName lastName } paymentUnitAmount: unitAmount }  fragment invalidServiceRequestFragment on InvalidFreelanceServiceRequest { company invalidRequestTimeline: clientTimeline }  fragment freelancePaymentRequestFragment on FreelancePaymentRequestAttachment { freelancePayment { __typename ...freelancePaymentFragment } freelanceProject { title } }  fragment invalidFreelanceBriefInviteFragment on InvalidFreelanceBriefInvite { invalidBrief: brief { description title modifiedOn createdOn } }  fragment inboxMessageFragment on InboxThreadMessage { id sender { id } createdOn sender { id username displayName firstName lastName images { size_50 { __typename ...imageProps } size_115 { __typename ...imageProps } } canReceiveFreelanceProposal isActive isDeleted } message isRead isRisky hasDeletedContent hasScamWarning attachments { __typename ... on StorySegment { __typename ...storySegmentFragment } ... on ExpiredStorySegment { id } ... on InboxHireMeData { __typename ...inboxHireMeDataFragment } ... on FreelanceServiceRequest { __typename ...serviceRequestFragment } ... on FreelancePayment { __typename ...freelancePaymentFragment } ... on FreelanceProject { __typename ...freelanceProjectFragment } ... on InvalidFreelanceServiceRequest { __typename ...invalidServiceRequestFragment } ... on FreelanceProjectUpdateAttachment { projectStatus: status hasViewerReviewed updateType: type freelanceProject { __typename ...freelanceProjectFragment } } ... on FreelancePaymentRequestAttachment { __typename ...freelancePaymentRequestFragment } ... on InboxAttachmentPlaceholder { placeholder } ... on InboxFileAttachment { __typename ...inboxFileAttachmentFragment } ... on FreelanceBriefPublicInfo { __typename ...freelanceBriefPublicInfoFragment } ... on InvalidFreelanceBriefInvite { __typename ...invalidFreelanceBriefInviteFragment } } }"

    /**
     * Apollo's normalized cache walks this tree, not the document text, when it writes or reads
     * records. Its root is a field named "data" typed as the subscription root, and its children
     * come from ThreadUpdatesSubscriptionSelections. Those selections must list the same fields as
     * document(), or cached results will miss fields or hold extra ones.
     */
    override fun rootField(): CompiledField {
        // A new builder is made on each call, and selections must be attached before build(),
        // because the built CompiledField carries the selection list it had at that point.
        return CompiledField.Builder(
            name = "data",
            type = GQLSubscription.type
        )
            .selections(ThreadUpdatesSubscriptionSelections.threadUpdateQuerySelections)
            .build()
    }

    /**
     * Writes the variables object that goes with the document; the caller supplies the JsonWriter
     * positioned where that object belongs.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The whole instance is passed, so the adapter can read both context and threadId.
        // customScalarAdapters is forwarded so that any custom scalar inside SubscriptionContext
        // is encoded with the adapter registered for it.
        ThreadUpdatesSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the Data response adapter into the ObjectAdapter type that Subscription.adapter
     * requires. Each subscription event is run through it to build one Data value. A null
     * threadUpdate in the payload yields Data(threadUpdate = null).
     */
    override fun adapter(): ObjectAdapter<Data> = ThreadUpdatesSubscription_ResponseAdapter.Data.obj()

    /**
     * @param threadUpdate The update received for the thread
     */
    data class Data(
        val threadUpdate: ThreadUpdate?,
    ) : Subscription.Data

    /**
     * @param __typename The name of this GraphQL type
     */
    data class ThreadUpdate(
        val __typename: String,
        val asInboxThreadUpdateNewMessage: AsInboxThreadUpdateNewMessage?,
        val asInboxThreadUpdateMessageUpdate: AsInboxThreadUpdateMessageUpdate?,
        val asInboxThreadUpdateMessageDelete: AsInboxThreadUpdateMessageDelete?,
    )

    /**
     * @param __typename The name of this GraphQL type
     * @param message Message received by the thread
     */
    data class AsInboxThreadUpdateNewMessage(
        val __typename: String,
        val message: Message?,
    )

    /**
     * @param __typename The name of this GraphQL type
     * @param message Updated message
     */
    data class AsInboxThreadUpdateMessageUpdate(
        val __typename: String,
        val message: Message1?,
    )

    /**
     * @param __typename The name of this GraphQL type
     * @param id ID of the message that needs to be deleted
     */
    data class AsInboxThreadUpdateMessageDelete(
        val __typename: String,
        val id: String,
    )

    /**
     * @param __typename The name of this GraphQL type
     * @param fragments The fragments that this type applies to
     */
    data class Message(
        val __typename: String,
        val fragments: Fragments,
    ) {
        /**
         * Has one non-null property, so a Message can only be built when the inboxMessageFragment
         * fields were parsed for it. Code that reads a new message uses
         * message?.fragments?.inboxMessageFragment, since message itself may be null in
         * AsInboxThreadUpdateNewMessage.
         */
        data class Fragments(
                val inboxMessageFragment: InboxMessageFragment,
        )
    }

    /**
     * @param __typename The name of this GraphQL type
     * @param fragments The fragments that this type applies to
     */
    data class Message1(
        val __typename: String,
        val fragments: Fragments,
    ) {
        /**
         * Has the same single property as Message.Fragments but is a separate type, because
         * Message1 belongs to the InboxThreadUpdateMessageUpdate branch. To treat new and updated
         * messages alike, take inboxMessageFragment from either one; Message and Message1 cannot
         * be assigned to each other.
         */
        data class Fragments(
                val inboxMessageFragment: InboxMessageFragment,
        )
    }

    /**
     * The empty companion gives callers a place to attach extension functions or values through
     * ThreadUpdatesSubscription.Companion without editing this class.
     */
    companion object
}
