/*
 * Describes a paged GraphQL query that loads one inbox thread and up to 80 of its messages, with a
 * pagination cursor. Callers build the query with a thread id and an optional cursor. Apollo then
 * takes the variables from serializeVariables, sends the text or hash from document() and id(),
 * and reads the JSON reply into the nested Data classes through adapter(). The Data classes follow
 * the query's field nesting: viewer, then inboxThread, then messages with pageInfo and nodes. Each
 * node carries its message fields in InboxMessageFragment rather than as direct properties.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.FetchNewerMessagesQuery_ResponseAdapter
import com.telvono.behancefoundation.adapter.FetchNewerMessagesQuery_VariablesAdapter
import com.telvono.behancefoundation.fragment.InboxMessageFragment
import com.telvono.behancefoundation.selections.FetchNewerMessagesQuerySelections

/**
 * Is immutable because it is a data class, so two queries with equal threadID and before are
 * equal. threadID fills the non-null $threadID variable. before defaults to Optional.Absent, which
 * is not the same as Optional.Present(null): Absent leaves the variable unset, while Present(null)
 * sends an explicit null.
 */
data class FetchNewerMessagesQuery(
  val threadID: String,
  val before: Optional<String> = Optional.Absent
) : Query<FetchNewerMessagesQuery.Data> {
  /**
   * Is the root of the reply. viewer is nullable, so a missing viewer yields Data(null) rather
   * than a parse failure, and callers must null-check before reaching the thread.
   */
  data class Data(
    val viewer: Viewer?
  ) : Query.Data

  /**
   * Holds a nullable inboxThread, which is null when the server returns no thread for the
   * requested threadID.
   */
  data class Viewer(
    val inboxThread: InboxThread?
  )

  /**
   * id and isMessagingEnabled are non-null, so a reply that omits either fails parsing. messages
   * can be null even when the thread itself is present.
   */
  data class InboxThread(
    val id: String,
    val isMessagingEnabled: Boolean,
    val messages: Messages?
  )

  /**
   * pageInfo and nodes are both non-null. An empty page is therefore an empty list, not null. The
   * server returns at most 80 nodes, because the query passes first: 80.
   */
  data class Messages(
    val pageInfo: PageInfo,
    val nodes: List<Node>
  )

  /**
   * Holds cursors for paging. startCursor is the value to pass back as before to page further, and
   * the two has-page flags tell whether more pages exist in each direction. Either cursor may be
   * null, for example when the page has no messages.
   */
  data class PageInfo(
    val startCursor: String?,
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean
  )

  /**
   * __typename is the concrete GraphQL type of the message node. The message fields themselves are
   * reached through fragments.inboxMessageFragment, because the query spreads
   * ...inboxMessageFragment on every node rather than listing fields inline.
   */
  data class Node(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * inboxMessageFragment is non-null, because the fragment is spread on each node without a type
     * condition on the node itself.
     */
    data class Fragments(
      val inboxMessageFragment: InboxMessageFragment
    )
  }

  companion object {
  }

  /**
   * Gives Apollo the parser for the whole reply, starting from the Data object.
   */
  override fun adapter(): ObjectAdapter<FetchNewerMessagesQuery.Data> {
    // Passes false as obj's buffered flag, so the Data adapter reads straight from the JSON reader
    // without first buffering the object into a map.
    return FetchNewerMessagesQuery_ResponseAdapter.Data.obj(false)
  }

  /**
   * Returns the full operation text sent to the server, including every fragment that
   * inboxMessageFragment transitively spreads.
   */
  override fun document(): String {
    // $before is nullable while $threadID is required, matching the constructor's Optional and
    // plain String. The page size of 80 is fixed here, not passed as a variable. Aliases such as
    // briefCurrency: currency and inboxProjectId: id rename fields in the response JSON, so the
    // fragment adapters read the aliased keys. Attachments are selected per concrete type through
    // inline fragments, so each attachment only carries the fields of the branch matching its
    // __typename.
    return "query FetchNewerMessages(\$threadID: String!, \$before: String) { viewer { inboxThread(id: \$threadID) { id isMessagingEnabled messages(first: 80, before: \$before) { pageInfo { startCursor endCursor hasNextPage hasPreviousPage } nodes { __typename ...inboxMessageFragment } } } } }  fragment imageProps on ImageRendition { url width height }  fragment storySegmentAnnotationLink on AnnotationLink { url content type id segmentId tagId }  fragment storySegmentAnnotationFragment on StorySegmentAnnotation { size_420 { __typename ...imageProps } size_720 { __typename ...imageProps } size_750 { __typename ...imageProps } size_840 { __typename ...imageProps } size_1242 { __typename ...imageProps } size_1440 { __typename ...imageProps } size_60 { __typename ...imageProps } size_120 { __typename ...imageProps } size_180 { __typename ...imageProps } size_28 { __typename ...imageProps } }  fragment storySegmentMediaFragment on StorySegmentMedia { size_640 { __typename ...imageProps } size_1024 { __typename ...imageProps } size_1280 { __typename ...imageProps } size_420 { __typename ...imageProps } size_720 { __typename ...imageProps } size_750 { __typename ...imageProps } size_840 { __typename ...imageProps } size_1242 { __typename ...imageProps } size_1440 { __typename ...imageProps } size_60 { __typename ...imageProps } size_120 { __typename ...imageProps } size_180 { __typename ...imageProps } size_28 { __typename ...imageProps } }  fragment storySegmentPosterFragment on StorySegmentPoster { size_420 { __typename ...imageProps } size_720 { __typename ...imageProps } size_750 { __typename ...imageProps } size_840 { __typename ...imageProps } size_1242 { __typename ...imageProps } size_1440 { __typename ...imageProps } size_60 { __typename ...imageProps } size_120 { __typename ...imageProps } size_180 { __typename ...imageProps } size_28 { __typename ...imageProps } }  fragment storySegmentFragment on StorySegment { id storyId hasMatureContent url shortUrl postedOn viewCount annotationLinks { __typename ...storySegmentAnnotationLink } reactionSummary { type count } originalDimensions { width height } annotations { __typename ...storySegmentAnnotationFragment } media { __typename ...storySegmentMediaFragment } poster { __typename ...storySegmentPosterFragment } type durationMs }  fragment inboxHireMeDataFragment on InboxHireMeData { budget company currency location remote isFreelance isFullTime timeline timelineLabel freelanceProjectStatus }  fragment freelanceServiceFragment on FreelanceService { id categories { id name } concepts currency currencyScale deliveryTime description examples { __typename ... on ImageModule { colors { r g b } imageSizes { size_disp { __typename ...imageProps } size_max_632 { __typename ...imageProps } size_max_316 { __typename ...imageProps } size_max_158 { __typename ...imageProps } size_hd { __typename ...imageProps } size_fs { __typename ...imageProps } size_2800 { __typename ...imageProps } size_1400 { __typename ...imageProps } size_max_1200 { __typename ...imageProps } size_disp_webp { __typename ...imageProps } size_max_632_webp { __typename ...imageProps } size_max_316_webp { __typename ...imageProps } size_max_158_webp { __typename ...imageProps } size_hd_webp { __typename ...imageProps } size_fs_webp { __typename ...imageProps } size_2800_webp { __typename ...imageProps } size_1400_webp { __typename ...imageProps } size_max_1200_webp { __typename ...imageProps } } } ... on Project { id colors { r g b } covers { size_original_webp { __typename ...imageProps } size_original { __typename ...imageProps } size_max_808_webp { __typename ...imageProps } size_max_808 { __typename ...imageProps } size_808_webp { __typename ...imageProps } size_808 { __typename ...imageProps } size_404_webp { __typename ...imageProps } size_404 { __typename ...imageProps } size_230_webp { __typename ...imageProps } size_230 { __typename ...imageProps } size_202_webp { __typename ...imageProps } size_202 { __typename ...imageProps } size_115_webp { __typename ...imageProps } size_115 { __typename ...imageProps } } } } revisions title user { id displayName location isResponsiveToHiring images { size_50 { __typename ...imageProps } size_115 { __typename ...imageProps } } } unitAmount url }  fragment serviceRequestFragment on FreelanceServiceRequest { clientTimeline company status freelanceService { __typename ...freelanceServiceFragment } }  fragment inboxFileAttachmentFragment on InboxFileAttachment { assetId createdOn extension messageId mimeType renditionUrl size sourceWidth sourceHeight title threadId userId }  fragment freelanceBriefFileAttachmentFragment on FreelanceBriefFileAttachment { assetId createdOn extension mimeType renditionUrl size sourceWidth sourceHeight title }  fragment freelanceBriefPublicInfoFragment on FreelanceBriefPublicInfo { budgetMax budgetMin company companyUrl companyLogo { size_max { __typename ...imageProps } size_180 { __typename ...imageProps } } createdOn briefCurrency: currency currencyScale description deliverables candidateInfo additionalDetails designStyle id modifiedOn owner { id username displayName firstName lastName images { size_50 { __typename ...imageProps } size_100 { __typename ...imageProps } size_115 { __typename ...imageProps } size_138 { __typename ...imageProps } size_230 { __typename ...imageProps } size_276 { __typename ...imageProps } } } briefTimeline: timeline title status briefAttachedFiles: attachedFiles { __typename ...freelanceBriefFileAttachmentFragment } }  fragment paymentBreakdown on FreelancePaymentBreakdown { creativeFee creatorProDiscount hirerFee creatorProHirerDiscount netEstimate netEstimates { paypal stripe } projectAmount stripeFee paymentProviderFees { paypal stripe } totalAmount }  fragment freelanceProjectFragment on FreelanceProject { creator { id } inboxProjectId: id inboxProjectTitle: title inboxProjectDescription: description attachedFiles { __typename ...inboxFileAttachmentFragment } inboxProjectUnitAmount: unitAmount inboxProjectUpfrontPercent: upfrontPercent inboxProjectCurrency: currency inboxProjectCurrencyScale: currencyScale inboxProjectType: type inboxProjectStatus: status modifiedOn brief { __typename ...freelanceBriefPublicInfoFragment } paymentPlan { total { __typename ...paymentBreakdown } initial { __typename ...paymentBreakdown } remaining { __typename ...paymentBreakdown } } payments { __typename ... on FreelancePayment { id paypalOrderId breakdown { creativeFee creatorProDiscount hirerFee creatorProHirerDiscount netEstimate netEstimates { paypal stripe } projectAmount stripeFee paymentProviderFees { paypal stripe } totalAmount paymentProviderFees { paypal stripe } } currency currencyScale modifiedOn netAmount paypalOrderId status unitAmount type } } }  fragment freelancePaymentFragment on FreelancePayment { breakdown { creativeFee creatorProDiscount hirerFee netEstimate netEstimates { paypal stripe } stripeFee projectAmount totalAmount } id modifiedOn netAmount project { __typename ...freelanceProjectFragment } paymentCurrency: currency paymentCurrencyScale: currencyScale paymentStatus: status recipient { id firstName lastName } sender { id firstName lastName } paymentUnitAmount: unitAmount }  fragment invalidServiceRequestFragment on InvalidFreelanceServiceRequest { company invalidRequestTimeline: clientTimeline }  fragment freelancePaymentRequestFragment on FreelancePaymentRequestAttachment { freelancePayment { __typename ...freelancePaymentFragment } freelanceProject { title } }  fragment invalidFreelanceBriefInviteFragment on InvalidFreelanceBriefInvite { invalidBrief: brief { description title modifiedOn createdOn } }  fragment inboxMessageFragment on InboxThreadMessage { id sender { id } createdOn sender { id username displayName firstName lastName images { size_50 { __typename ...imageProps } size_115 { __typename ...imageProps } } canReceiveFreelanceProposal isActive isDeleted } message isRead isRisky hasDeletedContent hasScamWarning attachments { __typename ... on StorySegment { __typename ...storySegmentFragment } ... on ExpiredStorySegment { id } ... on InboxHireMeData { __typename ...inboxHireMeDataFragment } ... on FreelanceServiceRequest { __typename ...serviceRequestFragment } ... on FreelancePayment { __typename ...freelancePaymentFragment } ... on FreelanceProject { __typename ...freelanceProjectFragment } ... on InvalidFreelanceServiceRequest { __typename ...invalidServiceRequestFragment } ... on FreelanceProjectUpdateAttachment { projectStatus: status hasViewerReviewed updateType: type freelanceProject { __typename ...freelanceProjectFragment } } ... on FreelancePaymentRequestAttachment { __typename ...freelancePaymentRequestFragment } ... on InboxAttachmentPlaceholder { placeholder } ... on InboxFileAttachment { __typename ...inboxFileAttachmentFragment } ... on FreelanceBriefPublicInfo { __typename ...freelanceBriefPublicInfoFragment } ... on InvalidFreelanceBriefInvite { __typename ...invalidFreelanceBriefInviteFragment } } }"
  }

  /**
   * Returns a fixed identifier string for the operation that does not depend on threadID or
   * before. Apollo can use it in place of the document text, for example with persisted queries.
   */
  override fun id(): String {
    return "6bdd6ed8bf64095a076fd0f21b0048f8005212002c1626335c78520ed0ad869b"
  }

  /**
   * Matches the operation name written in document(), query FetchNewerMessages.
   */
  override fun name(): String = "FetchNewerMessages"

  /**
   * Describes the top of the selection tree as a field named data whose type is the schema's root
   * Query type. Apollo's normalized cache walks this tree instead of the Data classes.
   */
  override fun rootField(): CompiledField {
    // Is written with the full package name because the bare name Query here would mean Apollo's
    // Query interface that this class implements.
    val typeName: ObjectType = com.telvono.behancefoundation.type.Query.type
    // Uses the name data for the root field, which is the key the reply's root object sits under.
    val builder = CompiledField.Builder("data", typeName)
    // Attaches the viewer selections, so the tree mirrors the nesting of the query text from
    // viewer downward.
    return builder
    .selections(FetchNewerMessagesQuerySelections.viewerSelections)
    .build()
  }

  /**
   * Hands this instance to the variables adapter, which writes threadID and before as JSON
   * variables. The customScalarAdapters are passed through for any custom scalar conversion the
   * adapter needs.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = FetchNewerMessagesQuery_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
}
