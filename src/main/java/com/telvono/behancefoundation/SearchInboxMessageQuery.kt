/*
 * Defines a paged GraphQL search over inbox messages, together with the Kotlin types its response
 * is parsed into. A caller builds the query with a search type, a page size, and optional text,
 * filter and cursor. Apollo then uses id(), document() and name() to describe the request,
 * serializeVariables to write the variables, and adapter() to turn the JSON reply into Data. Each
 * result node carries the matched message, its match strings and the owning thread, whose full
 * shape comes from a shared thread fragment. Paging works by feeding pageInfo.endCursor back into
 * after.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.SearchInboxMessageQuery_ResponseAdapter
import com.telvono.behancefoundation.adapter.SearchInboxMessageQuery_VariablesAdapter
import com.telvono.behancefoundation.fragment.InboxThreadFragment
import com.telvono.behancefoundation.selections.SearchInboxMessageQuerySelections
import com.telvono.behancefoundation.type.SearchResultFilter
import com.telvono.behancefoundation.type.SearchType

/**
 * Only type and first are required. The other three default to Optional.Absent, which Apollo's
 * Optional keeps separate from Optional.Present(null), so "not set" and "explicitly null" are two
 * different states. To fetch the next page, copy the query with after =
 * Optional.Present(previous.search?.pageInfo?.endCursor) and the same first. For example, first =
 * 20 asks for up to twenty nodes per page.
 */
data class SearchInboxMessageQuery(
  val query: Optional<Any?> = Optional.Absent,
  val filter: Optional<SearchResultFilter?> = Optional.Absent,
  val type: SearchType,
  val first: Long,
  val after: Optional<String?> = Optional.Absent
) : Query<SearchInboxMessageQuery.Data> {
  /**
   * Apollo can send this fixed identifier instead of the document text when persisted queries are
   * in use, so the server has to map it to exactly this operation. It is a literal, not derived at
   * runtime from OPERATION_DOCUMENT.
   */
  override fun id(): String = "34a7a5f6a3d5d252e02289ccd8590f89a05016c3b5eea8008630c78093e88985"

  /**
   * Returns the full query text including every fragment it spreads, since GraphQL rejects a
   * document that uses an undefined fragment.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the variables from this instance's own properties. customScalarAdapters is passed
   * through so that a variable bound to a custom scalar type can be converted when written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SearchInboxMessageQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Wraps the generated Data response adapter as an object adapter; the false argument turns
   * buffering off for that object.
   */
  override fun adapter(): ObjectAdapter<Data> = SearchInboxMessageQuery_ResponseAdapter.Data.obj(false)

  /**
   * Builds the root of the compiled selection tree, named "data" and typed as the schema's Query
   * type, with the search selections under it. Apollo uses this tree wherever it needs the query's
   * shape at runtime, such as when normalising the response into its cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telvono.behancefoundation.type.Query.type
  )
  .selections(SearchInboxMessageQuerySelections.searchSelections)
  .build()

  /**
   * search is nullable, so callers must handle a reply in which the server returned null for the
   * search field.
   */
  data class Data(
    val search: Search?
  ) : Query.Data

  /**
   * nodes is a non-null list that can still be empty when nothing matched; pageInfo tells whether
   * more pages exist.
   */
  data class Search(
    val pageInfo: PageInfo,
    val nodes: List<Node>
  )

  /**
   * When hasNextPage is true, endCursor is the value to pass as after on the next call. A null
   * endCursor leaves nothing to continue from.
   */
  data class PageInfo(
    val endCursor: String?,
    val hasNextPage: Boolean
  )

  /**
   * The search field can return several result types, but only InboxMessageSearchResult has fields
   * selected. For any other __typename, asInboxMessageSearchResult is null and the node carries
   * only its type name.
   */
  data class Node(
    val __typename: String,
    val asInboxMessageSearchResult: AsInboxMessageSearchResult?
  )

  /**
   * Filled only when the node's __typename is InboxMessageSearchResult. message, matches and
   * inboxThread are each nullable, so a result can arrive without any of them.
   */
  data class AsInboxMessageSearchResult(
    val __typename: String,
    val message: Message?,
    val matches: List<String>?,
    val inboxThread: InboxThread?
  )

  /**
   * Every field here is non-null, so once message is present its id, text, createdOn and sender
   * can be read without null checks.
   */
  data class Message(
    val id: String,
    val message: String,
    val createdOn: Long,
    val sender: Sender
  )

  /**
   * Only displayName is selected for the sender, so no other sender data is available from this
   * result.
   */
  data class Sender(
    val displayName: String
  )

  /**
   * The thread's fields are not listed here but come through the inboxThreadFragment spread.
   * __typename is selected alongside the spread, as the document does for every fragment spread.
   */
  data class InboxThread(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * Holds the parsed fragment so that the same InboxThreadFragment type can be shared with other
     * operations that spread inboxThreadFragment.
     */
    data class Fragments(
      val inboxThreadFragment: InboxThreadFragment
    )
  }

  companion object {
    /**
     * Must match the operation name written inside OPERATION_DOCUMENT, since name() returns this
     * value.
     */
    const val OPERATION_NAME: String = "SearchInboxMessage"

    /**
     * Declared as a getter, so the string is produced on each access rather than stored in a
     * field. The dollar signs are escaped to stop Kotlin string templates from treating them as
     * references. After the main query come all fragments reachable from inboxThreadFragment, down
     * to imageProps, because each nested spread must be defined in the same document. Editing any
     * fragment here changes what the server is asked for.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SearchInboxMessage(\$query: query, \$filter: SearchResultFilter, \$type: SearchType!, \$first: Int!, \$after: String) { search(query: \$query, filter: \$filter, first: \$first, after: \$after, type: \$type) { pageInfo { endCursor hasNextPage } nodes { __typename ... on InboxMessageSearchResult { message { id message createdOn sender { displayName } } matches inboxThread { __typename ...inboxThreadFragment } } } } }  fragment imageProps on ImageRendition { url width height }  fragment storySegmentAnnotationLink on AnnotationLink { url content type id segmentId tagId }  fragment storySegmentAnnotationFragment on StorySegmentAnnotation { size_420 { __typename ...imageProps } size_720 { __typename ...imageProps } size_750 { __typename ...imageProps } size_840 { __typename ...imageProps } size_1242 { __typename ...imageProps } size_1440 { __typename ...imageProps } size_60 { __typename ...imageProps } size_120 { __typename ...imageProps } size_180 { __typename ...imageProps } size_28 { __typename ...imageProps } }  fragment storySegmentMediaFragment on StorySegmentMedia { size_640 { __typename ...imageProps } size_1024 { __typename ...imageProps } size_1280 { __typename ...imageProps } size_420 { __typename ...imageProps } size_720 { __typename ...imageProps } size_750 { __typename ...imageProps } size_840 { __typename ...imageProps } size_1242 { __typename ...imageProps } size_1440 { __typename ...imageProps } size_60 { __typename ...imageProps } size_120 { __typename ...imageProps } size_180 { __typename ...imageProps } size_28 { __typename ...imageProps } }  fragment storySegmentPosterFragment on StorySegmentPoster { size_420 { __typename ...imageProps } size_720 { __typename ...imageProps } size_750 { __typename ...imageProps } size_840 { __typename ...imageProps } size_1242 { __typename ...imageProps } size_1440 { __typename ...imageProps } size_60 { __typename ...imageProps } size_120 { __typename ...imageProps } size_180 { __typename ...imageProps } size_28 { __typename ...imageProps } }  fragment storySegmentFragment on StorySegment { id storyId hasMatureContent url shortUrl postedOn viewCount annotationLinks { __typename ...storySegmentAnnotationLink } reactionSummary { type count } originalDimensions { width height } annotations { __typename ...storySegmentAnnotationFragment } media { __typename ...storySegmentMediaFragment } poster { __typename ...storySegmentPosterFragment } type durationMs }  fragment inboxHireMeDataFragment on InboxHireMeData { budget company currency location remote isFreelance isFullTime timeline timelineLabel freelanceProjectStatus }  fragment freelanceServiceFragment on FreelanceService { id categories { id name } concepts currency currencyScale deliveryTime description examples { __typename ... on ImageModule { colors { r g b } imageSizes { size_disp { __typename ...imageProps } size_max_632 { __typename ...imageProps } size_max_316 { __typename ...imageProps } size_max_158 { __typename ...imageProps } size_hd { __typename ...imageProps } size_fs { __typename ...imageProps } size_2800 { __typename ...imageProps } size_1400 { __typename ...imageProps } size_max_1200 { __typename ...imageProps } size_disp_webp { __typename ...imageProps } size_max_632_webp { __typename ...imageProps } size_max_316_webp { __typename ...imageProps } size_max_158_webp { __typename ...imageProps } size_hd_webp { __typename ...imageProps } size_fs_webp { __typename ...imageProps } size_2800_webp { __typename ...imageProps } size_1400_webp { __typename ...imageProps } size_max_1200_webp { __typename ...imageProps } } } ... on Project { id colors { r g b } covers { size_original_webp { __typename ...imageProps } size_original { __typename ...imageProps } size_max_808_webp { __typename ...imageProps } size_max_808 { __typename ...imageProps } size_808_webp { __typename ...imageProps } size_808 { __typename ...imageProps } size_404_webp { __typename ...imageProps } size_404 { __typename ...imageProps } size_230_webp { __typename ...imageProps } size_230 { __typename ...imageProps } size_202_webp { __typename ...imageProps } size_202 { __typename ...imageProps } size_115_webp { __typename ...imageProps } size_115 { __typename ...imageProps } } } } revisions title user { id displayName location isResponsiveToHiring images { size_50 { __typename ...imageProps } size_115 { __typename ...imageProps } } } unitAmount url }  fragment serviceRequestFragment on FreelanceServiceRequest { clientTimeline company status freelanceService { __typename ...freelanceServiceFragment } }  fragment inboxFileAttachmentFragment on InboxFileAttachment { assetId createdOn extension messageId mimeType renditionUrl size sourceWidth sourceHeight title threadId userId }  fragment freelanceBriefFileAttachmentFragment on FreelanceBriefFileAttachment { assetId createdOn extension mimeType renditionUrl size sourceWidth sourceHeight title }  fragment freelanceBriefPublicInfoFragment on FreelanceBriefPublicInfo { budgetMax budgetMin company companyUrl companyLogo { size_max { __typename ...imageProps } size_180 { __typename ...imageProps } } createdOn briefCurrency: currency currencyScale description deliverables candidateInfo additionalDetails designStyle id modifiedOn owner { id username displayName firstName lastName images { size_50 { __typename ...imageProps } size_100 { __typename ...imageProps } size_115 { __typename ...imageProps } size_138 { __typename ...imageProps } size_230 { __typename ...imageProps } size_276 { __typename ...imageProps } } } briefTimeline: timeline title status briefAttachedFiles: attachedFiles { __typename ...freelanceBriefFileAttachmentFragment } }  fragment paymentBreakdown on FreelancePaymentBreakdown { creativeFee creatorProDiscount hirerFee creatorProHirerDiscount netEstimate netEstimates { paypal stripe } projectAmount stripeFee paymentProviderFees { paypal stripe } totalAmount }  fragment freelanceProjectFragment on FreelanceProject { creator { id } inboxProjectId: id inboxProjectTitle: title inboxProjectDescription: description attachedFiles { __typename ...inboxFileAttachmentFragment } inboxProjectUnitAmount: unitAmount inboxProjectUpfrontPercent: upfrontPercent inboxProjectCurrency: currency inboxProjectCurrencyScale: currencyScale inboxProjectType: type inboxProjectStatus: status modifiedOn brief { __typename ...freelanceBriefPublicInfoFragment } paymentPlan { total { __typename ...paymentBreakdown } initial { __typename ...paymentBreakdown } remaining { __typename ...paymentBreakdown } } payments { __typename ... on FreelancePayment { id paypalOrderId breakdown { creativeFee creatorProDiscount hirerFee creatorProHirerDiscount netEstimate netEstimates { paypal stripe } projectAmount stripeFee paymentProviderFees { paypal stripe } totalAmount paymentProviderFees { paypal stripe } } currency currencyScale modifiedOn netAmount paypalOrderId status unitAmount type } } }  fragment freelancePaymentFragment on FreelancePayment { breakdown { creativeFee creatorProDiscount hirerFee netEstimate netEstimates { paypal stripe } stripeFee projectAmount totalAmount } id modifiedOn netAmount project { __typename ...freelanceProjectFragment } paymentCurrency: currency paymentCurrencyScale: currencyScale paymentStatus: status recipient { id firstName lastName } sender { id firstName lastName } paymentUnitAmount: unitAmount }  fragment invalidServiceRequestFragment on InvalidFreelanceServiceRequest { company invalidRequestTimeline: clientTimeline }  fragment freelancePaymentRequestFragment on FreelancePaymentRequestAttachment { freelancePayment { __typename ...freelancePaymentFragment } freelanceProject { title } }  fragment invalidFreelanceBriefInviteFragment on InvalidFreelanceBriefInvite { invalidBrief: brief { description title modifiedOn createdOn } }  fragment inboxMessageFragment on InboxThreadMessage { id sender { id } createdOn sender { id username displayName firstName lastName images { size_50 { __typename ...imageProps } size_115 { __typename ...imageProps } } canReceiveFreelanceProposal isActive isDeleted } message isRead isRisky hasDeletedContent hasScamWarning attachments { __typename ... on StorySegment { __typename ...storySegmentFragment } ... on ExpiredStorySegment { id } ... on InboxHireMeData { __typename ...inboxHireMeDataFragment } ... on FreelanceServiceRequest { __typename ...serviceRequestFragment } ... on FreelancePayment { __typename ...freelancePaymentFragment } ... on FreelanceProject { __typename ...freelanceProjectFragment } ... on InvalidFreelanceServiceRequest { __typename ...invalidServiceRequestFragment } ... on FreelanceProjectUpdateAttachment { projectStatus: status hasViewerReviewed updateType: type freelanceProject { __typename ...freelanceProjectFragment } } ... on FreelancePaymentRequestAttachment { __typename ...freelancePaymentRequestFragment } ... on InboxAttachmentPlaceholder { placeholder } ... on InboxFileAttachment { __typename ...inboxFileAttachmentFragment } ... on FreelanceBriefPublicInfo { __typename ...freelanceBriefPublicInfoFragment } ... on InvalidFreelanceBriefInvite { __typename ...invalidFreelanceBriefInviteFragment } } }  fragment inboxThreadFragment on InboxThread { id recipients { id username displayName firstName lastName isCommissionedProjectHirer images { size_50 { __typename ...imageProps } size_115 { __typename ...imageProps } } canReceiveFreelanceProposal isDeleted isActive } isArchived isJob createdOn unreadCount modifiedOn parentEntities { __typename ... on FreelanceBriefPublicInfo { title } ... on JobItem { title jobType } } messages(first: 1, usePlaceholderForJobApplications: true) { nodes { __typename ...inboxMessageFragment } } }"
  }
}
