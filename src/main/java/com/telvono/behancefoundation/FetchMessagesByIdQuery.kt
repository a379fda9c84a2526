/*
 * Describes one GraphQL query, run through Apollo Kotlin, that loads the viewer's id and username
 * plus one inbox thread chosen by threadId. The thread comes with its recipients, paging info and
 * a page of messages requested with first: 80 and messageId as the id argument. When a request is
 * built, the variables adapter writes the two constructor properties out as the query's variables.
 * The response adapter then reads the JSON reply into the nested Data, Viewer, InboxThread and
 * related classes. Those classes mirror the selection set in OPERATION_DOCUMENT field for field,
 * so the text, the selections object and both adapters have to change together.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.FetchMessagesByIdQuery_ResponseAdapter
import com.telvono.behancefoundation.adapter.FetchMessagesByIdQuery_VariablesAdapter
import com.telvono.behancefoundation.fragment.ImageProps
import com.telvono.behancefoundation.fragment.InboxMessageFragment
import com.telvono.behancefoundation.selections.FetchMessagesByIdQuerySelections

/**
 * Both properties are non-null Strings, matching the String! variable types in the document; as a
 * data class, two queries with the same threadId and messageId are equal and hash alike.
 */
data class FetchMessagesByIdQuery(
  val threadId: String,
  val messageId: String,
) : Query<FetchMessagesByIdQuery.Data> {
  /**
   * Returns the same constant for every instance, whatever the variables are, because variables
   * travel separately from the operation identity.
   */
  override fun id(): String = OPERATION_ID

  /**
   * The text holds the operation and every fragment it reaches, directly or through other
   * fragments, because a spread such as ...inboxMessageFragment is sent by name and must be
   * defined in the same document.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, which writes threadId and messageId under names that must
   * match $threadId and $messageId in the document, or the server will reject the request.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters:
      CustomScalarAdapters): Unit {
    FetchMessagesByIdQuery_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
  }

  /**
   * Wraps the response adapter's Data reader as an object adapter; the false argument asks Apollo
   * not to buffer the JSON object before reading it.
   */
  override fun adapter(): ObjectAdapter<Data> = FetchMessagesByIdQuery_ResponseAdapter.Data.obj(
      false)

  /**
   * Describes the same field tree as the document, but in structured form, rooted at a field named
   * "data". The schema type needs its full package name because the bare name Query here refers to
   * the imported Apollo interface.
   */
  override fun rootField(): CompiledField {
    val builder = CompiledField.Builder(name = "data", type = com.telvono.behancefoundation.type.Query.type)
    return builder.selections(FetchMessagesByIdQuerySelections.viewerSelections).build()
  }

  /**
   * viewer is nullable, so a reply whose viewer field is null still parses, and callers must
   * handle that case before reading the thread.
   */
  data class Data(
    val viewer: Viewer?,
  ) : Query.Data

  /**
   * inboxThread is nullable: a reply with no thread for the requested threadId gives null here
   * rather than failing the parse.
   */
  data class Viewer(
    val id: Long,
    val username: String,
    val inboxThread: InboxThread?,
  )

  /**
   * recipients is a non-null list, which can be empty. messagesWithCursor and lastInquiryMessage
   * may each be null independently, for example when containsInquiry is false and no inquiry
   * message exists.
   */
  data class InboxThread(
    val id: String,
    val isMessagingEnabled: Boolean,
    val recipients: List<Recipient>,
    val isJob: Boolean,
    val createdOn: Long,
    val unreadCount: Long,
    val messagesWithCursor: MessagesWithCursor?,
    val containsInquiry: Boolean,
    val lastInquiryMessage: LastInquiryMessage?,
  )

  /**
   * images is always present, but each size inside it may be null, so avatar code has to check
   * both sizes.
   */
  data class Recipient(
    val id: Long,
    val username: String,
    val displayName: String,
    val firstName: String,
    val lastName: String,
    val isCommissionedProjectHirer: Boolean,
    val images: Images,
    val isActive: Boolean,
    val isDeleted: Boolean,
  )

  /**
   * Holds only the two renditions the query selects, size_50 and size_115; other sizes in the
   * schema are not requested and have no field here.
   */
  data class Images(
    val size_50: Size_50?,
    val size_115: Size_115?,
  )

  /**
   * Keeps __typename next to the image data because the selection asks for it, and places the
   * imageProps spread under Fragments so the ImageProps class can be reused wherever that fragment
   * appears.
   */
  data class Size_50(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val imageProps: ImageProps,
    )
  }

  /**
   * Has the same shape as Size_50 but is a separate type, one per selected field; a change to one
   * rendition's selection should be mirrored here.
   */
  data class Size_115(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val imageProps: ImageProps,
    )
  }

  /**
   * nodes holds the page requested with first: 80, and pageInfo carries the cursors and flags
   * needed to ask for neighbouring pages.
   */
  data class MessagesWithCursor(
    val pageInfo: PageInfo,
    val nodes: List<Node>,
  )

  /**
   * The cursors are nullable while both has-page flags are not, so code that pages on from here
   * should test hasNextPage or hasPreviousPage before using endCursor or startCursor.
   */
  data class PageInfo(
    val startCursor: String?,
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
  )

  /**
   * Each node is one thread message; all message fields, including sender and attachments, live in
   * the shared InboxMessageFragment rather than on this class.
   */
  data class Node(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val inboxMessageFragment: InboxMessageFragment,
    )
  }

  /**
   * Uses the same inboxMessageFragment spread as Node but stays a distinct type, because each
   * selected field gets its own class.
   */
  data class LastInquiryMessage(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val inboxMessageFragment: InboxMessageFragment,
    )
  }

  companion object {
    /**
     * Returned by id() as the fixed identifier for this operation; it has to stay in step with the
     * document text it stands for.
     */
    const val OPERATION_ID: String =
        "c163fd3911fbe9288e7a7e1c85adb113d32a1b6c83f06aa1335329d049d3a4bd"

    /**
     * Each dollar sign is escaped so Kotlin keeps $threadId and $messageId as literal GraphQL
     * variables instead of string templates. Aliases such as briefCurrency: currency or
     * inboxProjectId: id change the JSON keys the reply uses, so the adapters read the alias, not
     * the schema name.
     */
    val OPERATION_DOCUMENT: String =
        "query FetchMessagesById(\$threadId: String!, \$messageId: String!) { viewer { id username inboxThread(id: \$threadId) { id isMessagingEnabled recipients { id username displayName firstName lastName isCommissionedProjectHirer images { size_50 { __typename ...imageProps } size_115 { __typename ...imageProps } } isActive isDeleted } isJob createdOn unreadCount messagesWithCursor(first: 80, id: \$messageId) { pageInfo { startCursor endCursor hasNextPage hasPreviousPage } nodes { __typename ...inboxMessageFragment } } containsInquiry lastInquiryMessage { __typename ...inboxMessageFragment } } } }  fragment imageProps on ImageRendition { url width height }  fragment storySegmentAnnotationLink on AnnotationLink { url content type id segmentId tagId }  fragment storySegmentAnnotationFragment on StorySegmentAnnotation { size_420 { __typename ...imageProps } size_720 { __typename ...imageProps } size_750 { __typename ...imageProps } size_840 { __typename ...imageProps } size_1242 { __typename ...imageProps } size_1440 { __typename ...imageProps } size_60 { __typename ...imageProps } size_120 { __typename ...imageProps } size_180 { __typename ...imageProps } size_28 { __typename ...imageProps } }  fragment storySegmentMediaFragment on StorySegmentMedia { size_640 { __typename ...imageProps } size_1024 { __typename ...imageProps } size_1280 { __typename ...imageProps } size_420 { __typename ...imageProps } size_720 { __typename ...imageProps } size_750 { __typename ...imageProps } size_840 { __typename ...imageProps } size_1242 { __typename ...imageProps } size_1440 { __typename ...imageProps } size_60 { __typename ...imageProps } size_120 { __typename ...imageProps } size_180 { __typename ...imageProps } size_28 { __typename ...imageProps } }  fragment storySegmentPosterFragment on StorySegmentPoster { size_420 { __typename ...imageProps } size_720 { __typename ...imageProps } size_750 { __typename ...imageProps } size_840 { __typename ...imageProps } size_1242 { __typename ...imageProps } size_1440 { __typename ...imageProps } size_60 { __typename ...imageProps } size_120 { __typename ...imageProps } size_180 { __typename ...imageProps } size_28 { __typename ...imageProps } }  fragment storySegmentFragment on StorySegment { id storyId hasMatureContent url shortUrl postedOn viewCount annotationLinks { __typename ...storySegmentAnnotationLink } reactionSummary { type count } originalDimensions { width height } annotations { __typename ...storySegmentAnnotationFragment } media { __typename ...storySegmentMediaFragment } poster { __typename ...storySegmentPosterFragment } type durationMs }  fragment inboxHireMeDataFragment on InboxHireMeData { budget company currency location remote isFreelance isFullTime timeline timelineLabel freelanceProjectStatus }  fragment freelanceServiceFragment on FreelanceService { id categories { id name } concepts currency currencyScale deliveryTime description examples { __typename ... on ImageModule { colors { r g b } imageSizes { size_disp { __typename ...imageProps } size_max_632 { __typename ...imageProps } size_max_316 { __typename ...imageProps } size_max_158 { __typename ...imageProps } size_hd { __typename ...imageProps } size_fs { __typename ...imageProps } size_2800 { __typename ...imageProps } size_1400 { __typename ...imageProps } size_max_1200 { __typename ...imageProps } size_disp_webp { __typename ...imageProps } size_max_632_webp { __typename ...imageProps } size_max_316_webp { __typename ...imageProps } size_max_158_webp { __typename ...imageProps } size_hd_webp { __typename ...imageProps } size_fs_webp { __typename ...imageProps } size_2800_webp { __typename ...imageProps } size_1400_webp { __typename ...imageProps } size_max_1200_webp { __typename ...imageProps } } } ... on Project { id colors { r g b } covers { size_original_webp { __typename ...imageProps } size_original { __typename ...imageProps } size_max_808_webp { __typename ...imageProps } size_max_808 { __typename ...imageProps } size_808_webp { __typename ...imageProps } size_808 { __typename ...imageProps } size_404_webp { __typename ...imageProps } size_404 { __typename ...imageProps } size_230_webp { __typename ...imageProps } size_230 { __typename ...imageProps } size_202_webp { __typename ...imageProps } size_202 { __typename ...imageProps } size_115_webp { __typename ...imageProps } size_115 { __typename ...imageProps } } } } revisions title user { id displayName location isResponsiveToHiring images { size_50 { __typename ...imageProps } size_115 { __typename ...imageProps } } } unitAmount url }  fragment serviceRequestFragment on FreelanceServiceRequest { clientTimeline company status freelanceService { __typename ...freelanceServiceFragment } }  fragment inboxFileAttachmentFragment on InboxFileAttachment { assetId createdOn extension messageId mimeType renditionUrl size sourceWidth sourceHeight title threadId userId }  fragment freelanceBriefFileAttachmentFragment on FreelanceBriefFileAttachment { assetId createdOn extension mimeType renditionUrl size sourceWidth sourceHeight title }  fragment freelanceBriefPublicInfoFragment on FreelanceBriefPublicInfo { budgetMax budgetMin company companyUrl companyLogo { size_max { __typename ...imageProps } size_180 { __typename ...imageProps } } createdOn briefCurrency: currency currencyScale description deliverables candidateInfo additionalDetails designStyle id modifiedOn owner { id username displayName firstName lastName images { size_50 { __typename ...imageProps } size_100 { __typename ...imageProps } size_115 { __typename ...imageProps } size_138 { __typename ...imageProps } size_230 { __typename ...imageProps } size_276 { __typename ...imageProps } } } briefTimeline: timeline title status briefAttachedFiles: attachedFiles { __typename ...freelanceBriefFileAttachmentFragment } }  fragment paymentBreakdown on FreelancePaymentBreakdown { creativeFee creatorProDiscount hirerFee creatorProHirerDiscount netEstimate netEstimates { paypal stripe } projectAmount stripeFee paymentProviderFees { paypal stripe } totalAmount }  fragment freelanceProjectFragment on FreelanceProject { creator { id } inboxProjectId: id inboxProjectTitle: title inboxProjectDescription: description attachedFiles { __typename ...inboxFileAttachmentFragment } inboxProjectUnitAmount: unitAmount inboxProjectUpfrontPercent: upfrontPercent inboxProjectCurrency: currency inboxProjectCurrencyScale: currencyScale inboxProjectType: type inboxProjectStatus: status modifiedOn brief { __typename ...freelanceBriefPublicInfoFragment } paymentPlan { total { __typename ...paymentBreakdown } initial { __typename ...paymentBreakdown } remaining { __typename ...paymentBreakdown } } payments { __typename ... on FreelancePayment { id paypalOrderId breakdown { creativeFee creatorProDiscount hirerFee creatorProHirerDiscount netEstimate netEstimates { paypal stripe } projectAmount stripeFee paymentProviderFees { paypal stripe } totalAmount paymentProviderFees { paypal stripe } } currency currencyScale modifiedOn netAmount paypalOrderId status unitAmount type } } }  fragment freelancePaymentFragment on FreelancePayment { breakdown { creativeFee creatorProDiscount hirerFee netEstimate netEstimates { paypal stripe } stripeFee projectAmount totalAmount } id modifiedOn netAmount project { __typename ...freelanceProjectFragment } paymentCurrency: currency paymentCurrencyScale: currencyScale paymentStatus: status recipient { id firstName lastName } sender { id firstName lastName } paymentUnitAmount: unitAmount }  fragment invalidServiceRequestFragment on InvalidFreelanceServiceRequest { company invalidRequestTimeline: clientTimeline }  fragment freelancePaymentRequestFragment on FreelancePaymentRequestAttachment { freelancePayment { __typename ...freelancePaymentFragment } freelanceProject { title } }  fragment invalidFreelanceBriefInviteFragment on InvalidFreelanceBriefInvite { invalidBrief: brief { description title modifiedOn createdOn } }  fragment inboxMessageFragment on InboxThreadMessage { id sender { id } createdOn sender { id username displayName firstName lastName images { size_50 { __typename ...imageProps } size_115 { __typename ...imageProps } } canReceiveFreelanceProposal isActive isDeleted } message isRead isRisky hasDeletedContent hasScamWarning attachments { __typename ... on StorySegment { __typename ...storySegmentFragment } ... on ExpiredStorySegment { id } ... on InboxHireMeData { __typename ...inboxHireMeDataFragment } ... on FreelanceServiceRequest { __typename ...serviceRequestFragment } ... on FreelancePayment { __typename ...freelancePaymentFragment } ... on FreelanceProject { __typename ...freelanceProjectFragment } ... on InvalidFreelanceServiceRequest { __typename ...invalidServiceRequestFragment } ... on FreelanceProjectUpdateAttachment { projectStatus: status hasViewerReviewed updateType: type freelanceProject { __typename ...freelanceProjectFragment } } ... on FreelancePaymentRequestAttachment { __typename ...freelancePaymentRequestFragment } ... on InboxAttachmentPlaceholder { placeholder } ... on InboxFileAttachment { __typename ...inboxFileAttachmentFragment } ... on FreelanceBriefPublicInfo { __typename ...freelanceBriefPublicInfoFragment } ... on InvalidFreelanceBriefInvite { __typename ...invalidFreelanceBriefInviteFragment } } }"

    /**
     * Must match the name written after the query keyword in OPERATION_DOCUMENT, since name()
     * reports it as this operation's name.
     */
    val OPERATION_NAME: String = "FetchMessagesById"
  }
}
