/*
 * Describes a paged search over freelance services as an Apollo query. The constructor holds the
 * variables, document() supplies the GraphQL text, serializeVariables() writes the variables to
 * JSON, and adapter() turns the JSON reply into the nested Data types. A caller builds one
 * instance per page, sends it through an Apollo client and reads the result from
 * Data.freelanceServices. Each result node carries its fields inside a FreelanceServiceFragment,
 * and pageInfo gives the cursors for the next request.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.FreelanceServicesSearchQuery_ResponseAdapter
import com.telvono.behancefoundation.adapter.FreelanceServicesSearchQuery_VariablesAdapter
import com.telvono.behancefoundation.fragment.FreelanceServiceFragment
import com.telvono.behancefoundation.selections.FreelanceServicesSearchQuerySelections
import com.telvono.behancefoundation.type.FreelanceServiceSearchFilter

/**
 * Holds the search variables, and because this is a data class, two instances with equal variables
 * compare equal. Optional.Absent marks query, filter and after as not supplied, which is kept
 * apart from Optional.Present(null). first has no default, so every instance must set it.
 */
data class FreelanceServicesSearchQuery(
  public val query: Optional<Any?> = Optional.Absent,
  public val filter: Optional<FreelanceServiceSearchFilter?> = Optional.Absent,
  public val first: Long,
  public val after: Optional<String?> = Optional.Absent,
) : Query<FreelanceServicesSearchQuery.Data> {
  /**
   * Wraps the Data response adapter as an object adapter, with its buffering flag set to false.
   */
  public override fun adapter(): ObjectAdapter<FreelanceServicesSearchQuery.Data> =
      FreelanceServicesSearchQuery_ResponseAdapter.Data.obj(false)

  /**
   * Sends the whole operation with both fragments written out after it. The field names here must
   * match the response adapter and the selections object, or the parsed fields will not line up
   * with the reply.
   */
  public override fun document(): String = """query FreelanceServicesSearch(${'$'}query: query, ${'$'}filter: FreelanceServiceSearchFilter, ${'$'}first: Int!, ${'$'}after: String) { freelanceServices(query: ${'$'}query, filter: ${'$'}filter, first: ${'$'}first, after: ${'$'}after) { pageInfo { startCursor endCursor hasPreviousPage hasNextPage } nodes { __typename ...freelanceServiceFragment } metaContent { totalEntityCount } } }  fragment imageProps on ImageRendition { url width height }  fragment freelanceServiceFragment on FreelanceService { id categories { id name } concepts currency currencyScale deliveryTime description examples { __typename ... on ImageModule { colors { r g b } imageSizes { size_disp { __typename ...imageProps } size_max_632 { __typename ...imageProps } size_max_316 { __typename ...imageProps } size_max_158 { __typename ...imageProps } size_hd { __typename ...imageProps } size_fs { __typename ...imageProps } size_2800 { __typename ...imageProps } size_1400 { __typename ...imageProps } size_max_1200 { __typename ...imageProps } size_disp_webp { __typename ...imageProps } size_max_632_webp { __typename ...imageProps } size_max_316_webp { __typename ...imageProps } size_max_158_webp { __typename ...imageProps } size_hd_webp { __typename ...imageProps } size_fs_webp { __typename ...imageProps } size_2800_webp { __typename ...imageProps } size_1400_webp { __typename ...imageProps } size_max_1200_webp { __typename ...imageProps } } } ... on Project { id colors { r g b } covers { size_original_webp { __typename ...imageProps } size_original { __typename ...imageProps } size_max_808_webp { __typename ...imageProps } size_max_808 { __typename ...imageProps } size_808_webp { __typename ...imageProps } size_808 { __typename ...imageProps } size_404_webp { __typename ...imageProps } size_404 { __typename ...imageProps } size_230_webp { __typename ...imageProps } size_230 { __typename ...imageProps } size_202_webp { __typename ...imageProps } size_202 { __typename ...imageProps } size_115_webp { __typename ...imageProps } size_115 { __typename ...imageProps } } } } revisions title user { id displayName location isResponsiveToHiring images { size_50 { __typename ...imageProps } size_115 { __typename ...imageProps } } } unitAmount url }"""

  public override fun name(): String = "FreelanceServicesSearch"

  /**
   * Builds a field tree rooted at a field named data of the schema Query type. Its children come
   * from the selections object, not from the document string.
   */
  public override fun rootField(): CompiledField {
    val buffer_0 = CompiledField.Builder("data", com.telvono.behancefoundation.type.Query.type)
        .selections(FreelanceServicesSearchQuerySelections.freelanceServicesSelections).build()
    return buffer_0
  }

  /**
   * Delegates to the variables adapter and passes this instance, so the adapter reads the four
   * constructor properties.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    FreelanceServicesSearchQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Returns a fixed identifier string for this operation, which is never computed at run time.
   */
  public override fun id(): String = "224f9cfa47910a9d7b22f5b745881dfc064bcc86b6f081d7d3d015e3aa4f245a"

  public data class Data(
    public val freelanceServices: FreelanceServices?,
  ) : Query.Data

  public data class FreelanceServices(
    public val pageInfo: PageInfo,
    public val nodes: List<Node>,
    public val metaContent: MetaContent,
  )

  public data class MetaContent(
    /**
     * Returns the total number of entities in this search.
     */
    public val totalEntityCount: Long?,
  )

  /**
   * Each list entry keeps the concrete GraphQL type name next to the fragment data, which matches
   * the __typename and the fragment spread requested under nodes.
   */
  public data class Node(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val freelanceServiceFragment: FreelanceServiceFragment,
    )
  }

  /**
   * To fetch the following page, pass endCursor as after in a new query while hasNextPage is true.
   */
  public data class PageInfo(
    public val startCursor: String?,
    public val endCursor: String?,
    public val hasPreviousPage: Boolean,
    public val hasNextPage: Boolean,
  )

  public companion object
}
