/*
 * Describes one GraphQL query, as an Apollo Kotlin Query, that loads a single inbox thread under
 * viewer: its recipients, parent entities, flags and one page of messages. To build a request, the
 * client takes the text from document(), the operation name from name() and the identifier from
 * id(), and writes threadId and after through serializeVariables(). adapter() then parses the
 * response's data object into the nested classes below, which follow the selection set field for
 * field. Selections that use fragments appear as a __typename plus a Fragments or as... wrapper
 * holding types from the fragment package. To page through messages, send a new instance whose
 * after holds the previous page's endCursor.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.FetchThreadQuery_ResponseAdapter
import com.telvono.behancefoundation.adapter.FetchThreadQuery_VariablesAdapter
import com.telvono.behancefoundation.fragment.ImageProps
import com.telvono.behancefoundation.fragment.InboxMessageFragment
import com.telvono.behancefoundation.fragment.ThreadSubject_FreelanceBriefPublicInfo
import com.telvono.behancefoundation.fragment.ThreadSubject_JobItem
import com.telvono.behancefoundation.selections.FetchThreadQuerySelections

/**
 * Being a data class, two instances with the same threadId and after are equal. The default
 * Optional.Absent leaves after out of the variables entirely, so the server takes $after as null
 * and starts the message page from the beginning of the connection, not from a cursor.
 */
data class FetchThreadQuery(
  val threadId: String,
  val after: Optional<String> = Optional.Absent
) : Query<FetchThreadQuery.Data> {
  /**
   * Returns the fixed ID constant, which the companion object stores as a literal. Nothing here
   * computes it from OPERATION_DOCUMENT, so editing the document does not change it.
   */
  override fun id(): String = ID

  /**
   * Returns the full query text, including every fragment definition that the selections use.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes threadId and, only when present, after. The keys must match the $ names in
   * OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // The argument order is writer, adapters, then this query; the adapter reads threadId and
    // after from the query instance.
    FetchThreadQuery_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the response adapter so that it reads the data JSON object as a Data value; the
   * adapter looks fields up by the response keys the document produces, including aliases such as
   * companyName.
   */
  override fun adapter(): ObjectAdapter<Data> = FetchThreadQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the selection tree under a root field named data of the schema's Query type from
   * FetchThreadQuerySelections.rootSelections; that tree and OPERATION_DOCUMENT describe the same
   * selections, so a change to one has to be made in both.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telvono.behancefoundation.type.Query.type
  ).selections(FetchThreadQuerySelections.rootSelections).build()


  /**
   * viewer is nullable, so a response without a viewer object parses to Data(viewer = null) rather
   * than failing.
   */
  data class Data(
    val viewer: Viewer?
  ) : Query.Data

  /**
   * inboxThread is null when the server returns no thread for the threadId passed as $threadID.
   */
  data class Viewer(
    val id: Long,
    val username: String,
    val inboxThread: InboxThread?
  )

  /**
   * messages holds at most 80 nodes per response, because the document fixes first: 80.
   * lastInquiryMessage comes back as its own field next to the containsInquiry flag. Nothing in
   * this class checks that the two agree.
   */
  data class InboxThread(
    val id: String,
    val isMessagingEnabled: Boolean,
    val parentEntities: List<ParentEntity>,
    val recipients: List<Recipient>,
    val isJob: Boolean,
    val createdOn: Long,
    val unreadCount: Long,
    val messages: Messages?,
    val containsInquiry: Boolean,
    val lastInquiryMessage: LastInquiryMessage?
  )

  /**
   * The document selects two inline fragments on this field. A value has one concrete type, so at
   * most one of asFreelanceBriefPublicInfo and asJobItem can be filled. For example, __typename
   * "JobItem" gives asJobItem set and asFreelanceBriefPublicInfo null. A type outside those two
   * leaves both null, and only __typename is left to tell what it is.
   */
  data class ParentEntity(
    val __typename: String,
    val asFreelanceBriefPublicInfo: AsFreelanceBriefPublicInfo?,
    val asJobItem: AsJobItem?
  )

  /**
   * canReceiveFreelanceProposal is requested with upsellEligible fixed to true in the document, so
   * this query never fetches that field for any other argument value. images itself is non-null,
   * but each of its sizes may be absent.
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
   * pageInfo carries the cursors for the next request. When hasNextPage is true, passing endCursor
   * as after fetches the following page of up to 80 messages. nodes lists the messages of the
   * current page.
   */
  data class Messages(
    val pageInfo: PageInfo,
    val nodes: List<Node>
  )

  /**
   * Fragments holds the same InboxMessageFragment type as Node, so code that renders a message
   * node can also render this value.
   */
  data class LastInquiryMessage(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val inboxMessageFragment: InboxMessageFragment
    )
  }

  /**
   * Wraps ThreadSubject_FreelanceBriefPublicInfo, which the document spreads only under the
   * FreelanceBriefPublicInfo type condition of parentEntities.
   */
  data class AsFreelanceBriefPublicInfo(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val threadSubject_FreelanceBriefPublicInfo: ThreadSubject_FreelanceBriefPublicInfo
    )
  }

  /**
   * Each size is read from the matching field of the document's images selection, and each one is
   * nullable on its own.
   */
  data class Images(
    val size_50: Size_50?,
    val size_115: Size_115?
  )

  data class AsJobItem(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val threadSubject_JobItem: ThreadSubject_JobItem
    )
  }

  /**
   * Size_50 and Size_115 share the same shape, yet they are separate classes because each selected
   * field gets its own type. Both hold ImageProps (url, width, height).
   */
  data class Size_50(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val imageProps: ImageProps
    )
  }

  data class Size_115(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val imageProps: ImageProps
    )
  }

  /**
   * The cursors are nullable, which covers a page with no messages. Only the combination of
   * hasNextPage and endCursor decides whether another request is worth sending.
   */
  data class PageInfo(
    val startCursor: String?,
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean
  )

  /**
   * One message in the current page. Its InboxMessageFragment also carries attachments of many
   * kinds, which is why the document defines so many fragments.
   */
  data class Node(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val inboxMessageFragment: InboxMessageFragment
    )
  }

  companion object {
    /**
     * Every fragment defined after the operation is reached from the selections, most of them
     * through the attachments union inside inboxMessageFragment, either directly or through other
     * fragments. GraphQL servers reject a document that defines a fragment it never uses, so a
     * fragment that is no longer needed has to be removed here as well. Aliases such as
     * inboxProjectId: id change the JSON keys that the response adapter must read.
     */
    const val OPERATION_DOCUMENT: String =
        "query FetchThread(\$threadID: String!, \$after: String) { viewer { id username inboxThread(id: \$threadID) { id isMessagingEnabled parentEntities { __typename ... on FreelanceBriefPublicInfo { __typename ...ThreadSubject_FreelanceBriefPublicInfo } ... on JobItem { __typename ...ThreadSubject_JobItem } } recipients { id username displayName firstName lastName isCommissionedProjectHirer images { size_50 { __typename ...imageProps } size_115 { __typename ...imageProps } } canReceiveFreelanceProposal(upsellEligible: true) isActive isDeleted } isJob createdOn unreadCount messages(first: 80, after: \$after) { pageInfo { startCursor endCursor hasNextPage hasPreviousPage } nodes { __typename ...inboxMessageFragment } } containsInquiry lastInquiryMessage { __typename ...inboxMessageFragment } } } }  fragment ThreadSubject_FreelanceBriefPublicInfo on FreelanceBriefPublicInfo { title companyName: company companyLogo { size_180 { url } } owner { id } }  fragment ThreadSubject_JobItem on JobItem { title isOwner company { name imageSizes { size_180 { url } } } }  fragment imageProps on ImageRendition { url width height }  fragment storySegmentAnnotationLink on AnnotationLink { url content type id segmentId tagId }  fragment storySegmentAnnotationFragment on StorySegmentAnnotation { size_420 { __typename ...imageProps } size_720 { __typename ...imageProps } size_750 { __typename ...imageProps } size_840 { __typename ...imageProps } size_1242 { __typename ...imageProps } size_1440 { __typename ...imageProps } size_60 { __typename ...imageProps } size_120 { __typename ...imageProps } size_180 { __typename ...imageProps } size_28 { __typename ...imageProps } }  fragment storySegmentMediaFragment on StorySegmentMedia { size_640 { __typename ...imageProps } size_1024 { __typename ...imageProps } size_1280 { __typename ...imageProps } size_420 { __typename ...imageProps } size_720 { __typename ...imageProps } size_750 { __typename ...imageProps } size_840 { __typename ...imageProps } size_1242 { __typename ...imageProps } size_1440 { __typename ...imageProps } size_60 { __typename ...imageProps } size_120 { __typename ...imageProps } size_180 { __typename ...imageProps } size_28 { __typename ...imageProps } }  fragment storySegmentPosterFragment on StorySegmentPoster { size_420 { __typename ...imageProps } size_720 { __typename ...imageProps } size_750 { __typename ...imageProps } size_840 { __typename ...imageProps } size_1242 { __typename ...imageProps } size_1440 { __typename ...imageProps } size_60 { __typename ...imageProps } size_120 { __typename ...imageProps } size_180 { __typename ...imageProps } size_28 { __typename ...imageProps } }  fragment storySegmentFragment on StorySegment { id storyId hasMatureContent url shortUrl postedOn viewCount annotationLinks { __typename ...storySegmentAnnotationLink } reactionSummary { type count } originalDimensions { width height } annotations { __typename ...storySegmentAnnotationFragment } media { __typename ...storySegmentMediaFragment } poster { __typename ...storySegmentPosterFragment } type durationMs }  fragment inboxHireMeDataFragment on InboxHireMeData { budget company currency location remote isFreelance isFullTime timeline timelineLabel freelanceProjectStatus }  fragment freelanceServiceFragment on FreelanceService { id categories { id name } concepts currency currencyScale deliveryTime description examples { __typename ... on ImageModule { colors { r g b } imageSizes { size_disp { __typename ...imageProps } size_max_632 { __typename ...imageProps } size_max_316 { __typename ...imageProps } size_max_158 { __typename ...imageProps } size_hd { __typename ...imageProps } size_fs { __typename ...imageProps } size_2800 { __typename ...imageProps } size_1400 { __typename ...imageProps } size_max_1200 { __typename ...imageProps } size_disp_webp { __typename ...imageProps } size_max_632_webp { __typename ...imageProps } size_max_316_webp { __typename ...imageProps } size_max_158_webp { __typename ...imageProps } size_hd_webp { __typename ...imageProps } size_fs_webp { __typename ...imageProps } size_2800_webp { __typename ...imageProps } size_1400_webp { __typename ...imageProps } size_max_1200_webp { __typename ...imageProps } } } ... on Project { id colors { r g b } covers { size_original_webp { __typename ...imageProps } size_original { __typename ...imageProps } size_max_808_webp { __typename ...imageProps } size_max_808 { __typename ...imageProps } size_808_webp { __typename ...imageProps } size_808 { __typename ...imageProps } size_404_webp { __typename ...imageProps } size_404 { __typename ...imageProps } size_230_webp { __typename ...imageProps } size_230 { __typename ...imageProps } size_202_webp { __typename ...imageProps } size_202 { __typename ...imageProps } size_115_webp { __typename ...imageProps } size_115 { __typename ...imageProps } } } } revisions title user { id displayName location isResponsiveToHiring images { size_50 { __typename ...imageProps } size_115 { __typename ...imageProps } } } unitAmount url }  fragment serviceRequestFragment on FreelanceServiceRequest { clientTimeline company status freelanceService { __typename ...freelanceServiceFragment } }  fragment inboxFileAttachmentFragment on InboxFileAttachment { assetId createdOn extension messageId mimeType renditionUrl size sourceWidth sourceHeight title threadId userId }  fragment freelanceBriefFileAttachmentFragment on FreelanceBriefFileAttachment { assetId createdOn extension mimeType renditionUrl size sourceWidth sourceHeight title }  fragment freelanceBriefPublicInfoFragment on FreelanceBriefPublicInfo { budgetMax budgetMin company companyUrl companyLogo { size_max { __typename ...imageProps } size_180 { __typename ...imageProps } } createdOn briefCurrency: currency currencyScale description deliverables candidateInfo additionalDetails designStyle id modifiedOn owner { id username displayName firstName lastName images { size_50 { __typename ...imageProps } size_100 { __typename ...imageProps } size_115 { __typename ...imageProps } size_138 { __typename ...imageProps } size_230 { __typename ...imageProps } size_276 { __typename ...imageProps } } } briefTimeline: timeline title status briefAttachedFiles: attachedFiles { __typename ...freelanceBriefFileAttachmentFragment } }  fragment paymentBreakdown on FreelancePaymentBreakdown { creativeFee creatorProDiscount hirerFee creatorProHirerDiscount netEstimate netEstimates { paypal stripe } projectAmount stripeFee paymentProviderFees { paypal stripe } totalAmount }  fragment freelanceProjectFragment on FreelanceProject { creator { id } inboxProjectId: id inboxProjectTitle: title inboxProjectDescription: description attachedFiles { __typename ...inboxFileAttachmentFragment } inboxProjectUnitAmount: unitAmount inboxProjectUpfrontPercent: upfrontPercent inboxProjectCurrency: currency inboxProjectCurrencyScale: currencyScale inboxProjectType: type inboxProjectStatus: status modifiedOn brief { __typename ...freelanceBriefPublicInfoFragment } paymentPlan { total { __typename ...paymentBreakdown } initial { __typename ...paymentBreakdown } remaining { __typename ...paymentBreakdown } } payments { __typename ... on FreelancePayment { id paypalOrderId breakdown { creativeFee creatorProDiscount hirerFee creatorProHirerDiscount netEstimate netEstimates { paypal stripe } projectAmount stripeFee paymentProviderFees { paypal stripe } totalAmount paymentProviderFees { paypal stripe } } currency currencyScale modifiedOn netAmount paypalOrderId status unitAmount type } } }  fragment freelancePaymentFragment on FreelancePayment { breakdown { creativeFee creatorProDiscount hirerFee netEstimate netEstimates { paypal stripe } stripeFee projectAmount totalAmount } id modifiedOn netAmount project { __typename ...freelanceProjectFragment } paymentCurrency: currency paymentCurrencyScale: currencyScale paymentStatus: status recipient { id firstName lastName } sender { id firstName lastName } paymentUnitAmount: unitAmount }  fragment invalidServiceRequestFragment on InvalidFreelanceServiceRequest { company invalidRequestTimeline: clientTimeline }  fragment freelancePaymentRequestFragment on FreelancePaymentRequestAttachment { freelancePayment { __typename ...freelancePaymentFragment } freelanceProject { title } }  fragment invalidFreelanceBriefInviteFragment on InvalidFreelanceBriefInvite { invalidBrief: brief { description title modifiedOn createdOn } }  fragment inboxMessageFragment on InboxThreadMessage { id sender { id } createdOn sender { id username displayName firstName lastName images { size_50 { __typename ...imageProps } size_115 { __typename ...imageProps } } canReceiveFreelanceProposal isActive isDeleted } message isRead isRisky hasDeletedContent hasScamWarning attachments { __typename ... on StorySegment { __typename ...storySegmentFragment } ... on ExpiredStorySegment { id } ... on InboxHireMeData { __typename ...inboxHireMeDataFragment } ... on FreelanceServiceRequest { __typename ...serviceRequestFragment } ... on FreelancePayment { __typename ...freelancePaymentFragment } ... on FreelanceProject { __typename ...freelanceProjectFragment } ... on InvalidFreelanceServiceRequest { __typename ...invalidServiceRequestFragment } ... on FreelanceProjectUpdateAttachment { projectStatus: status hasViewerReviewed updateType: type freelanceProject { __typename ...freelanceProjectFragment } } ... on FreelancePaymentRequestAttachment { __typename ...freelancePaymentRequestFragment } ... on InboxAttachmentPlaceholder { placeholder } ... on InboxFileAttachment { __typename ...inboxFileAttachmentFragment } ... on FreelanceBriefPublicInfo { __typename ...freelanceBriefPublicInfoFragment } ... on InvalidFreelanceBriefInvite { __typename ...invalidFreelanceBriefInviteFragment } } }"

    /**
     * Matches the name written after query in OPERATION_DOCUMENT, which name() returns.
     */
    const val OPERATION_NAME: String = "FetchThread"

    /**
     * The operation identifier that id() returns. It is kept as a literal next to the document and
     * is not checked against it in this file.
     */
    const val ID: String =
        "00440f9800b8511eb64c84d24c5a5c4e52921793e7019cbeecb53364cc27080a"
  }
}
