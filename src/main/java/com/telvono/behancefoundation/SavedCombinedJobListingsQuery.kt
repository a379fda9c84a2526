/*
 * Defines a GraphQL query that fetches the viewer's saved combined job listings one page at a
 * time, together with page info, a job total and the viewer's creatorPro flag. The two optional
 * variables are written into the request by serializeVariables. The response JSON is parsed by
 * adapter() into the nested Data, Viewer and SavedCombinedJobs classes declared below. Each Node
 * wraps the shared combined job listing fragment rather than repeating its fields.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.SavedCombinedJobListingsQuery_ResponseAdapter
import com.telvono.behancefoundation.adapter.SavedCombinedJobListingsQuery_VariablesAdapter
import com.telvono.behancefoundation.fragment.CombinedJobListingItemFragment
import com.telvono.behancefoundation.selections.SavedCombinedJobListingsQuerySelections

/**
 * Optional.Absent leaves a variable out of the request entirely, whereas Optional.Present(null)
 * sends an explicit null; the two therefore count as different queries.
 */
public class SavedCombinedJobListingsQuery(
  public val first: Optional<Long?> = Optional.Absent,
  public val page: Optional<Long?> = Optional.Absent,
) : Query<SavedCombinedJobListingsQuery.Data> {
  /**
   * Reads the response without buffering it first; the parsed tree is rooted at Data.
   */
  public override fun adapter(): ObjectAdapter<Data> =
      SavedCombinedJobListingsQuery_ResponseAdapter.Data.obj(false)

  public override fun document(): String = OPERATION_DOCUMENT

  /**
   * Describes the selection tree under the "data" root, starting from viewer, using the schema's
   * Query type.
   */
  public override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.telvono.behancefoundation.type.Query.type)
  .selections(SavedCombinedJobListingsQuerySelections.viewer)
  .build()

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    SavedCombinedJobListingsQuery_VariablesAdapter.writeVariables(writer, customScalarAdapters,
        this)
  }

  /**
   * Equality depends only on the two variables, so two instances with the same first and page are
   * interchangeable.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SavedCombinedJobListingsQuery) return false
    if (first != other.first) return false
    if (page != other.page) return false

    return true
  }

  /**
   * Matches equals by mixing both variables, for example 7 * 31 + 3 = 220 when their hash codes
   * are 7 and 3.
   */
  public override fun hashCode(): Int = first.hashCode() * 31 + page.hashCode()

  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  public override fun toString(): String =
      "SavedCombinedJobListingsQuery(first=$first, page=$page)"

  public companion object {
    public const val OPERATION_ID: String =
        "2518045823a568c8004863d45643eb2234327105bfa3487e4a71695cb374f601"

    public const val OPERATION_NAME: String = "SavedCombinedJobListings"

    /**
     * The query text is followed by the three fragments it reaches through nesting: the item
     * fragment spreads hiringContactFragment, which in turn spreads
     * linkedInVerifiedDataFieldFragment. The GraphQL Int variables map to Long? in Kotlin.
     */
    public const val OPERATION_DOCUMENT: String =
        "query SavedCombinedJobListings(\$first: Int, \$page: Int) { viewer { savedCombinedJobs(first: \$first, page: \$page) { nodes { __typename ...combinedJobListingItemFragment } pageInfo { hasNextPage } metaContent { totalJobs } } creatorPro { isActive } } }  fragment linkedInVerifiedDataFieldFragment on LinkedInVerifiedDataField { value verifiedOn }  fragment hiringContactFragment on HiringContact { creatorPro { isActive } displayName hasDefaultImage id images { size_276 { url } } isCommissionedProjectHirer isVerifiedRecruiterOrganization recruiterPro { isActive } socialReferences { id userId socialId socialService socialUsername url isVerified attachments { __typename ... on LinkedInVerifiedData { isVerified name { __typename ...linkedInVerifiedDataFieldFragment } company { __typename ...linkedInVerifiedDataFieldFragment } jobTitle { __typename ...linkedInVerifiedDataFieldFragment } } } } url }  fragment combinedJobListingItemFragment on CombinedJobListingItem { id jobType title location budgetMin budgetMax companyName isRemote url company { name url imageSizes { size_180 { url } size_max { url } } } ownerName hasApplied appliedOn isSaved status expiresOn freelanceCompanyLogo { size_max { url } } hiringContact { __typename ...hiringContactFragment } }"
  }

  /**
   * viewer and savedCombinedJobs may both be null, so callers must null-check them before reading
   * any nodes.
   */
  public data class Data(
    public val viewer: Viewer?,
  ) : Query.Data

  public data class Viewer(
    public val savedCombinedJobs: SavedCombinedJobs?,
    public val creatorPro: CreatorPro,
  )

  public data class SavedCombinedJobs(
    public val nodes: List<Node>,
    public val pageInfo: PageInfo,
    public val metaContent: MetaContent,
  )

  public data class CreatorPro(
    public val isActive: Boolean,
  )

  /**
   * __typename is kept next to the fragment data because the query selects it alongside the
   * spread.
   */
  public data class Node(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val combinedJobListingItemFragment: CombinedJobListingItemFragment,
    )
  }

  /**
   * The query selects only hasNextPage, so callers learn whether another page exists but get no
   * cursor.
   */
  public data class PageInfo(
    public val hasNextPage: Boolean,
  )

  /**
   * totalJobs is a count sent by the server and is separate from the size of the current page's
   * nodes list.
   */
  public data class MetaContent(
    public val totalJobs: Long,
  )
}
