/*
 * Describes a GraphQL query that, given one thread id, reads the viewer's inbox thread and, for
 * each recipient, their freelance project info: the completed project count, completed projects,
 * and projects shared with the viewer. The runtime takes the text from document() and writes
 * threadId as the $threadID variable in serializeVariables(). It parses the response through
 * adapter() into Data. Data nests Viewer, InboxThread, Recipient and FreelanceProjectUserInfo.
 * Each project shared with the viewer keeps its __typename plus a Fragments holder carrying the
 * parsed freelanceProjectFragment. Every response class compares and hashes by value over all its
 * fields.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.FreelanceProjectsWithMeQuery_ResponseAdapter
import com.telvono.behancefoundation.adapter.FreelanceProjectsWithMeQuery_VariablesAdapter
import com.telvono.behancefoundation.fragment.FreelanceProjectFragment
import com.telvono.behancefoundation.selections.FreelanceProjectsWithMeQuerySelections
import com.telvono.behancefoundation.type.FreelanceProjectStatus

/**
 * Fetches freelance project details for the recipients of one inbox thread, chosen by threadId.
 */
class FreelanceProjectsWithMeQuery(
  val threadId: String
) : Query<FreelanceProjectsWithMeQuery.Data> {
  /**
   * Parsing goes through the generated response adapter, wrapped into an object adapter by obj().
   * The result is a Data tree.
   */
  override fun adapter(): Adapter<Data> = FreelanceProjectsWithMeQuery_ResponseAdapter.Data.obj()

  override fun document(): String =
      OPERATION_DOCUMENT

  /**
   * The document is given again as a compiled tree: a field named data of the Query type, with its
   * children taken from FreelanceProjectsWithMeQuerySelections.viewerSelections.
   */
  override fun rootField(): CompiledField {
    val type = com.telvono.behancefoundation.type.Query.type
    return CompiledField.Builder(
        name = "data",
        type = type
    ).selections(FreelanceProjectsWithMeQuerySelections.viewerSelections)
        .build()
  }

  /**
   * The document's only variable, \$threadID, is declared String!, which matches the non-null
   * Kotlin type of threadId.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The whole query object is passed in, so the variables adapter reads threadId from it. The
    // document names the variable threadID with a capital D, while the Kotlin property is
    // threadId.
    FreelanceProjectsWithMeQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  /**
   * Equality and hashCode depend only on threadId, so two queries for the same thread compare
   * equal and hash alike.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FreelanceProjectsWithMeQuery) return false
    if (this.threadId != other.threadId) return false
    return true
  }

  override fun hashCode(): Int = this.threadId.hashCode()

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun toString(): String = "FreelanceProjectsWithMeQuery(threadId=${this.threadId})"

  /**
   * The nullable parts of the tree are viewer here, inboxThread in Viewer,
   * freelanceProjectUserInfo in Recipient, and both project lists in FreelanceProjectUserInfo.
   * Callers must handle null at each of these levels.
   */
  class Data(
    val viewer: Viewer?
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (this.viewer != other.viewer) return false
      return true
    }

    /**
     * Kotlin's Any?.hashCode() extension returns 0 for null, so a Data with a null viewer hashes
     * to 0. Viewer and Recipient follow the same rule for their nullable field.
     */
    override fun hashCode(): Int = this.viewer.hashCode()

    override fun toString(): String = "Data(viewer=${this.viewer})"
  }

  class Viewer(
    val inboxThread: InboxThread?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Viewer) return false
      if (this.inboxThread != other.inboxThread) return false
      return true
    }

    override fun hashCode(): Int = this.inboxThread.hashCode()

    override fun toString(): String = "Viewer(inboxThread=${this.inboxThread})"
  }

  /**
   * id is the thread id as returned, a String like threadId. Equality covers id and the whole
   * recipients list, in order.
   */
  class InboxThread(
    val id: String,
    val recipients: List<Recipient>
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is InboxThread) return false
      if (this.id != other.id) return false
      if (this.recipients != other.recipients) return false
      return true
    }

    /**
     * Folds id, then the recipients list, with multiplier 31. Reordering recipients changes the
     * hash just as it changes equality.
     */
    override fun hashCode(): Int {
      var result = this.id.hashCode()
      result = 31 * result + this.recipients.hashCode()
      return result
    }

    override fun toString(): String = "InboxThread(id=${this.id}, recipients=${this.recipients})"
  }

  class Recipient(
    val freelanceProjectUserInfo: FreelanceProjectUserInfo?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Recipient) return false
      if (this.freelanceProjectUserInfo != other.freelanceProjectUserInfo) return false
      return true
    }

    override fun hashCode(): Int = this.freelanceProjectUserInfo.hashCode()

    override fun toString(): String =
        "Recipient(freelanceProjectUserInfo=${this.freelanceProjectUserInfo})"
  }

  /**
   * completedProjectCount is non-null while both lists may be null. A null list and an empty list
   * are different values here, both in equals and in hashCode.
   */
  class FreelanceProjectUserInfo(
    val completedProjectCount: Long,
    val completedProjects: List<CompletedProject>?,
    val projectsWithMe: List<ProjectsWithMe>?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FreelanceProjectUserInfo) return false
      if (this.completedProjectCount != other.completedProjectCount) return false
      if (this.completedProjects != other.completedProjects) return false
      if (this.projectsWithMe != other.projectsWithMe) return false
      return true
    }

    /**
     * A null list adds 0, while an empty list adds 1 because List.hashCode starts at 1. For a
     * count of 2 with both lists null, the result is (2 * 31 + 0) * 31 + 0 = 1922. With both lists
     * empty, it is (2 * 31 + 1) * 31 + 1 = 1954.
     */
    override fun hashCode(): Int {
      var result = this.completedProjectCount.hashCode()
      result = 31 * result + (this.completedProjects?.hashCode() ?: 0)
      result = 31 * result + (this.projectsWithMe?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "FreelanceProjectUserInfo(completedProjectCount=${this.completedProjectCount}, completedProjects=${this.completedProjects}, projectsWithMe=${this.projectsWithMe})"
  }

  class CompletedProject(
    val hasViewerReviewed: Boolean,
    val id: Long,
    val status: FreelanceProjectStatus
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CompletedProject) return false
      if (this.hasViewerReviewed != other.hasViewerReviewed) return false
      if (this.id != other.id) return false
      if (this.status != other.status) return false
      return true
    }

    /**
     * hasViewerReviewed seeds the fold, so the JVM Boolean hash (1231 for true, 1237 for false) is
     * the starting value before id and status are mixed in.
     */
    override fun hashCode(): Int {
      var result = this.hasViewerReviewed.hashCode()
      result = 31 * result + this.id.hashCode()
      result = 31 * result + this.status.hashCode()
      return result
    }

    override fun toString(): String = "CompletedProject(hasViewerReviewed=${this.hasViewerReviewed}, id=${this.id}, status=${this.status})"
  }

  /**
   * The document asks for __typename next to the freelanceProjectFragment spread. The spread's
   * fields are held in fragments, not on this class, and equality needs both to match.
   */
  class ProjectsWithMe(
    val __typename: String,
    val fragments: Fragments
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ProjectsWithMe) return false
      if (this.__typename != other.__typename) return false
      if (this.fragments != other.fragments) return false
      return true
    }

    override fun hashCode(): Int {
      var result = this.__typename.hashCode()
      result = 31 * result + this.fragments.hashCode()
      return result
    }

    override fun toString(): String = "ProjectsWithMe(__typename=${this.__typename}, fragments=${this.fragments})"

    /**
     * Holds the one fragment the document spreads on projectsWithMe. It is non-null, so every
     * ProjectsWithMe carries parsed fragment data.
     */
    class Fragments(
      val freelanceProjectFragment: FreelanceProjectFragment
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false
        if (this.freelanceProjectFragment != other.freelanceProjectFragment) return false
        return true
      }

      override fun hashCode(): Int = this.freelanceProjectFragment.hashCode()

      override fun toString(): String =
          "Fragments(freelanceProjectFragment=${this.freelanceProjectFragment})"
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "5fae2387e0d1d35a264693e24cea52b359b25380997cd154c884125526b667d8"

    const val OPERATION_NAME: String = "FreelanceProjectsWithMe"

    /**
     * The query is followed by six fragment definitions: freelanceProjectFragment and the five it
     * reaches directly or through nested spreads. projectsWithMe is called with a fixed list of
     * six statuses written into the text, so only threadID varies between requests. Many fields
     * are aliased, such as inboxProjectId for id, and those aliases are the names that appear in
     * the response JSON.
     */
    val OPERATION_DOCUMENT: String
      get() = "query FreelanceProjectsWithMe(\$threadID: String!) { viewer { inboxThread(id: \$threadID) { id recipients { freelanceProjectUserInfo { completedProjectCount completedProjects { hasViewerReviewed id status } projectsWithMe(statuses: [NEW,ACCEPTED,DECLINED,CANCELED,COMPLETE,DISCARDED]) { __typename ...freelanceProjectFragment } } } } } }  fragment inboxFileAttachmentFragment on InboxFileAttachment { assetId createdOn extension messageId mimeType renditionUrl size sourceWidth sourceHeight title threadId userId }  fragment imageProps on ImageRendition { url width height }  fragment freelanceBriefFileAttachmentFragment on FreelanceBriefFileAttachment { assetId createdOn extension mimeType renditionUrl size sourceWidth sourceHeight title }  fragment freelanceBriefPublicInfoFragment on FreelanceBriefPublicInfo { budgetMax budgetMin company companyUrl companyLogo { size_max { __typename ...imageProps } size_180 { __typename ...imageProps } } createdOn briefCurrency: currency currencyScale description deliverables candidateInfo additionalDetails designStyle id modifiedOn owner { id username displayName firstName lastName images { size_50 { __typename ...imageProps } size_100 { __typename ...imageProps } size_115 { __typename ...imageProps } size_138 { __typename ...imageProps } size_230 { __typename ...imageProps } size_276 { __typename ...imageProps } } } briefTimeline: timeline title status briefAttachedFiles: attachedFiles { __typename ...freelanceBriefFileAttachmentFragment } }  fragment paymentBreakdown on FreelancePaymentBreakdown { creativeFee creatorProDiscount hirerFee creatorProHirerDiscount netEstimate netEstimates { paypal stripe } projectAmount stripeFee paymentProviderFees { paypal stripe } totalAmount }  fragment freelanceProjectFragment on FreelanceProject { creator { id } inboxProjectId: id inboxProjectTitle: title inboxProjectDescription: description attachedFiles { __typename ...inboxFileAttachmentFragment } inboxProjectUnitAmount: unitAmount inboxProjectUpfrontPercent: upfrontPercent inboxProjectCurrency: currency inboxProjectCurrencyScale: currencyScale inboxProjectType: type inboxProjectStatus: status modifiedOn brief { __typename ...freelanceBriefPublicInfoFragment } paymentPlan { total { __typename ...paymentBreakdown } initial { __typename ...paymentBreakdown } remaining { __typename ...paymentBreakdown } } payments { __typename ... on FreelancePayment { id paypalOrderId breakdown { creativeFee creatorProDiscount hirerFee creatorProHirerDiscount netEstimate netEstimates { paypal stripe } projectAmount stripeFee paymentProviderFees { paypal stripe } totalAmount paymentProviderFees { paypal stripe } } currency currencyScale modifiedOn netAmount paypalOrderId status unitAmount type } } }"
  }
}
