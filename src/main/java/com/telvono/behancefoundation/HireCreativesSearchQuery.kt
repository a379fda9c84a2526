/*
 * Defines one GraphQL search operation and the typed shape of its reply for the Apollo Kotlin
 * runtime. The runtime takes the operation text, id and name from the companion constants. It
 * writes the five variables through the variables adapter and parses the JSON reply through the
 * response adapter into Data, which nests Viewer, Search, PageInfo, MetaContent, Csam and Node.
 * Each result node keeps its __typename plus a Fragments holder for the hireUserFragment
 * selection. To page forward, pass the previous reply's pageInfo.endCursor as after on a new
 * instance, while first sets the page size.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.HireCreativesSearchQuery_ResponseAdapter
import com.telvono.behancefoundation.adapter.HireCreativesSearchQuery_VariablesAdapter
import com.telvono.behancefoundation.fragment.HireUserFragment
import com.telvono.behancefoundation.selections.HireCreativesSearchQuerySelections
import com.telvono.behancefoundation.type.SearchResultFilter
import com.telvono.behancefoundation.type.SearchType

/**
 * Only type and first are required. Each Optional variable defaults to Absent, which Apollo keeps
 * distinct from Optional.Present(null), so leaving a variable unset is not the same as sending an
 * explicit null.
 */
@Suppress("DEPRECATION", "OVERRIDE_BY_INLINE")
class HireCreativesSearchQuery(
  val query: Optional<Any> = Optional.Absent,
  val type: SearchType,
  val filter: Optional<SearchResultFilter> = Optional.Absent,
  val first: Long,
  val after: Optional<String> = Optional.Absent
) : Query<HireCreativesSearchQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates all variable writing to the variables adapter, which receives this whole instance
   * and reads its five properties.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    HireCreativesSearchQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The response adapter builds Data from the reply JSON. Its nested object adapters must mirror
   * the selection set in OPERATION_DOCUMENT, so the document and the Data classes have to change
   * together.
   */
  override fun adapter(): ObjectAdapter<Data> {
    return HireCreativesSearchQuery_ResponseAdapter.Data.obj(false)
  }

  /**
   * Describes the reply as a field named "data" of the schema's Query type. Its children come from
   * searchRootFields, so that tree must list the same viewer and search selections as the document
   * text.
   */
  override fun rootField(): CompiledField {
    val builder = CompiledField.Builder(
      name = "data",
      type = com.telvono.behancefoundation.type.Query.type
    ).selections(HireCreativesSearchQuerySelections.searchRootFields)
    return builder.build()
  }

  /**
   * Compares all five variables, so two instances built with the same arguments are equal even
   * though they are separate objects.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null) return false
    return other is HireCreativesSearchQuery && query == other.query && type == other.type &&
      filter == other.filter && first == other.first && after == other.after
  }

  /**
   * Combines the five variable hashes with the usual multiply-by-31 step, in the same order equals
   * compares them. This keeps equal queries hashing alike.
   */
  override fun hashCode(): Int {
    var result = query.hashCode()
    result = result * 31 + type.hashCode()
    result = result * 31 + filter.hashCode()
    result = result * 31 + first.hashCode()
    result = result * 31 + after.hashCode()
    return result
  }

  override fun toString(): String =
      "HireCreativesSearchQuery(query=$query, type=$type, filter=$filter, first=$first, after=$after)"

  /**
   * Root of a parsed reply. Both viewer and search are nullable, so a reply may carry either one
   * without the other.
   */
  class Data(
    val viewer: Viewer?,
    val search: Search?
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null) return false
      return other is Data && viewer == other.viewer && search == other.search
    }

    override fun hashCode(): Int {
      // A null viewer or search hashes to 0 through Kotlin's nullable hashCode, so Data(null,
      // null) has hash 0.
      var result = viewer.hashCode()
      result = result * 31 + search.hashCode()
      return result
    }

    override fun toString(): String = "Data(viewer=$viewer, search=$search)"
  }

  /**
   * Holds only the id selected under viewer in the document.
   */
  class Viewer(
    val id: Long
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null) return false
      return other is Viewer && id == other.id
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "Viewer(id=$id)"
  }

  /**
   * Unlike the root fields, pageInfo, metaContent and nodes are all non-null here, so a Search
   * value always carries paging data and a list, which may be empty.
   */
  class Search(
    val pageInfo: PageInfo,
    val metaContent: MetaContent,
    val nodes: List<Node>
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null) return false
      return other is Search && pageInfo == other.pageInfo && metaContent == other.metaContent &&
        nodes == other.nodes
    }

    override fun hashCode(): Int {
      var result = pageInfo.hashCode()
      result = result * 31 + metaContent.hashCode()
      result = result * 31 + nodes.hashCode()
      return result
    }

    override fun toString(): String =
        "Search(pageInfo=$pageInfo, metaContent=$metaContent, nodes=$nodes)"
  }

  /**
   * Cursor paging state for the current page. endCursor together with hasNextPage decides whether
   * another page can be requested through after.
   */
  class PageInfo(
    val startCursor: String?,
    val endCursor: String?,
    val hasPreviousPage: Boolean,
    val hasNextPage: Boolean
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null) return false
      return other is PageInfo && startCursor == other.startCursor && endCursor == other.endCursor &&
        hasPreviousPage == other.hasPreviousPage && hasNextPage == other.hasNextPage
    }

    /**
     * Null cursors contribute 0, and Boolean hashes are 1231 for true and 1237 for false. For
     * example, both cursors null, hasPreviousPage false and hasNextPage true gives 0, 0, 1237,
     * then 1237*31+1231 = 39578.
     */
    override fun hashCode(): Int {
      var result = startCursor.hashCode()
      result = result * 31 + endCursor.hashCode()
      result = result * 31 + hasPreviousPage.hashCode()
      result = result * 31 + hasNextPage.hashCode()
      return result
    }

    override fun toString(): String =
        "PageInfo(startCursor=$startCursor, endCursor=$endCursor, hasPreviousPage=$hasPreviousPage, hasNextPage=$hasNextPage)"
  }

  /**
   * Both members are nullable, so code that reads the total count or the csam block has to handle
   * their absence.
   */
  class MetaContent(
    val csam: Csam?,
    val totalEntityCount: Long?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null) return false
      return other is MetaContent && csam == other.csam && totalEntityCount == other.totalEntityCount
    }

    override fun hashCode(): Int {
      var result = csam.hashCode()
      result = result * 31 + totalEntityCount.hashCode()
      return result
    }

    override fun toString(): String = "MetaContent(csam=$csam, totalEntityCount=$totalEntityCount)"
  }

  /**
   * Mirrors the five csam fields in the document. Only isCSAMViolation is non-null, and the four
   * text fields may each be missing.
   */
  class Csam(
    val isCSAMViolation: Boolean,
    val description: String?,
    val helpResource: String?,
    val reportingOption: String?,
    val title: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null) return false
      return other is Csam && isCSAMViolation == other.isCSAMViolation && description ==
        other.description && helpResource == other.helpResource && reportingOption ==
        other.reportingOption && title == other.title
    }

    override fun hashCode(): Int {
      var result = isCSAMViolation.hashCode()
      result = result * 31 + description.hashCode()
      result = result * 31 + helpResource.hashCode()
      result = result * 31 + reportingOption.hashCode()
      result = result * 31 + title.hashCode()
      return result
    }

    override fun toString(): String =
        "Csam(isCSAMViolation=$isCSAMViolation, description=$description, helpResource=$helpResource, reportingOption=$reportingOption, title=$title)"
  }

  /**
   * The __typename is always selected next to the fragment spread, so the response adapter can
   * tell whether a node's type matches the fragment's type condition.
   */
  class Node(
    val __typename: String,
    val fragments: Fragments
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null) return false
      return other is Node && __typename == other.__typename && fragments == other.fragments
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = result * 31 + fragments.hashCode()
      return result
    }

    override fun toString(): String = "Node(__typename=$__typename, fragments=$fragments)"

    /**
     * hireUserFragment is nullable because the fragment applies only on User. A node of any other
     * type leaves it null.
     */
    class Fragments(
      val hireUserFragment: HireUserFragment?
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        return other is Fragments && hireUserFragment == other.hireUserFragment
      }

      override fun hashCode(): Int = hireUserFragment.hashCode()

      override fun toString(): String = "Fragments(hireUserFragment=$hireUserFragment)"
    }
  }

  companion object {
    /**
     * id() returns this fixed string for the operation. It has to stay paired with
     * OPERATION_DOCUMENT whenever the document text changes.
     */
    const val OPERATION_ID: String =
        "c0a44454b590bdd82ee5c45d3d0cc693859093d915bf2fbd32167d27eb409c41"

    /**
     * Holds the full operation text, with the imageProps and hireUserFragment definitions appended
     * after the query body. document() returns it from this getter.
     */
    val OPERATION_DOCUMENT: String
      get() = "query HireCreativesSearch(\$query: query, \$type: SearchType!, \$filter: SearchResultFilter, \$first: Int!, \$after: String) { viewer { id } search(query: \$query, type: \$type, filter: \$filter, first: \$first, after: \$after) { pageInfo { startCursor endCursor hasPreviousPage hasNextPage } metaContent { csam { isCSAMViolation description helpResource reportingOption title } totalEntityCount } nodes { __typename ...hireUserFragment } } }  fragment imageProps on ImageRendition { url width height }  fragment hireUserFragment on User { id username displayName occupation url city state country location canReceiveFreelanceProposal firstName lastName availabilityInfo { isAvailableFullTime isOpenToRelocation isLookingForRemote isAvailableFreelance } creatorPro { initialSubscriptionDate isActive } freelanceServices(first: 24) { nodes { id title } } isResponsiveToHiring isFeaturedFreelancer freelanceProjectUserInfo { completedProjectCount } images { size_50 { __typename ...imageProps } size_100 { __typename ...imageProps } size_115 { __typename ...imageProps } size_138 { __typename ...imageProps } size_230 { __typename ...imageProps } size_276 { __typename ...imageProps } } projects(first: 4) { nodes { id matureAccess covers { size_original_webp { __typename ...imageProps } size_original { __typename ...imageProps } size_max_808_webp { __typename ...imageProps } size_max_808 { __typename ...imageProps } size_808_webp { __typename ...imageProps } size_808 { __typename ...imageProps } size_404_webp { __typename ...imageProps } size_404 { __typename ...imageProps } size_230_webp { __typename ...imageProps } size_230 { __typename ...imageProps } size_202_webp { __typename ...imageProps } size_202 { __typename ...imageProps } size_115_webp { __typename ...imageProps } size_115 { __typename ...imageProps } } colors { r g b } } } creatorPro { initialSubscriptionDate isActive } }"

    /**
     * Must match the operation name declared in OPERATION_DOCUMENT, which is HireCreativesSearch.
     */
    const val OPERATION_NAME: String = "HireCreativesSearch"
  }

}
