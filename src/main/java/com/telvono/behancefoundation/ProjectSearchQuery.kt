/*
 * Runs the ProjectSearch GraphQL query through Apollo Kotlin. The constructor holds the variables,
 * serializeVariables writes them out through the generated variables adapter, and adapter() parses
 * the JSON response into the nested Data classes below. The query text, name and id are companion
 * constants, so every instance sends the same document and differs only in its variables. Each
 * page of results carries paging cursors, an optional moderation notice and a list of nodes whose
 * project fields arrive through projectFragment.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.ProjectSearchQuery_ResponseAdapter
import com.telvono.behancefoundation.adapter.ProjectSearchQuery_VariablesAdapter
import com.telvono.behancefoundation.fragment.ProjectFragment
import com.telvono.behancefoundation.selections.ProjectSearchQuerySelections
import com.telvono.behancefoundation.type.SearchResultFilter
import com.telvono.behancefoundation.type.SearchType

/**
 * Variables left as Optional.Absent are left out of the request, while type and first must always
 * be given. The after parameter takes String?, so a caller can also send an explicit null cursor.
 */
data class ProjectSearchQuery(
  val query: Optional<Any> = Optional.Absent,
  val type: SearchType,
  val filter: Optional<SearchResultFilter> = Optional.Absent,
  val first: kotlin.Long,
  val after: Optional<String?> = Optional.Absent
) : Query<ProjectSearchQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    ProjectSearchQuery_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
  }

  /**
   * The generated response adapter reads the response JSON into Data and is wrapped as an object
   * adapter with buffering turned off.
   */
  override fun adapter(): ObjectAdapter<Data> = ProjectSearchQuery_ResponseAdapter.Data.obj(false)

  /**
   * Builds the root field named data, of the schema Query type, with the selection set from
   * ProjectSearchQuerySelections. Apollo walks the response field by field along this tree, for
   * example when normalizing it into a cache.
   */
  override fun rootField(): CompiledField {
    val builder = CompiledField.Builder("data", type = com.telvono.behancefoundation.type.Query.type)
    return builder.selections(ProjectSearchQuerySelections.searchQuerySelections).build()
  }

  data class Data(
    val viewer: Viewer?,
    val search: Search?
  ) : Query.Data

  data class Viewer(
    val id: kotlin.Long
  )

  data class Search(
    val pageInfo: PageInfo,
    val metaContent: MetaContent,
    val nodes: List<Node>
  )

  /**
   * These cursors drive paging: while hasNextPage is true, a follow-up query can pass endCursor as
   * after, with the same first, to fetch the next page.
   */
  data class PageInfo(
    val startCursor: String?,
    val endCursor: String?,
    val hasPreviousPage: kotlin.Boolean,
    val hasNextPage: kotlin.Boolean
  )

  data class MetaContent(
    val csam: Csam?
  )

  /**
   * The csam block itself is nullable, so a response may carry no notice at all. When it is
   * present, only isCSAMViolation is guaranteed, and each of the text fields may be null.
   */
  data class Csam(
    val isCSAMViolation: kotlin.Boolean,
    val description: String?,
    val helpResource: String?,
    val reportingOption: String?,
    val title: String?
  )

  /**
   * __typename is always requested next to the fragment spread so the parser can tell whether a
   * node is a Project. projectFragment is filled only for that type and is null for any other node
   * type.
   */
  data class Node(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val projectFragment: ProjectFragment?
    )
  }

  companion object {
    /**
     * Returned by id(); it is fixed for the operation and does not change with the variable
     * values.
     */
    const val OPERATION_ID: String =
        "5c79ef7300fe8b61c70fc0b028b98dc4cf57de5c0b1c75f02db8a86e28aacf6e"

    val OPERATION_DOCUMENT: String =
        "query ProjectSearch(\$query: query, \$type: SearchType!, \$filter: SearchResultFilter, \$first: Int!, \$after: String) { viewer { id } search(query: \$query, type: \$type, filter: \$filter, first: \$first, after: \$after) { pageInfo { startCursor endCursor hasPreviousPage hasNextPage } metaContent { csam { isCSAMViolation description helpResource reportingOption title } } nodes { __typename ...projectFragment } } }  fragment imageProps on ImageRendition { url width height }  fragment projectFragment on Project { id name url matureAccess hasMatureContent isOwner publishedOn modifiedOn slug isPrivate isPasswordProtected premium isAppreciated isCommentingAllowed privacyLevel isBoosted tools { tag_id title category categoryLabel categoryId approved url backgroundColor synonym { url iconUrl } backgroundImage { size_original { __typename ...imageProps } size_808 { __typename ...imageProps } size_404 { __typename ...imageProps } size_202 { __typename ...imageProps } size_115 { __typename ...imageProps } } } features { featuredOn url name ribbon { image image2x image3x } } stats { appreciations { all today week month } views { all today week month } comments { all today week month } } fields { id label slug url backgroundImage { size_original { __typename ...imageProps } size_808 { __typename ...imageProps } size_404 { __typename ...imageProps } size_202 { __typename ...imageProps } size_115 { __typename ...imageProps } } } owners { id images { size_50 { __typename ...imageProps } } hasPremiumAccess } covers { size_original_webp { __typename ...imageProps } size_original { __typename ...imageProps } size_max_808_webp { __typename ...imageProps } size_max_808 { __typename ...imageProps } size_808_webp { __typename ...imageProps } size_808 { __typename ...imageProps } size_404_webp { __typename ...imageProps } size_404 { __typename ...imageProps } size_230_webp { __typename ...imageProps } size_230 { __typename ...imageProps } size_202_webp { __typename ...imageProps } size_202 { __typename ...imageProps } size_115_webp { __typename ...imageProps } size_115 { __typename ...imageProps } } colors { r g b } }"

    val OPERATION_NAME: String = "ProjectSearch"
  }
}
