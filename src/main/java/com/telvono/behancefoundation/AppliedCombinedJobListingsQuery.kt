/*
 * Defines a GraphQL query that fetches the viewer's applied job listings one page at a time,
 * together with whether another page exists, the total job count and the viewer's creatorPro
 * status. The query object holds the two paging variables and passes itself to the variables
 * adapter when serialized. It also names the response adapter, the selections and the document
 * text that the client uses to send the query and parse the reply into the nested Data classes.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.AppliedCombinedJobListingsQuery_ResponseAdapter
import com.telvono.behancefoundation.adapter.AppliedCombinedJobListingsQuery_VariablesAdapter
import com.telvono.behancefoundation.fragment.CombinedJobListingItemFragment
import com.telvono.behancefoundation.selections.AppliedCombinedJobListingsQuerySelections

/**
 * Both paging variables default to Optional.Absent, which keeps "not supplied" apart from an
 * explicit null. The document declares them as nullable Int, and they are carried here as Long.
 */
public data class AppliedCombinedJobListingsQuery(
  public val first: Optional<Long?> = Optional.Absent,
  public val page: Optional<Long?> = Optional.Absent,
) : Query<AppliedCombinedJobListingsQuery.Data> {
  @Override
  public override fun id(): String = OPERATION_ID

  @Override
  public override fun name(): String = OPERATION_NAME

  /**
   * The root field is typed as the schema Query type and carries the precomputed viewer
   * selections, so it has to describe the same shape as OPERATION_DOCUMENT.
   */
  @Override
  public override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data", 
      type = com.telvono.behancefoundation.type.Query.type
    ).selections(AppliedCombinedJobListingsQuerySelections.viewerSelections).build()

  @Override
  public override fun adapter(): ObjectAdapter<Data> = AppliedCombinedJobListingsQuery_ResponseAdapter.Data.obj(
      false)

  /**
   * Hands this whole query to the variables adapter, which writes first and page from it.
   */
  @Override
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    AppliedCombinedJobListingsQuery_VariablesAdapter.writeVariables(writer,
        customScalarAdapters, this)
  }

  @Override
  public override fun document(): String = OPERATION_DOCUMENT

  public data class Data(
    public val viewer: Viewer?,
  ) : Query.Data

  public data class Viewer(
    public val appliedCombinedJobs: AppliedCombinedJobs?,
    public val creatorPro: CreatorPro,
  )

  /**
   * All three fields are non-null, so a present appliedCombinedJobs always carries paging and
   * count data; a caller can ask for the next page while pageInfo.hasNextPage is true.
   */
  public data class AppliedCombinedJobs(
    public val nodes: List<Node>,
    public val pageInfo: PageInfo,
    public val metaContent: MetaContent,
  )

  /**
   * Listing fields are reachable only through the spread fragment, as
   * node.fragments.combinedJobListingItemFragment.
   */
  public data class Node(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val combinedJobListingItemFragment: CombinedJobListingItemFragment,
    )
  }

  public data class PageInfo(
    public val hasNextPage: Boolean,
  )

  public data class MetaContent(
    public val totalJobs: Long,
  )

  public data class CreatorPro(
    public val isActive: Boolean,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "2a77679d7d5efd3c8150323a2f0755709719dfbfd8f5548e6d18c68cc8934b76"

    /**
     * Holds the query plus every fragment it reaches. combinedJobListingItemFragment spreads
     * hiringContactFragment, which spreads linkedInVerifiedDataFieldFragment, so dropping any of
     * the three definitions leaves a spread the server cannot resolve.
     */
    public val OPERATION_DOCUMENT: String =
        "query AppliedCombinedJobListings(${'$'}first: Int, ${'$'}page: Int) { viewer { appliedCombinedJobs(first: ${'$'}first, page: ${'$'}page) { nodes { __typename ...combinedJobListingItemFragment } pageInfo { hasNextPage } metaContent { totalJobs } } creatorPro { isActive } } }  fragment linkedInVerifiedDataFieldFragment on LinkedInVerifiedDataField { value verifiedOn }  fragment hiringContactFragment on HiringContact { creatorPro { isActive } displayName hasDefaultImage id images { size_276 { url } } isCommissionedProjectHirer isVerifiedRecruiterOrganization recruiterPro { isActive } socialReferences { id userId socialId socialService socialUsername url isVerified attachments { __typename ... on LinkedInVerifiedData { isVerified name { __typename ...linkedInVerifiedDataFieldFragment } company { __typename ...linkedInVerifiedDataFieldFragment } jobTitle { __typename ...linkedInVerifiedDataFieldFragment } } } } url }  fragment combinedJobListingItemFragment on CombinedJobListingItem { id jobType title location budgetMin budgetMax companyName isRemote url company { name url imageSizes { size_180 { url } size_max { url } } } ownerName hasApplied appliedOn isSaved status expiresOn freelanceCompanyLogo { size_max { url } } hiringContact { __typename ...hiringContactFragment } }"

    public const val OPERATION_NAME: String = "AppliedCombinedJobListings"
  }
}
