/*
 * Represents a GraphQL query that fetches one page of combined job listings together with the
 * viewer's creatorPro status, and sets out how its request and reply are handled. The five
 * constructor variables are Optional; the Apollo runtime writes them through serializeVariables()
 * and parses replies through adapter() into Data. The reply nests as Data holding
 * CombinedJobListings and Viewer, and the listings carry a list of Node objects, each wrapping a
 * CombinedJobListingItemFragment, plus PageInfo and MetaContent. Every class compares by value and
 * hashes its fields in declaration order with the factor 31.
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
import com.telvono.behancefoundation.adapter.CombinedJobListingsQuery_ResponseAdapter
import com.telvono.behancefoundation.adapter.CombinedJobListingsQuery_VariablesAdapter
import com.telvono.behancefoundation.fragment.CombinedJobListingItemFragment
import com.telvono.behancefoundation.selections.CombinedJobListingsQuerySelections
import com.telvono.behancefoundation.type.CombinedJobListingFilter

/**
 * Each variable defaults to Optional.Absent, which Optional keeps distinct from Present(null). The
 * query variable is typed Optional<Any?>, so the Kotlin type places no limit on its value.
 */
public class CombinedJobListingsQuery(
  public val query: Optional<Any?> = Optional.Absent,
  public val first: Optional<Long> = Optional.Absent,
  public val page: Optional<Long> = Optional.Absent,
  public val filter: Optional<CombinedJobListingFilter> = Optional.Absent,
  public val sort: Optional<String> = Optional.Absent,
) : Query<CombinedJobListingsQuery.Data> {
  /**
   * Requests two root fields in one round trip: the listings page with its pageInfo cursors and
   * totalJobs count, and viewer.creatorPro.isActive. The three fragment definitions after the
   * operation cover the spread of combinedJobListingItemFragment and the fragments it uses in
   * turn. GraphQL requires each of them to be both defined and used.
   */
  public override fun document(): String =
      "query CombinedJobListings(\$query: query, \$first: Int, \$page: Int, \$filter: CombinedJobListingFilter, \$sort: String) { combinedJobListings(query: \$query, first: \$first, page: \$page, filter: \$filter, sort: \$sort) { nodes { __typename ...combinedJobListingItemFragment } pageInfo { startCursor endCursor hasNextPage hasPreviousPage } metaContent { totalJobs } } viewer { creatorPro { isActive } } }  fragment linkedInVerifiedDataFieldFragment on LinkedInVerifiedDataField { value verifiedOn }  fragment hiringContactFragment on HiringContact { creatorPro { isActive } displayName hasDefaultImage id images { size_276 { url } } isCommissionedProjectHirer isVerifiedRecruiterOrganization recruiterPro { isActive } socialReferences { id userId socialId socialService socialUsername url isVerified attachments { __typename ... on LinkedInVerifiedData { isVerified name { __typename ...linkedInVerifiedDataFieldFragment } company { __typename ...linkedInVerifiedDataFieldFragment } jobTitle { __typename ...linkedInVerifiedDataFieldFragment } } } } url }  fragment combinedJobListingItemFragment on CombinedJobListingItem { id jobType title location budgetMin budgetMax companyName isRemote url company { name url imageSizes { size_180 { url } size_max { url } } } ownerName hasApplied appliedOn isSaved status expiresOn freelanceCompanyLogo { size_max { url } } hiringContact { __typename ...hiringContactFragment } }"

  /**
   * Returns a constant that does not depend on the values of the variables.
   */
  public override fun id(): String = "9a5873065f148c088168f552a036011b87e3c1aae51a845b7797fe35012f3f4b"

  public override fun name(): String = "CombinedJobListings"

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this instance to the variables adapter, which reads the five Optional properties to
    // build the variables JSON.
    CombinedJobListingsQuery_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
  }

  public override fun adapter(): ObjectAdapter<Data> {
    return CombinedJobListingsQuery_ResponseAdapter.Data.obj()
  }

  public override fun rootField(): CompiledField {
    val type: ObjectType = com.telvono.behancefoundation.type.Query.type
    val builder = CompiledField.Builder("data", type)
    // allSelections covers both combinedJobListings and viewer beneath the Query type, mirroring
    // the two root fields in the document.
    builder.selections(CombinedJobListingsQuerySelections.allSelections)

    return builder.build()
  }

  /**
   * Optional compares by presence as well as by value, so one query with Absent and another with
   * Present(null) in the same variable are unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CombinedJobListingsQuery) return false
    return query == other.query &&
        first == other.first &&
        page == other.page &&
        filter == other.filter &&
        sort == other.sort
  }

  /**
   * Folds five hashes from left to right: with hashes a to e the result is
   * (((a*31+b)*31+c)*31+d)*31+e, wrapping in Int. The order matches equals, so equal queries
   * always hash alike.
   */
  public override fun hashCode(): Int {
    var result = query.hashCode()
    result = result * 31 + first.hashCode()
    result = result * 31 + page.hashCode()
    result = result * 31 + filter.hashCode()
    result = result * 31 + sort.hashCode()
    return result
  }

  public override fun toString(): String =
      "CombinedJobListingsQuery(query=$query, first=$first, page=$page, filter=$filter, sort=$sort)"

  public companion object

  /**
   * Both root fields are nullable, so a reply with null in either one still becomes a valid Data.
   */
  public class Data(
    public val combinedJobListings: CombinedJobListings?,
    public val viewer: Viewer?,
  ) : Query.Data {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      return combinedJobListings == other.combinedJobListings &&
          viewer == other.viewer
    }

    public override fun hashCode(): Int {
      // Null fields count as 0: with combinedJobListings null and a viewer hash v, the result is 0
      // * 31 + v = v.
      var result = combinedJobListings?.hashCode() ?: 0
      result = result * 31 + (viewer?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "Data(combinedJobListings=$combinedJobListings, viewer=$viewer)"
  }

  /**
   * One listing entry: __typename is the concrete type of the node, and the item's fields live in
   * fragments.
   */
  public class Node(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Node) return false
      return __typename == other.__typename &&
          fragments == other.fragments
    }

    public override fun hashCode(): Int = __typename.hashCode() * 31 + fragments.hashCode()

    public override fun toString(): String = "Node(__typename=$__typename, fragments=$fragments)"

    /**
     * Equality and hashing delegate entirely to CombinedJobListingItemFragment.
     */
    public class Fragments(
      public val combinedJobListingItemFragment: CombinedJobListingItemFragment,
    ) {
      public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false
        return combinedJobListingItemFragment == other.combinedJobListingItemFragment
      }

      public override fun hashCode(): Int = combinedJobListingItemFragment.hashCode()

      public override fun toString(): String =
          "Fragments(combinedJobListingItemFragment=$combinedJobListingItemFragment)"
    }
  }

  /**
   * In this file CreatorPro appears only under Viewer. isActive is non-null, so its hash is the
   * Boolean hash: 1231 for true and 1237 for false.
   */
  public class CreatorPro(
    public val isActive: Boolean,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CreatorPro) return false
      return isActive == other.isActive
    }

    public override fun hashCode(): Int = isActive.hashCode()

    public override fun toString(): String = "CreatorPro(isActive=$isActive)"
  }

  /**
   * viewer itself may be null in Data, but once present it must carry a non-null creatorPro.
   */
  public class Viewer(
    public val creatorPro: CreatorPro,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Viewer) return false
      return creatorPro == other.creatorPro
    }

    public override fun hashCode(): Int = creatorPro.hashCode()

    public override fun toString(): String = "Viewer(creatorPro=$creatorPro)"
  }

  /**
   * One page of results: nodes is non-null but may be empty, and List equality compares nodes
   * element by element in order.
   */
  public class CombinedJobListings(
    public val nodes: List<Node>,
    public val pageInfo: PageInfo,
    public val metaContent: MetaContent,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CombinedJobListings) return false
      return nodes == other.nodes &&
          pageInfo == other.pageInfo &&
          metaContent == other.metaContent
    }

    public override fun hashCode(): Int {
      var result = nodes.hashCode()
      result = result * 31 + pageInfo.hashCode()
      result = result * 31 + metaContent.hashCode()
      return result
    }

    public override fun toString(): String =
        "CombinedJobListings(nodes=$nodes, pageInfo=$pageInfo, metaContent=$metaContent)"
  }

  /**
   * totalJobs comes from metaContent and is a separate number from nodes.size, which is only the
   * length of this page's list.
   */
  public class MetaContent(
    public val totalJobs: Long,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MetaContent) return false
      return totalJobs == other.totalJobs
    }

    public override fun hashCode(): Int = totalJobs.hashCode()

    public override fun toString(): String = "MetaContent(totalJobs=$totalJobs)"
  }

  /**
   * Both cursors are nullable and both flags are not. The query's page and first variables take
   * numbers, not these cursor strings.
   */
  public class PageInfo(
    public val startCursor: String?,
    public val endCursor: String?,
    public val hasNextPage: Boolean,
    public val hasPreviousPage: Boolean,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PageInfo) return false
      return startCursor == other.startCursor &&
          endCursor == other.endCursor &&
          hasNextPage == other.hasNextPage &&
          hasPreviousPage == other.hasPreviousPage
    }

    /**
     * Example: with both cursors null, hasNextPage true and hasPreviousPage false, the steps give
     * 0, then 0, then 0 * 31 + 1231 = 1231, then 1231 * 31 + 1237 = 39398.
     */
    public override fun hashCode(): Int {
      var result = startCursor?.hashCode() ?: 0
      result = result * 31 + (endCursor?.hashCode() ?: 0)
      result = result * 31 + hasNextPage.hashCode()
      result = result * 31 + hasPreviousPage.hashCode()
      return result
    }

    public override fun toString(): String =
        "PageInfo(startCursor=$startCursor, endCursor=$endCursor, hasNextPage=$hasNextPage, hasPreviousPage=$hasPreviousPage)"
  }
}
