/*
 * Loads one user's profile details together with a cursor-paginated page of their freelance
 * services. The three variables go into the request through ServicesQuery_VariablesAdapter, and
 * the response is decoded through the response adapter into the nested data classes below. Each
 * service node keeps its __typename and holds its fields in a FreelanceServiceFragment. To page, a
 * caller issues the query again with after set to the previous pageInfo.endCursor.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.ServicesQuery_ResponseAdapter
import com.telvono.behancefoundation.adapter.ServicesQuery_VariablesAdapter
import com.telvono.behancefoundation.fragment.FreelanceServiceFragment
import com.telvono.behancefoundation.selections.ServicesQuerySelections
import com.telvono.behancefoundation.type.AvailabilityTimelineOption

/**
 * Every variable defaults to Optional.Absent and is then omitted, while Optional.Present(null)
 * sends an explicit null; Kotlin Long maps to the document's Int. For example, first = Present(10)
 * with after absent requests the first ten services, and a follow-up sets after to that page's
 * endCursor while hasNextPage is true.
 */
data class ServicesQuery(
  val id: Optional<Long?> = Optional.Absent,
  val first: Optional<Long?> = Optional.Absent,
  val after: Optional<String?> = Optional.Absent,
) : Query<ServicesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ServicesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The false argument selects the unbuffered object adapter for the top-level Data.
   */
  override fun adapter(): ObjectAdapter<Data> = ServicesQuery_ResponseAdapter.Data.obj(false)

  /**
   * The root field is named data, is typed as the Query root, and carries the userQuery selection
   * tree that mirrors the document text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.telvono.behancefoundation.type.Query.type).selections(ServicesQuerySelections.userQuery).build()

  data class Data(
    val user: User?,
  ) : Query.Data

  /**
   * The nullable fields availabilityInfo, flags and publicFlags may be null, while displayName, id
   * and freelanceServices are always present whenever user itself is non-null.
   */
  data class User(
    val availabilityInfo: AvailabilityInfo?,
    val displayName: String,
    val flags: Flags?,
    val id: Long,
    val freelanceServices: FreelanceServices,
    val publicFlags: PublicFlags?,
  )

  data class AvailabilityInfo(
    val availabilityTimeline: AvailabilityTimelineOption?,
    val hiringTimeline: HiringTimeline?,
  )

  data class HiringTimeline(
    val label: String,
    val key: String,
  )

  /**
   * Flags and PublicFlags carry the same hasDisabledServicesRow field but decode it from the
   * separate flags and publicFlags selections.
   */
  data class Flags(
    val hasDisabledServicesRow: Boolean,
  )

  data class PublicFlags(
    val hasDisabledServicesRow: Boolean,
  )

  data class FreelanceServices(
    val pageInfo: PageInfo,
    val nodes: List<Node>,
  )

  /**
   * Both cursors are nullable, for example when the page has no nodes.
   */
  data class PageInfo(
    val startCursor: String?,
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
  )

  /**
   * The fragment's fields sit in Fragments rather than on Node directly, so __typename is the only
   * field decoded here.
   */
  data class Node(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val freelanceServiceFragment: FreelanceServiceFragment,
    )
  }

  companion object {
    const val OPERATION_ID: String =
        "4a8517a26be0cb76bc19acef307d4554eca26c59edb8c59bd3bf374037751c53"

    const val OPERATION_NAME: String = "Services"

    /**
     * The text holds the Services query followed by two fragment definitions, imageProps and
     * freelanceServiceFragment. The query spreads freelanceServiceFragment, which in turn spreads
     * imageProps, so both must be sent with the query for the server to resolve the spreads.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query Services(${'$'}id: Int, ${'$'}first: Int, ${'$'}after: String) { user(id: ${'$'}id) { availabilityInfo { availabilityTimeline hiringTimeline { label key } } displayName flags { hasDisabledServicesRow } id freelanceServices(first: ${'$'}first, after: ${'$'}after) { pageInfo { startCursor endCursor hasNextPage hasPreviousPage } nodes { __typename ...freelanceServiceFragment } } publicFlags { hasDisabledServicesRow } } }  fragment imageProps on ImageRendition { url width height }  fragment freelanceServiceFragment on FreelanceService { id categories { id name } concepts currency currencyScale deliveryTime description examples { __typename ... on ImageModule { colors { r g b } imageSizes { size_disp { __typename ...imageProps } size_max_632 { __typename ...imageProps } size_max_316 { __typename ...imageProps } size_max_158 { __typename ...imageProps } size_hd { __typename ...imageProps } size_fs { __typename ...imageProps } size_2800 { __typename ...imageProps } size_1400 { __typename ...imageProps } size_max_1200 { __typename ...imageProps } size_disp_webp { __typename ...imageProps } size_max_632_webp { __typename ...imageProps } size_max_316_webp { __typename ...imageProps } size_max_158_webp { __typename ...imageProps } size_hd_webp { __typename ...imageProps } size_fs_webp { __typename ...imageProps } size_2800_webp { __typename ...imageProps } size_1400_webp { __typename ...imageProps } size_max_1200_webp { __typename ...imageProps } } } ... on Project { id colors { r g b } covers { size_original_webp { __typename ...imageProps } size_original { __typename ...imageProps } size_max_808_webp { __typename ...imageProps } size_max_808 { __typename ...imageProps } size_808_webp { __typename ...imageProps } size_808 { __typename ...imageProps } size_404_webp { __typename ...imageProps } size_404 { __typename ...imageProps } size_230_webp { __typename ...imageProps } size_230 { __typename ...imageProps } size_202_webp { __typename ...imageProps } size_202 { __typename ...imageProps } size_115_webp { __typename ...imageProps } size_115 { __typename ...imageProps } } } } revisions title user { id displayName location isResponsiveToHiring images { size_50 { __typename ...imageProps } size_115 { __typename ...imageProps } } } unitAmount url }"
  }
}
