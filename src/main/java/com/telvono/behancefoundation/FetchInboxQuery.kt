/*
 * Defines the GraphQL operation that loads the signed-in viewer's inbox: one page of message
 * threads plus the viewer's id, username and message-request count. The query object carries the
 * filter and cursor variables. Apollo calls serializeVariables to write them, sends the document
 * (or its id), and then decodes the reply through the response adapter into the nested Data,
 * Viewer, InboxThreadCounts and InboxThreads classes. Thread details come back inside
 * InboxThreadsFragment. The document text, the selections and both adapters must describe the same
 * fields, so a change to one needs matching changes in the others.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.FetchInboxQuery_ResponseAdapter
import com.telvono.behancefoundation.adapter.FetchInboxQuery_VariablesAdapter
import com.telvono.behancefoundation.fragment.InboxThreadsFragment
import com.telvono.behancefoundation.selections.FetchInboxQuerySelections
import com.telvono.behancefoundation.type.InboxBoxLocationType

/**
 * Because this is a data class, two queries with equal variables compare equal. Optional.Absent
 * leaves a variable out of the variables JSON, while Optional.Present(null) sends an explicit
 * null. archive is plain Boolean because the document declares it Boolean!, so it must always be
 * given. For paging, the first call leaves paginationToken Absent, so `after` gets no value. The
 * next call passes Optional.Present with the endCursor from the previous page's pageInfo.
 */
data class FetchInboxQuery(
  val paginationToken: Optional<String?> = Optional.Absent,
  val archive: Boolean,
  val boxLocation: Optional<InboxBoxLocationType?> = Optional.Absent,
  val includeFlagged: Optional<Boolean?> = Optional.Absent,
) : Query<FetchInboxQuery.Data> {
  /**
   * Fixed operation id that Apollo can send to identify this operation, for example with persisted
   * queries. It is paired with OPERATION_DOCUMENT, so the two have to be changed together.
   */
  override fun id(): String = "f51a502de59f6c8aa16be1df82160ec10e9b94ed81d986629e5de4768b7349cb"

  /**
   * Operation name as declared in the document, "query FetchInbox(...)". Apollo reports this name
   * with the request.
   */
  override fun name(): String = "FetchInbox"

  /**
   * Returns the full query text, including every fragment the query spreads.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Writes only the variables declared in the document. How Absent and Present values end up in
   * the JSON is decided by the generated variables adapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    FetchInboxQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Decodes the response's data object into Data. The false flag asks obj not to buffer the object
   * before reading it, so fields are read as they stream in.
   */
  override fun adapter(): ObjectAdapter<Data> = FetchInboxQuery_ResponseAdapter.Data.obj(false)

  /**
   * Describes the selection tree rooted at the schema's Query type. Apollo's normalized cache uses
   * it to map response fields onto cache records, so it has to mirror the document's viewer
   * selection.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = com.telvono.behancefoundation.type.Query.type
      )
      .selections(FetchInboxQuerySelections.viewerSelections)
      .build()

  /**
   * Root of the decoded result. viewer is nullable, so callers must handle a null viewer before
   * they reach counts or threads.
   */
  data class Data(
    val viewer: Viewer?,
  ) : Query.Data

  /**
   * id is read as Long and username is non-null, matching how the response adapter decodes them.
   * The counts and the thread page are each nullable on their own, so one can be present while the
   * other is missing.
   */
  data class Viewer(
    val id: Long,
    val username: String,
    val inboxThreadCounts: InboxThreadCounts?,
    val inboxThreads: InboxThreads?,
  )

  /**
   * Count of pending message requests, taken from inboxThreadCounts in the document. It is
   * returned next to the thread page rather than inside it.
   */
  data class InboxThreadCounts(
    val messageRequests: Long,
  )

  /**
   * Holds the result of the `...inboxThreadsFragment` spread. __typename is requested alongside
   * the spread so the adapter can tell which concrete type the connection is. The actual threads
   * and page info sit in fragments.
   */
  data class InboxThreads(
    val __typename: String,
    val fragments: Fragments,
  ) {
    /**
     * Wraps the fragment data. inboxThreadsFragment supplies pageInfo (endCursor, hasNextPage) and
     * the thread nodes. Paging code reads endCursor from here and feeds it back as
     * paginationToken.
     */
    data class Fragments(
      val inboxThreadsFragment: InboxThreadsFragment,
    )
  }

  /**
   * Keeps the document as a compile-time constant so document() returns the same string on every
   * call.
   */
  companion object {
    /**
     * The filter object takes isArchived from archive and passes boxLocation and includeFlagged
     * straight through. Each thread requests messages(first: 1, usePlaceholderForJobApplications:
     * true), so only one message per thread is fetched. Many fields are aliased, for example
     * briefCurrency: currency and inboxProjectId: id. The decoded properties follow those alias
     * names, so renaming an alias means updating the fragment classes and adapters as well.
     */
    const val OPERATION_DOCUMENT: String =
        "query FetchInbox(\$paginationToken: String, \$archive: Boolean!, \$boxLocation: InboxBoxLocationType, \$includeFlagged: Boolean) { viewer { id username inboxThreadCounts { messageRequests } inboxThreads(after: \$paginationToken, filter: { isArchived: \$archive boxLocation: \$boxLocation includeFlagged: \$includeFlagged } ) { __typename ...inboxThreadsFragment } } }  fragment imageProps on ImageRendition { url width height }  fragment storySegmentAnnotationLink on AnnotationLink { url content type id segmentId tagId }  fragment storySegmentAnnotationFragment on StorySegmentAnnotation { size_420 { __typename ...imageProps } size_720 { __typename ...imageProps } size_750 { __typename ...imageProps } size_840 { __typename ...imageProps } size_1242 { __typename ...imageProps } size_1440 { __typename ...imageProps } size_60 { __typename ...imageProps } size_120 { __typename ...imageProps } size_180 { __typename ...imageProps } size_28 { __typename ...imageProps } }  fragment storySegmentMediaFragment on StorySegmentMedia { size_640 { __typename ...imageProps } size_1024 { __typename ...imageProps } size_1280 { __typename ...imageProps } size_420 { __typename ...imageProps } size_720 { __typename ...imageProps } size_750 { __typename ...imageProps } size_840 { __typename ...imageProps } size_1242 { __typename ...imageProps } size_1440 { __typename ...imageProps } size_60 { __typename ...imageProps } size_120 { __typename ...imageProps } size_180 { __typename ...imageProps } size_28 { __typename ...imageProps } }  fragment storySegmentPosterFragment on StorySegmentPoster { size_420 { __typename ...imageProps } size_720 { __typename ...imageProps } size_750 { __typename ...imageProps } size_840 { __typename ...imageProps } size_1242 { __typename ...imageProps } size_1440 { __typename ...imageProps } size_60 { __typename ...imageProps } size_120 { __typename ...imageProps } size_180 { __typename ...imageProps } size_28 { __typename ...imageProps } }  fragment storySegmentFragment on StorySegment { id storyId hasMatureContent url shortUrl postedOn viewCount annotationLinks { __typename ...storySegmentAnnotationLink } reactionSummary { type count } originalDimensions { width height } annotations { __typename ...storySegmentAnnotationFragment } media { __typename ...storySegmentMediaFragment } poster { __typename ...storySegmentPosterFragment } type durationMs }  fragment inboxHireMeDataFragment on InboxHireMeData { budget company currency location remote isFreelance isFullTime timeline timelineLabel freelanceProjectStatus }  fragment freelanceServiceFragment on FreelanceService { id categories { id name } concepts currency currencyScale deliveryTime description examples { __typename ... on ImageModule { colors { r g b } imageSizes { size_disp { __typename ...imageProps } size_max_632 { __typename ...imageProps } size_max_316 { __typename ...imageProps } size_max_158 { __typename ...imageProps } size_hd { __typename ...imageProps } size_fs { __typename ...imageProps } size_2800 { __typename ...imageProps } size_1400 { __typename ...imageProps } size_max_1200 { __typename ...imageProps } size_disp_webp { __typename ...imageProps } size_max_632_webp { __typename ...imageProps } size_max_316_webp { __typename ...imageProps } size_max_158_webp { __typename ...imageProps } size_hd_webp { __typename ...imageProps } size_fs_webp { __typename ...imageProps } size_2800_webp { __typename ...imageProps } size_1400_webp { __typename ...imageProps } size_max_1200_webp { __typename ...imageProps } } } ... on Project { id colors { r g b } covers { size_original_webp { __typename ...imageProps } size_original { __typename ...imageProps } size_max_808_webp { __typename ...imageProps } size_max_808 { __typename ...imageProps } size_808_webp { __typename ...imageProps } size_808 { __typename ...imageProps } size_404_webp { __typename ...imageProps } size_404 { __typename ...imageProps } size_230_webp { __typename ...imageProps } size_230 { __typename ...imageProps } size_202_webp { __typename ...imageProps } size_202 { __typename ...imageProps } size_115_webp { __typename ...imageProps } size_115 { __typename ...imageProps } } } } revisions title user { id displayName location isResponsiveToHiring images { size_50 { __typename ...imageProps } size_115 { __typename ...imageProps } } } unitAmount url }  fragment serviceRequestFragment on FreelanceServiceRequest { clientTimeline company status freelanceService { __typename ...freelanceServiceFragment } }  fragment inboxFileAttachmentFragment on InboxFileAttachment { assetId createdOn extension messageId mimeType renditionUrl size sourceWidth sourceHeight title threadId userId }  fragment freelanceBriefFileAttachmentFragment on FreelanceBriefFileAttachment { assetId createdOn extension mimeType renditionUrl size sourceWidth sourceHeight title }  fragment freelanceBriefPublicInfoFragment on FreelanceBriefPublicInfo { budgetMax budgetMin company companyUrl companyLogo { size_max { __typename ...imageProps } size_180 { __typename ...imageProps } } createdOn briefCurrency: currency currencyScale description deliverables candidateInfo additionalDetails designStyle id modifiedOn owner { id username displayName firstName lastName images { size_50 { __typename ...imageProps } size_100 { __typename ...imageProps } size_115 { __typename ...imageProps } size_138 { __typename ...imageProps } size_230 { __typename ...imageProps } size_276 { __typename ...imageProps } } } briefTimeline: timeline title status briefAttachedFiles: attachedFiles { __typename ...freelanceBriefFileAttachmentFragment } }  fragment paymentBreakdown on FreelancePaymentBreakdown { creativeFee creatorProDiscount hirerFee creatorProHirerDiscount netEstimate netEstimates { paypal stripe } projectAmount stripeFee paymentProviderFees { paypal stripe } totalAmount }  fragment freelanceProjectFragment on FreelanceProject { creator { id } inboxProjectId: id inboxProjectTitle: title inboxProjectDescription: description attachedFiles { __typename ...inboxFileAttachmentFragment } inboxProjectUnitAmount: unitAmount inboxProjectUpfrontPercent: upfrontPercent inboxProjectCurrency: currency inboxProjectCurrencyScale: currencyScale inboxProjectType: type inboxProjectStatus: status modifiedOn brief { __typename ...freelanceBriefPublicInfoFragment } paymentPlan { total { __typename ...paymentBreakdown } initial { __typename ...paymentBreakdown } remaining { __typename ...paymentBreakdown } } payments { __typename ... on FreelancePayment { id paypalOrderId breakdown { creativeFee creatorProDiscount hirerFee creatorProHirerDiscount netEstimate netEstimates { paypal stripe } projectAmount stripeFee paymentProviderFees { paypal stripe } totalAmount paymentProviderFees { paypal stripe } } currency currencyScale modifiedOn netAmount paypalOrderId status unitAmount type } } }  fragment freelancePaymentFragment on FreelancePayment { breakdown { creativeFee creatorProDiscount hirerFee netEstimate netEstimates { paypal stripe } stripeFee projectAmount totalAmount } id modifiedOn netAmount project { __typename ...freelanceProjectFragment } paymentCurrency: currency paymentCurrencyScale: currencyScale paymentStatus: status recipient { id firstName lastName } sender { id firstName lastName } paymentUnitAmount: unitAmount }  fragment invalidServiceRequestFragment on InvalidFreelanceServiceRequest { company invalidRequestTimeline: clientTimeline }  fragment freelancePaymentRequestFragment on FreelancePaymentRequestAttachment { freelancePayment { __typename ...freelancePaymentFragment } freelanceProject { title } }  fragment invalidFreelanceBriefInviteFragment on InvalidFreelanceBriefInvite { invalidBrief: brief { description title modifiedOn createdOn } }  fragment inboxMessageFragment on InboxThreadMessage { id sender { id } createdOn sender { id username displayName firstName lastName images { size_50 { __typename ...imageProps } size_115 { __typename ...imageProps } } canReceiveFreelanceProposal isActive isDeleted } message isRead isRisky hasDeletedContent hasScamWarning attachments { __typename ... on StorySegment { __typename ...storySegmentFragment } ... on ExpiredStorySegment { id } ... on InboxHireMeData { __typename ...inboxHireMeDataFragment } ... on FreelanceServiceRequest { __typename ...serviceRequestFragment } ... on FreelancePayment { __typename ...freelancePaymentFragment } ... on FreelanceProject { __typename ...freelanceProjectFragment } ... on InvalidFreelanceServiceRequest { __typename ...invalidServiceRequestFragment } ... on FreelanceProjectUpdateAttachment { projectStatus: status hasViewerReviewed updateType: type freelanceProject { __typename ...freelanceProjectFragment } } ... on FreelancePaymentRequestAttachment { __typename ...freelancePaymentRequestFragment } ... on InboxAttachmentPlaceholder { placeholder } ... on InboxFileAttachment { __typename ...inboxFileAttachmentFragment } ... on FreelanceBriefPublicInfo { __typename ...freelanceBriefPublicInfoFragment } ... on InvalidFreelanceBriefInvite { __typename ...invalidFreelanceBriefInviteFragment } } }  fragment inboxThreadFragment on InboxThread { id recipients { id username displayName firstName lastName isCommissionedProjectHirer images { size_50 { __typename ...imageProps } size_115 { __typename ...imageProps } } canReceiveFreelanceProposal isDeleted isActive } isArchived isJob createdOn unreadCount modifiedOn parentEntities { __typename ... on FreelanceBriefPublicInfo { title } ... on JobItem { title jobType } } messages(first: 1, usePlaceholderForJobApplications: true) { nodes { __typename ...inboxMessageFragment } } }  fragment inboxThreadsFragment on InboxThreadsConnection { pageInfo { endCursor hasNextPage } nodes { __typename ...inboxThreadFragment } }"
  }
}
