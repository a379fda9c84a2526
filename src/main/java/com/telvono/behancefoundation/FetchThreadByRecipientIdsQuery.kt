/*
 * Describes one Apollo Kotlin GraphQL query that fetches the signed-in viewer's inbox thread with
 * a given list of recipient user ids, together with one page of that thread's messages. An
 * instance holds the two variables. Apollo writes them to JSON through serializeVariables, sends
 * the operation text from document() or its identifier from id(), and turns the JSON reply into
 * the nested data classes through adapter(). rootField() gives Apollo the same selection tree as a
 * compiled structure that Apollo's normalized cache can walk. The nested classes follow the
 * selection set: Data holds Viewer, which holds InboxThread, which holds Recipient, Images,
 * Messages, PageInfo, Node and LastInquiryMessage.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.FetchThreadByRecipientIdsQuery_ResponseAdapter
import com.telvono.behancefoundation.adapter.FetchThreadByRecipientIdsQuery_VariablesAdapter
import com.telvono.behancefoundation.fragment.ImageProps
import com.telvono.behancefoundation.fragment.InboxMessageFragment
import com.telvono.behancefoundation.selections.FetchThreadByRecipientIdsQuerySelections

// Executable Query: FetchThreadByRecipientIds
data class FetchThreadByRecipientIdsQuery(
  val recipientIds: List<Long?>,
  val paginationToken: Optional<String?> = Optional.Absent
) : Query<FetchThreadByRecipientIdsQuery.Data> {
  /**
   * Returns a fixed string that names this operation for the server when Apollo's persisted
   * queries are used. It belongs to the exact text of OPERATION_DOCUMENT, so editing the document
   * without a matching new identifier would make the server's lookup by id disagree with the query
   * text.
   */
  override fun id(): String = "8deebe8d935bd378dc6091656e3720b982aa5de02491948d54a735023824d1bf"

  /**
   * Apollo sends this text as the query body whenever the full document is sent and not only the
   * identifier.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Must match the operation name written inside OPERATION_DOCUMENT, because the request carries
   * both and a server resolves the operation by that name.
   */
  override fun name(): String = OPERATION_NAME

  /**
   * Called by Apollo while it builds the request, before anything is sent. It writes recipientIds
   * and paginationToken as the "variables" JSON object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // All of the writing is done by the variables adapter, which reads the fields of this
    // instance. In Apollo, Optional.Absent (the default) is kept apart from
    // Optional.Present(null), so a first request can leave paginationToken out entirely rather
    // than sending an explicit null.
    FetchThreadByRecipientIdsQuery_VariablesAdapter.serializeVariables(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the object-level response adapter so that it can read the data object from JSON.
   * Parsing therefore yields a Data whose shape follows the nested classes below.
   */
  override fun adapter(): ObjectAdapter<Data> = FetchThreadByRecipientIdsQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root of the compiled selection tree. Apollo's normalized cache uses this tree to
   * know which fields to store and read for this query.
   */
  override fun rootField(): CompiledField {
    // The root field is named "data" and is typed as the schema's Query type, which mirrors the
    // top level of a GraphQL response.
    val builder = CompiledField.Builder("data", com.telvono.behancefoundation.type.Query.type)
    // Only the viewer field is selected at the root. Its children come from the selections object,
    // which must stay in step with OPERATION_DOCUMENT.
    return builder.selections(FetchThreadByRecipientIdsQuerySelections.viewerSelections).build()
  }

  /**
   * Top-level result. Because viewer is nullable, callers must handle a response in which the
   * server returned no viewer.
   */
  data class Data(
    val viewer: Viewer?
  ) : Query.Data

  /**
   * The signed-in user, plus the single thread that matches the requested recipientIds. That
   * thread is nullable, so a lookup that finds no thread arrives as null rather than as an error.
   */
  data class Viewer(
    val id: Long,
    val username: String,
    val inboxThread: InboxThread?
  )

  /**
   * A thread as the document selects it. createdOn and unreadCount are held as Long, messages may
   * be null, and lastInquiryMessage may be null as well. The recipients list itself is non-null.
   */
  data class InboxThread(
    val id: String,
    val isMessagingEnabled: Boolean,
    val recipients: List<Recipient>,
    val isJob: Boolean,
    val createdOn: Long,
    val unreadCount: Long,
    val messages: Messages?,
    val containsInquiry: Boolean,
    val lastInquiryMessage: LastInquiryMessage?
  )

  /**
   * One thread participant. canReceiveFreelanceProposal is the field that the document asks for
   * with the argument upsellEligible set to true, so its value reflects that argument.
   */
  data class Recipient(
    val id: Long,
    val username: String,
    val displayName: String,
    val firstName: String,
    val lastName: String,
    val isCommissionedProjectHirer: Boolean,
    val images: Images,
    val canReceiveFreelanceProposal: Boolean,
    val isActive: Boolean,
    val isDeleted: Boolean
  )

  /**
   * Two avatar renditions, and either may be missing. Each non-null size carries the imageProps
   * fragment, which the document defines as url, width and height.
   */
  data class Images(
    val size_50: Size_50?,
    val size_115: Size_115?
  )

  /**
   * Shares its shape with Size_115, but each selection gets its own class. __typename is kept
   * alongside the fragment so that the response adapter can check the concrete type before it
   * reads the fragment fields.
   */
  data class Size_50(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * Wraps the reused imageProps fragment, so image fields are reached as fragments.imageProps
     * and not as direct properties.
     */
    data class Fragments(
      val imageProps: ImageProps
    )
  }

  /**
   * Same shape as Size_50, but for the 115 rendition. Code that handles both sizes has to treat
   * the two types separately or map them to ImageProps.
   */
  data class Size_115(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * Wraps the same imageProps fragment for the larger size.
     */
    data class Fragments(
      val imageProps: ImageProps
    )
  }

  /**
   * One page of messages, selected with messages(after: $paginationToken). To page forward, check
   * pageInfo. For example, if the first call leaves paginationToken Absent and the reply has
   * endCursor "c1" with hasNextPage true, the next call passes Optional.Present("c1").
   */
  data class Messages(
    val pageInfo: PageInfo,
    val nodes: List<Node>
  )

  /**
   * Both cursors are nullable, so an empty page may come back without cursors. hasNextPage is what
   * decides whether another request is worthwhile.
   */
  data class PageInfo(
    val startCursor: String?,
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean
  )

  /**
   * A single message in the page. Every field of the message, including its sender and its many
   * attachment variants, sits inside InboxMessageFragment and not directly on this class.
   */
  data class Node(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * Gives access to the shared inboxMessageFragment, so message handling code can be reused
     * between page nodes and lastInquiryMessage.
     */
    data class Fragments(
      val inboxMessageFragment: InboxMessageFragment
    )
  }

  /**
   * Uses the same message fragment as Node but is selected separately on the thread. It can be
   * null even while the thread itself is present.
   */
  data class LastInquiryMessage(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * Same fragment wrapper as Node.Fragments, but as its own class for this selection.
     */
    data class Fragments(
      val inboxMessageFragment: InboxMessageFragment
    )
  }

  /**
   * Holds the constant operation text and name that document() and name() return, so a single copy
   * is shared by every instance.
   */
  companion object {
    /**
     * Contains the query followed by every fragment it depends on, directly or through other
     * fragments, such as the attachment fragments pulled in by inboxMessageFragment. ${'$'} puts a
     * literal dollar sign into the Kotlin string, so that $recipientIds and $paginationToken reach
     * the server as GraphQL variables and are not treated as template references. Changing a
     * selection here also requires matching changes to the data classes, the response adapter, the
     * selections and id().
     */
    const val OPERATION_DOCUMENT: String =
        "query FetchThreadByRecipientIds(${'$'}recipientIds: [Int]!, ${'$'}paginationToken: String) { viewer { id username inboxThread(recipientIds: ${'$'}recipientIds) { id isMessagingEnabled recipients { id username displayName firstName lastName isCommissionedProjectHirer images { size_50 { __typename ...imageProps } size_115 { __typename ...imageProps } } canReceiveFreelanceProposal(upsellEligible: true) isActive isDeleted } isJob createdOn unreadCount messages(after: ${'$'}paginationToken) { pageInfo { startCursor endCursor hasNextPage hasPreviousPage } nodes { __typename ...inboxMessageFragment } } containsInquiry lastInquiryMessage { __typename ...inboxMessageFragment } } } }  fragment imageProps on ImageRendition { url width height }  fragment storySegmentAnnotationLink on AnnotationLink { url content type id segmentId tagId }  fragment storySegmentAnnotationFragment on StorySegmentAnnotation { size_420 { __typename ...imageProps } size_720 { __typename ...imageProps } size_750 { __typename ...imageProps } size_840 { __typename ...imageProps } size_1242 { __typename ...imageProps } size_1440 { __typename ...imageProps } size_60 { __typename ...imageProps } size_120 { __typename ...imageProps } size_180 { __typename ...imageProps } size_28 { __typename ...imageProps } }  fragment storySegmentMediaFragment on StorySegmentMedia { size_640 { __typename ...imageProps } size_1024 { __typename ...imageProps } size_1280 { __typename ...imageProps } size_420 { __typename ...imageProps } size_720 { __typename ...imageProps } size_750 { __typename ...imageProps } size_840 { __typename ...imageProps } size_1242 { __typename ...imageProps } size_1440 { __typename ...imageProps } size_60 { __typename ...imageProps } size_120 { __typename ...imageProps } size_180 { __typename ...imageProps } size_28 { __typename ...imageProps } }  fragment storySegmentPosterFragment on StorySegmentPoster { size_420 { __typename ...imageProps } size_720 { __typename ...imageProps } size_750 { __typename ...imageProps } size_840 { __typename ...imageProps } size_1242 { __typename ...imageProps } size_1440 { __typename ...imageProps } size_60 { __typename ...imageProps } size_120 { __typename ...imageProps } size_180 { __typename ...imageProps } size_28 { __typename ...imageProps } }  fragment storySegmentFragment on StorySegment { id storyId hasMatureContent url shortUrl postedOn viewCount annotationLinks { __typename ...storySegmentAnnotationLink } reactionSummary { type count } originalDimensions { width height } annotations { __typename ...storySegmentAnnotationFragment } media { __typename ...storySegmentMediaFragment } poster { __typename ...storySegmentPosterFragment } type durationMs }  fragment inboxHireMeDataFragment on InboxHireMeData { budget company currency location remote isFreelance isFullTime timeline timelineLabel freelanceProjectStatus }  fragment freelanceServiceFragment on FreelanceService { id categories { id name } concepts currency currencyScale deliveryTime description examples { __typename ... on ImageModule { colors { r g b } imageSizes { size_disp { __typename ...imageProps } size_max_632 { __typename ...imageProps } size_max_316 { __typename ...imageProps } size_max_158 { __typename ...imageProps } size_hd { __typename ...imageProps } size_fs { __typename ...imageProps } size_2800 { __typename ...imageProps } size_1400 { __typename ...imageProps } size_max_1200 { __typename ...imageProps } size_disp_webp { __typename ...imageProps } size_max_632_webp { __typename ...imageProps } size_max_316_webp { __typename ...imageProps } size_max_158_webp { __typename ...imageProps } size_hd_webp { __typename ...imageProps } size_fs_webp { __typename ...imageProps } size_2800_webp { __typename ...imageProps } size_1400_webp { __typename ...imageProps } size_max_1200_webp { __typename ...imageProps } } } ... on Project { id colors { r g b } covers { size_original_webp { __typename ...imageProps } size_original { __typename ...imageProps } size_max_808_webp { __typename ...imageProps } size_max_808 { __typename ...imageProps } size_808_webp { __typename ...imageProps } size_808 { __typename ...imageProps } size_404_webp { __typename ...imageProps } size_404 { __typename ...imageProps } size_230_webp { __typename ...imageProps } size_230 { __typename ...imageProps } size_202_webp { __typename ...imageProps } size_202 { __typename ...imageProps } size_115_webp { __typename ...imageProps } size_115 { __typename ...imageProps } } } } revisions title user { id displayName location isResponsiveToHiring images { size_50 { __typename ...imageProps } size_115 { __typename ...imageProps } } } unitAmount url }  fragment serviceRequestFragment on FreelanceServiceRequest { clientTimeline company status freelanceService { __typename ...freelanceServiceFragment } }  fragment inboxFileAttachmentFragment on InboxFileAttachment { assetId createdOn extension messageId mimeType renditionUrl size sourceWidth sourceHeight title threadId userId }  fragment freelanceBriefFileAttachmentFragment on FreelanceBriefFileAttachment { assetId createdOn extension mimeType renditionUrl size sourceWidth sourceHeight title }  fragment freelanceBriefPublicInfoFragment on FreelanceBriefPublicInfo { budgetMax budgetMin company companyUrl companyLogo { size_max { __typename ...imageProps } size_180 { __typename ...imageProps } } createdOn briefCurrency: currency currencyScale description deliverables candidateInfo additionalDetails designStyle id modifiedOn owner { id username displayName firstName lastName images { size_50 { __typename ...imageProps } size_100 { __typename ...imageProps } size_115 { __typename ...imageProps } size_138 { __typename ...imageProps } size_230 { __typename ...imageProps } size_276 { __typename ...imageProps } } } briefTimeline: timeline title status briefAttachedFiles: attachedFiles { __typename ...freelanceBriefFileAttachmentFragment } }  fragment paymentBreakdown on FreelancePaymentBreakdown { creativeFee creatorProDiscount hirerFee creatorProHirerDiscount netEstimate netEstimates { paypal stripe } projectAmount stripeFee paymentProviderFees { paypal stripe } totalAmount }  fragment freelanceProjectFragment on FreelanceProject { creator { id } inboxProjectId: id inboxProjectTitle: title inboxProjectDescription: description attachedFiles { __typename ...inboxFileAttachmentFragment } inboxProjectUnitAmount: unitAmount inboxProjectUpfrontPercent: upfrontPercent inboxProjectCurrency: currency inboxProjectCurrencyScale: currencyScale inboxProjectType: type inboxProjectStatus: status modifiedOn brief { __typename ...freelanceBriefPublicInfoFragment } paymentPlan { total { __typename ...paymentBreakdown } initial { __typename ...paymentBreakdown } remaining { __typename ...paymentBreakdown } } payments { __typename ... on FreelancePayment { id paypalOrderId breakdown { creativeFee creatorProDiscount hirerFee creatorProHirerDiscount netEstimate netEstimates { paypal stripe } projectAmount stripeFee paymentProviderFees { paypal stripe } totalAmount paymentProviderFees { paypal stripe } } currency currencyScale modifiedOn netAmount paypalOrderId status unitAmount type } } }  fragment freelancePaymentFragment on FreelancePayment { breakdown { creativeFee creatorProDiscount hirerFee netEstimate netEstimates { paypal stripe } stripeFee projectAmount totalAmount } id modifiedOn netAmount project { __typename ...freelanceProjectFragment } paymentCurrency: currency paymentCurrencyScale: currencyScale paymentStatus: status recipient { id firstName lastName } sender { id firstName lastName } paymentUnitAmount: unitAmount }  fragment invalidServiceRequestFragment on InvalidFreelanceServiceRequest { company invalidRequestTimeline: clientTimeline }  fragment freelancePaymentRequestFragment on FreelancePaymentRequestAttachment { freelancePayment { __typename ...freelancePaymentFragment } freelanceProject { title } }  fragment invalidFreelanceBriefInviteFragment on InvalidFreelanceBriefInvite { invalidBrief: brief { description title modifiedOn createdOn } }  fragment inboxMessageFragment on InboxThreadMessage { id sender { id } createdOn sender { id username displayName firstName lastName images { size_50 { __typename ...imageProps } size_115 { __typename ...imageProps } } canReceiveFreelanceProposal isActive isDeleted } message isRead isRisky hasDeletedContent hasScamWarning attachments { __typename ... on StorySegment { __typename ...storySegmentFragment } ... on ExpiredStorySegment { id } ... on InboxHireMeData { __typename ...inboxHireMeDataFragment } ... on FreelanceServiceRequest { __typename ...serviceRequestFragment } ... on FreelancePayment { __typename ...freelancePaymentFragment } ... on FreelanceProject { __typename ...freelanceProjectFragment } ... on InvalidFreelanceServiceRequest { __typename ...invalidServiceRequestFragment } ... on FreelanceProjectUpdateAttachment { projectStatus: status hasViewerReviewed updateType: type freelanceProject { __typename ...freelanceProjectFragment } } ... on FreelancePaymentRequestAttachment { __typename ...freelancePaymentRequestFragment } ... on InboxAttachmentPlaceholder { placeholder } ... on InboxFileAttachment { __typename ...inboxFileAttachmentFragment } ... on FreelanceBriefPublicInfo { __typename ...freelanceBriefPublicInfoFragment } ... on InvalidFreelanceBriefInvite { __typename ...invalidFreelanceBriefInviteFragment } } }"

    /**
     * Referenced by name() and required to equal the name that follows "query" in
     * OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "FetchThreadByRecipientIds"
  }
}
