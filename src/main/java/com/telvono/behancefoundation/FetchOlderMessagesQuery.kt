/*
 * Loads one page of up to 80 messages from an inbox thread through Apollo Kotlin, selected by a
 * thread ID and an optional paging cursor. A caller builds the query with its variables and passes
 * it to an Apollo client. The client writes the variables with serializeVariables and sends the
 * operation. It then parses the JSON reply with adapter() into the nested classes below. Those
 * classes follow the selection set: Data, then Viewer, then InboxThread, then Messages with its
 * PageInfo and nodes. Each node's message fields are read into InboxMessageFragment.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.FetchOlderMessagesQuery_ResponseAdapter
import com.telvono.behancefoundation.adapter.FetchOlderMessagesQuery_VariablesAdapter
import com.telvono.behancefoundation.fragment.InboxMessageFragment
import com.telvono.behancefoundation.selections.FetchOlderMessagesQuerySelections

/**
 * These warnings are silenced so that names which mirror the GraphQL response, such as __typename,
 * can stand as they are.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName", "UNUSED_VARIABLE", "UNCHECKED_CAST")
/**
 * As a data class, equality and hashCode come from threadID and after together. Two queries for
 * the same thread and cursor compare equal, while a different cursor gives a different query. The
 * after default of Optional.Absent means "no cursor set", which is distinct from
 * Optional.Present(null), an explicit null. The variables adapter decides how each case is
 * written.
 */
data class FetchOlderMessagesQuery(
  val threadID: String,
  val after: Optional<String?> = Optional.Absent
) : Query<FetchOlderMessagesQuery.Data> {
  /**
   * Returns the fixed operation identifier from the companion. It describes the same operation as
   * OPERATION_DOCUMENT, so if the document text changes, this value must change with it.
   */
  override fun id(): String = OPERATION_ID

  /**
   * The operation name must match the name after "query" in OPERATION_DOCUMENT, which is
   * FetchOlderMessages.
   */
  override fun name(): String = OPERATION_NAME

  /**
   * Returns the full GraphQL text, including every fragment the message fragment depends on. The
   * server needs all of those definitions in one document to resolve the spreads.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * obj() wraps the Data response adapter as an object adapter. That adapter reads the JSON "data"
   * object field by field into the Data tree, including each node's fragment.
   */
  override fun adapter(): ObjectAdapter<Data> = FetchOlderMessagesQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root of the response as the field "data", typed as the schema's Query type. The
   * selections are the viewer selections, so tools that walk the compiled field tree, such as a
   * normalized cache, see the same shape that the document requests.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telvono.behancefoundation.type.Query.type
  ).selections(FetchOlderMessagesQuerySelections.viewerSelections).build()

  /**
   * Delegates to the variables adapter, which writes threadID and after from this instance onto
   * the request's JSON writer. The customScalarAdapters are passed through even though both
   * variables here are plain strings.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    FetchOlderMessagesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * viewer is nullable, so a reply without a viewer still parses, and callers must check it before
   * going deeper.
   */
  data class Data(
    val viewer: Viewer?
  ) : Query.Data

  /**
   * inboxThread is null when the server returns no thread for the requested threadID.
   */
  data class Viewer(
    val inboxThread: InboxThread?
  )

  /**
   * id and isMessagingEnabled are non-null, so a thread in the reply always carries both. messages
   * may still be null.
   */
  data class InboxThread(
    val id: String,
    val isMessagingEnabled: Boolean,
    val messages: Messages?
  )

  /**
   * nodes is non-null, but each element is nullable. Callers iterating messages must skip null
   * entries.
   */
  data class Messages(
    val pageInfo: PageInfo,
    val nodes: List<Node?>
  )

  /**
   * The cursors bound this page of the connection. To fetch the next page, build a new query with
   * after = Optional.Present(endCursor) while hasNextPage is true. For example, a first call with
   * after absent returns messages 1 to 80. If hasNextPage is true, a second call with that
   * endCursor returns the following up to 80 messages.
   */
  data class PageInfo(
    val startCursor: String?,
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean
  )

  /**
   * The document always requests __typename next to the fragment spread, so the concrete type name
   * of each node is kept. The message fields themselves live only in fragments.
   */
  data class Node(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * The field is non-null, so the response adapter expects every node to match the fragment's
     * InboxThreadMessage type condition.
     */
    data class Fragments(
      val inboxMessageFragment: InboxMessageFragment
    )
  }

  companion object {
    /**
     * Opaque identifier returned by id(). It is kept as a const so it can be read without building
     * a query instance.
     */
    const val OPERATION_ID: String =
        "c391a49cf53b9a87c15e2c34d6772154b08b1e9dd5fb093b1da6e22e0620703c"

    /**
     * Returned by name(). It identifies the operation in requests and must stay in step with the
     * document text.
     */
    const val OPERATION_NAME: String = "FetchOlderMessages"

    /**
     * Written as a getter, so the string is rebuilt on each access rather than stored in a field.
     * ${'$'} inserts a literal dollar sign, so the text contains $threadID and $after as GraphQL
     * variables instead of Kotlin templates. The page size of 80 is fixed in the text, not passed
     * as a variable, so a different size means a different document and identifier.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query FetchOlderMessages(${'$'}threadID: String!, ${'$'}after: String) { viewer { inboxThread(id: ${'$'}threadID) { id isMessagingEnabled messages(first: 80, after: ${'$'}after) { pageInfo { startCursor endCursor hasNextPage hasPreviousPage } nodes { __typename ...inboxMessageFragment } } } } }  fragment imageProps on ImageRendition { url width height }  fragment storySegmentAnnotationLink on AnnotationLink { url content type id segmentId tagId }  fragment storySegmentAnnotationFragment on StorySegmentAnnotation { size_420 { __typename ...imageProps } size_720 { __typename ...imageProps } size_750 { __typename ...imageProps } size_840 { __typename ...imageProps } size_1242 { __typename ...imageProps } size_1440 { __typename ...imageProps } size_60 { __typename ...imageProps } size_120 { __typename ...imageProps } size_180 { __typename ...imageProps } size_28 { __typename ...imageProps } }  fragment storySegmentMediaFragment on StorySegmentMedia { size_640 { __typename ...imageProps } size_1024 { __typename ...imageProps } size_1280 { __typename ...imageProps } size_420 { __typename ...imageProps } size_720 { __typename ...imageProps } size_750 { __typename ...imageProps } size_840 { __typename ...imageProps } size_1242 { __typename ...imageProps } size_1440 { __typename ...imageProps } size_60 { __typename ...imageProps } size_120 { __typename ...imageProps } size_180 { __typename ...imageProps } size_28 { __typename ...imageProps } }  fragment storySegmentPosterFragment on StorySegmentPoster { size_420 { __typename ...imageProps } size_720 { __typename ...imageProps } size_750 { __typename ...imageProps } size_840 { __typename ...imageProps } size_1242 { __typename ...imageProps } size_1440 { __typename ...imageProps } size_60 { __typename ...imageProps } size_120 { __typename ...imageProps } size_180 { __typename ...imageProps } size_28 { __typename ...imageProps } }  fragment storySegmentFragment on StorySegment { id storyId hasMatureContent url shortUrl postedOn viewCount annotationLinks { __typename ...storySegmentAnnotationLink } reactionSummary { type count } originalDimensions { width height } annotations { __typename ...storySegmentAnnotationFragment } media { __typename ...storySegmentMediaFragment } poster { __typename ...storySegmentPosterFragment } type durationMs }  fragment inboxHireMeDataFragment on InboxHireMeData { budget company currency location remote isFreelance isFullTime timeline timelineLabel freelanceProjectStatus }  fragment freelanceServiceFragment on FreelanceService { id categories { id name } concepts currency currencyScale deliveryTime description examples { __typename ... on ImageModule { colors { r g b } imageSizes { size_disp { __typename ...imageProps } size_max_632 { __typename ...imageProps } size_max_316 { __typename ...imageProps } size_max_158 { __typename ...imageProps } size_hd { __typename ...imageProps } size_fs { __typename ...imageProps } size_2800 { __typename ...imageProps } size_1400 { __typename ...imageProps } size_max_1200 { __typename ...imageProps } size_disp_webp { __typename ...imageProps } size_max_632_webp { __typename ...imageProps } size_max_316_webp { __typename ...imageProps } size_max_158_webp { __typename ...imageProps } size_hd_webp { __typename ...imageProps } size_fs_webp { __typename ...imageProps } size_2800_webp { __typename ...imageProps } size_1400_webp { __typename ...imageProps } size_max_1200_webp { __typename ...imageProps } } } ... on Project { id colors { r g b } covers { size_original_webp { __typename ...imageProps } size_original { __typename ...imageProps } size_max_808_webp { __typename ...imageProps } size_max_808 { __typename ...imageProps } size_808_webp { __typename ...imageProps } size_808 { __typename ...imageProps } size_404_webp { __typename ...imageProps } size_404 { __typename ...imageProps } size_230_webp { __typename ...imageProps } size_230 { __typename ...imageProps } size_202_webp { __typename ...imageProps } size_202 { __typename ...imageProps } size_115_webp { __typename ...imageProps } size_115 { __typename ...imageProps } } } } revisions title user { id displayName location isResponsiveToHiring images { size_50 { __typename ...imageProps } size_115 { __typename ...imageProps } } } unitAmount url }  fragment serviceRequestFragment on FreelanceServiceRequest { clientTimeline company status freelanceService { __typename ...freelanceServiceFragment } }  fragment inboxFileAttachmentFragment on InboxFileAttachment { assetId createdOn extension messageId mimeType renditionUrl size sourceWidth sourceHeight title threadId userId }  fragment freelanceBriefFileAttachmentFragment on FreelanceBriefFileAttachment { assetId createdOn extension mimeType renditionUrl size sourceWidth sourceHeight title }  fragment freelanceBriefPublicInfoFragment on FreelanceBriefPublicInfo { budgetMax budgetMin company companyUrl companyLogo { size_max { __typename ...imageProps } size_180 { __typename ...imageProps } } createdOn briefCurrency: currency currencyScale description deliverables candidateInfo additionalDetails designStyle id modifiedOn owner { id username displayName firstName lastName images { size_50 { __typename ...imageProps } size_100 { __typename ...imageProps } size_115 { __typename ...imageProps } size_138 { __typename ...imageProps } size_230 { __typename ...imageProps } size_276 { __typename ...imageProps } } } briefTimeline: timeline title status briefAttachedFiles: attachedFiles { __typename ...freelanceBriefFileAttachmentFragment } }  fragment paymentBreakdown on FreelancePaymentBreakdown { creativeFee creatorProDiscount hirerFee creatorProHirerDiscount netEstimate netEstimates { paypal stripe } projectAmount stripeFee paymentProviderFees { paypal stripe } totalAmount }  fragment freelanceProjectFragment on FreelanceProject { creator { id } inboxProjectId: id inboxProjectTitle: title inboxProjectDescription: description attachedFiles { __typename ...inboxFileAttachmentFragment } inboxProjectUnitAmount: unitAmount inboxProjectUpfrontPercent: upfrontPercent inboxProjectCurrency: currency inboxProjectCurrencyScale: currencyScale inboxProjectType: type inboxProjectStatus: status modifiedOn brief { __typename ...freelanceBriefPublicInfoFragment } paymentPlan { total { __typename ...paymentBreakdown } initial { __typename ...paymentBreakdown } remaining { __typename ...paymentBreakdown } } payments { __typename ... on FreelancePayment { id paypalOrderId breakdown { creativeFee creatorProDiscount hirerFee creatorProHirerDiscount netEstimate netEstimates { paypal stripe } projectAmount stripeFee paymentProviderFees { paypal stripe } totalAmount paymentProviderFees { paypal stripe } } currency currencyScale modifiedOn netAmount paypalOrderId status unitAmount type } } }  fragment freelancePaymentFragment on FreelancePayment { breakdown { creativeFee creatorProDiscount hirerFee netEstimate netEstimates { paypal stripe } stripeFee projectAmount totalAmount } id modifiedOn netAmount project { __typename ...freelanceProjectFragment } paymentCurrency: currency paymentCurrencyScale: currencyScale paymentStatus: status recipient { id firstName lastName } sender { id firstName lastName } paymentUnitAmount: unitAmount }  fragment invalidServiceRequestFragment on InvalidFreelanceServiceRequest { company invalidRequestTimeline: clientTimeline }  fragment freelancePaymentRequestFragment on FreelancePaymentRequestAttachment { freelancePayment { __typename ...freelancePaymentFragment } freelanceProject { title } }  fragment invalidFreelanceBriefInviteFragment on InvalidFreelanceBriefInvite { invalidBrief: brief { description title modifiedOn createdOn } }  fragment inboxMessageFragment on InboxThreadMessage { id sender { id } createdOn sender { id username displayName firstName lastName images { size_50 { __typename ...imageProps } size_115 { __typename ...imageProps } } canReceiveFreelanceProposal isActive isDeleted } message isRead isRisky hasDeletedContent hasScamWarning attachments { __typename ... on StorySegment { __typename ...storySegmentFragment } ... on ExpiredStorySegment { id } ... on InboxHireMeData { __typename ...inboxHireMeDataFragment } ... on FreelanceServiceRequest { __typename ...serviceRequestFragment } ... on FreelancePayment { __typename ...freelancePaymentFragment } ... on FreelanceProject { __typename ...freelanceProjectFragment } ... on InvalidFreelanceServiceRequest { __typename ...invalidServiceRequestFragment } ... on FreelanceProjectUpdateAttachment { projectStatus: status hasViewerReviewed updateType: type freelanceProject { __typename ...freelanceProjectFragment } } ... on FreelancePaymentRequestAttachment { __typename ...freelancePaymentRequestFragment } ... on InboxAttachmentPlaceholder { placeholder } ... on InboxFileAttachment { __typename ...inboxFileAttachmentFragment } ... on FreelanceBriefPublicInfo { __typename ...freelanceBriefPublicInfoFragment } ... on InvalidFreelanceBriefInvite { __typename ...invalidFreelanceBriefInviteFragment } } }"
  }
}
