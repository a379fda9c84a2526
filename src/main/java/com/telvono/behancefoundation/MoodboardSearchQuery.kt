/*
 * MoodboardSearchQuery is an Apollo GraphQL query that searches for moodboards one page at a time.
 * The constructor holds the operation variables, and serializeVariables passes them to the
 * variables adapter as JSON. adapter() reads the response into the nested Data classes below, and
 * rootField() gives Apollo's cache the selection tree to walk. To get the next page, pass
 * Search.pageInfo.endCursor back in as after while hasNextPage is true.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.MoodboardSearchQuery_ResponseAdapter
import com.telvono.behancefoundation.adapter.MoodboardSearchQuery_VariablesAdapter
import com.telvono.behancefoundation.selections.MoodboardSearchQuerySelections
import com.telvono.behancefoundation.type.SearchResultFilter
import com.telvono.behancefoundation.type.SearchType

/**
 * Optional.Absent leaves a variable out of the request, while Optional.Present(null) sends an
 * explicit null. type and first have no default because the document declares them as SearchType!
 * and Int!.
 */
data class MoodboardSearchQuery(
  val query: Optional<Any?> = Optional.Absent,
  val type: SearchType,
  val filter: Optional<SearchResultFilter?> = Optional.Absent,
  val first: Long,
  val after: Optional<String?> = Optional.Absent
) : Query<MoodboardSearchQuery.Data> {
  /**
   * The fixed identifier that Apollo can send instead of the full document text when persisted
   * queries are used.
   */
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The adapter writes each variable, using customScalarAdapters for types that need a registered
   * adapter, such as query's Any? payload.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    MoodboardSearchQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  /**
   * obj() wraps the Data adapter so that it reads and writes a JSON object rather than a bare
   * value.
   */
  override fun adapter(): ObjectAdapter<Data> =
      MoodboardSearchQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Query type, and searchSelections lists
   * everything beneath it.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.telvono.behancefoundation.type.Query.type
    ).selections(MoodboardSearchQuerySelections.searchSelections)
        .build()
  }

  /**
   * Both fields are nullable, so a response can carry one without the other.
   */
  data class Data(
    val viewer: Viewer?,
    val search: Search?
  ) : Query.Data

  data class Viewer(
    val id: Long
  )

  data class Search(
    val pageInfo: PageInfo,
    val metaContent: MetaContent,
    val nodes: List<Node1>
  )

  /**
   * Page cursors for the whole search; startCursor and hasPreviousPage support paging backward.
   */
  data class PageInfo(
    val startCursor: String?,
    val endCursor: String?,
    val hasPreviousPage: Boolean,
    val hasNextPage: Boolean
  )

  data class MetaContent(
    val csam: Csam?
  )

  /**
   * csam itself is nullable in MetaContent, so check for null before reading isCSAMViolation.
   */
  data class Csam(
    val isCSAMViolation: Boolean,
    val description: String?,
    val helpResource: String?,
    val reportingOption: String?,
    val title: String?
  )

  /**
   * asMoodboard is filled only when __typename matches the "... on Moodboard" fragment, and is
   * null for other result types.
   */
  data class Node1(
    val __typename: String,
    val asMoodboard: AsMoodboard?
  )

  data class AsMoodboard(
    val __typename: String,
    val id: Long,
    val label: String,
    val url: String,
    val privacy: String,
    val projectCount: Long,
    val owners: List<Owner>,
    val items: Items
  )

  data class Owner(
    val id: Long,
    val images: Images,
    val hasPremiumAccess: Boolean
  )

  data class Images(
    val size_50: Size_50?
  )

  data class Size_50(
    val url: String?,
    val width: Long?,
    val height: Long?
  )

  /**
   * The document requests items(first: 4), so nodes holds at most four previews per moodboard.
   * PageInfo1 tells whether more items exist.
   */
  data class Items(
    val pageInfo: PageInfo1,
    val nodes: List<Node>
  )

  data class PageInfo1(
    val endCursor: String?,
    val hasNextPage: Boolean
  )

  data class Node(
    val entityType: String,
    val entity: Entity?
  )

  /**
   * At most one of asProject and asImageModule is set, chosen by __typename. A type that matches
   * neither fragment leaves both null.
   */
  data class Entity(
    val __typename: String,
    val asProject: AsProject?,
    val asImageModule: AsImageModule?
  )

  data class AsProject(
    val __typename: String,
    val covers: Covers,
    val colors: Colors?
  )

  data class Covers(
    val size_115: Size_115?,
    val size_202: Size_202?,
    val size_230: Size_230?,
    val size_404: Size_404?,
    val size_808: Size_808?,
    val size_max_808: Size_max_808?
  )

  data class Size_115(
    val url: String?
  )

  data class Size_202(
    val url: String?
  )

  data class Size_230(
    val url: String?
  )

  data class Size_404(
    val url: String?
  )

  data class Size_808(
    val url: String?
  )

  data class Size_max_808(
    val url: String?
  )

  data class Colors(
    val r: Long?,
    val g: Long?,
    val b: Long?
  )

  /**
   * An image module reaches its covers through its parent project. Covers1 and Colors1 therefore
   * mirror Covers and Colors but remain separate types.
   */
  data class AsImageModule(
    val __typename: String,
    val project: Project
  )

  data class Project(
    val covers: Covers1,
    val colors: Colors1?
  )

  data class Covers1(
    val size_115: Size_1151?,
    val size_202: Size_2021?,
    val size_230: Size_2301?,
    val size_404: Size_4041?,
    val size_808: Size_8081?,
    val size_max_808: Size_max_8081?
  )

  data class Size_1151(
    val url: String?
  )

  data class Size_2021(
    val url: String?
  )

  data class Size_2301(
    val url: String?
  )

  data class Size_4041(
    val url: String?
  )

  data class Size_8081(
    val url: String?
  )

  data class Size_max_8081(
    val url: String?
  )

  data class Colors1(
    val r: Long?,
    val g: Long?,
    val b: Long?
  )

  companion object {
    const val OPERATION_ID: String =
        "64edbc8ca241c6bf13b2cc27a17780196d5de85ba9648cf8e47369dbc459ef28"

    // ${'$'} puts a literal dollar sign into the Kotlin string, so the text reads $query, $type
    // and so on. The field shape here must match what the response adapter expects.
    val OPERATION_DOCUMENT: String
      get() =
          "query MoodboardSearch(${'$'}query: query, ${'$'}type: SearchType!, ${'$'}filter: SearchResultFilter, ${'$'}first: Int!, ${'$'}after: String) { viewer { id } search(query: ${'$'}query, type: ${'$'}type, filter: ${'$'}filter, first: ${'$'}first, after: ${'$'}after) { pageInfo { startCursor endCursor hasPreviousPage hasNextPage } metaContent { csam { isCSAMViolation description helpResource reportingOption title } } nodes { __typename ... on Moodboard { id label url privacy projectCount owners { id images { size_50 { url width height } } hasPremiumAccess } items(first: 4, after: \"\") { pageInfo { endCursor hasNextPage } nodes { entityType entity { __typename ... on Project { covers { size_115 { url } size_202 { url } size_230 { url } size_404 { url } size_808 { url } size_max_808 { url } } colors { r g b } } ... on ImageModule { project { covers { size_115 { url } size_202 { url } size_230 { url } size_404 { url } size_808 { url } size_max_808 { url } } colors { r g b } } } } } } } } } }"

    // The operation name, which must equal the name declared after "query" in OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "MoodboardSearch"
  }
}
