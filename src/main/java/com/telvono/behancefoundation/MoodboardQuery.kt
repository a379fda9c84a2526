/*
 * Pages through a moodboard's items. The first request leaves after absent; each further request
 * passes the previous reply's items.pageInfo.endCursor, for as long as hasNextPage is true.
 * serializeVariables writes id and after through the variables adapter, and adapter() builds the
 * nested Data tree below from the reply. Each item node carries an entity, and the entity's
 * concrete GraphQL type decides which of its three As fields is filled.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.MoodboardQuery_ResponseAdapter
import com.telvono.behancefoundation.adapter.MoodboardQuery_VariablesAdapter
import com.telvono.behancefoundation.selections.MoodboardQuerySelections

/**
 * One moodboard with its first 30 items after the "after" cursor; the document is the one that
 * MoodboardQuerySelections and MoodboardQuery_ResponseAdapter describe.
 */
data class MoodboardQuery(
  val id: Long,
  val after: Optional<String?> = Optional.Absent,
) : Query<MoodboardQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MoodboardQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): ObjectAdapter<Data> = MoodboardQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telvono.behancefoundation.type.Query.type
  ).selections(MoodboardQuerySelections.rootSelections).build()

  /**
   * moodboard is nullable, so callers must handle a reply that carries no moodboard.
   */
  data class Data(
    val moodboard: Moodboard?,
  ) : Query.Data

  data class Moodboard(
    val id: Long,
    val label: String,
    val owners: List<Owner?>,
    val createdOn: Long,
    val modifiedOn_DEPRECATED: Long,
    val projectCount: Long,
    val followerCount: Long,
    val isFollowing: Boolean,
    val url: String,
    val privacy: String,
    val items: Items,
  )

  data class Owner(
    val id: Long,
    val displayName: String,
    val username: String,
    val images: Images,
  )

  data class Images(
    val size50: Size_50?,
  )

  data class Size_50(
    val url: String?,
  )

  /**
   * nodes may hold null entries, and endCursor is nullable, so it must be checked before it is
   * reused. For example, if a first page is fetched with after absent and returns hasNextPage true
   * with endCursor "c1", the next request is MoodboardQuery(id, Optional.Present("c1")).
   */
  data class Items(
    val pageInfo: PageInfo,
    val nodes: List<Node?>,
  )

  data class PageInfo(
    val endCursor: String?,
    val hasNextPage: Boolean,
  )

  /**
   * images is the node's own list of url and size pairs, kept separate from any image sizes inside
   * entity. entity may be null.
   */
  data class Node(
    val images: List<Image?>,
    val entity: Entity?,
  )

  data class Image(
    val url: String,
    val size: String,
  )

  /**
   * __typename names the entity's concrete type. Only the As field whose inline fragment matches
   * that type is filled, and the other two stay null.
   */
  data class Entity(
    val __typename: String,
    val asProject: AsProject?,
    val asImageModule: AsImageModule?,
    val asMediaCollectionComponent: AsMediaCollectionComponent?,
  )

  /**
   * The project variant offers six cover sizes, each nullable and each with a nullable url. A
   * caller picking a cover must therefore fall back across sizes.
   */
  data class AsProject(
    val __typename: String,
    val id: Long,
    val name: String,
    val owners: List<Owner1?>,
    val covers: Covers,
    val colors: Colors?,
  )

  data class Owner1(
    val id: Long,
    val displayName: String,
    val images: Images1,
  )

  data class Images1(
    val size100: Size_100?,
  )

  data class Size_100(
    val url: String?,
  )

  data class Covers(
    val size115: Size_115?,
    val size202: Size_202?,
    val size230: Size_230?,
    val size404: Size_404?,
    val size808: Size_808?,
    val sizeMax808: Size_max_808?,
  )

  data class Size_115(
    val url: String?,
  )

  data class Size_202(
    val url: String?,
  )

  data class Size_230(
    val url: String?,
  )

  data class Size_404(
    val url: String?,
  )

  data class Size_808(
    val url: String?,
  )

  data class Size_max_808(
    val url: String?,
  )

  /**
   * Each colour channel is a nullable Long. Colors1 and Colors2 repeat this shape for the
   * image-module and media-collection variants.
   */
  data class Colors(
    val red: Long?,
    val green: Long?,
    val blue: Long?,
  )

  data class AsImageModule(
    val __typename: String,
    val id: Long,
    val colors: Colors1?,
    val imageSizes: ImageSizes,
    val project: Project,
  )

  data class Colors1(
    val red: Long?,
    val green: Long?,
    val blue: Long?,
  )

  /**
   * Each of the three max-size variants carries its height and width alongside the url, and all of
   * these values are nullable.
   */
  data class ImageSizes(
    val sizeMax158: Size_max_158?,
    val sizeMax316: Size_max_316?,
    val sizeMax632: Size_max_632?,
  )

  data class Size_max_158(
    val url: String?,
    val height: Long?,
    val width: Long?,
  )

  data class Size_max_316(
    val url: String?,
    val height: Long?,
    val width: Long?,
  )

  data class Size_max_632(
    val url: String?,
    val height: Long?,
    val width: Long?,
  )

  /**
   * This is the project the image module belongs to, with its own owner list whose entries may be
   * null.
   */
  data class Project(
    val id: Long,
    val name: String,
    val owners: List<Owner2?>,
  )

  data class Owner2(
    val id: Long,
    val displayName: String,
    val images: Images2,
  )

  data class Images2(
    val size1001: Size_1001?,
  )

  data class Size_1001(
    val url: String?,
  )

  data class AsMediaCollectionComponent(
    val __typename: String,
    val id: Long,
    val colors: Colors2?,
    val imageSizes: ImageSizes1,
    val project: Project1,
  )

  data class Colors2(
    val red: Long?,
    val green: Long?,
    val blue: Long?,
  )

  data class ImageSizes1(
    val sizeMax1200: Size_max_1200?,
  )

  data class Size_max_1200(
    val url: String?,
  )

  data class Project1(
    val id: Long,
    val name: String,
    val owners: List<Owner3?>,
  )

  data class Owner3(
    val id: Long,
    val displayName: String,
    val images: Images3,
  )

  data class Images3(
    val size1002: Size_1002?,
  )

  data class Size_1002(
    val url: String?,
  )

  /**
   * These constants back id(), document() and name().
   */
  companion object {
    const val OPERATION_ID: String = "c58ac602c46910efeb9a23c6a011713dce2871a97a10ae7d1b607514d18f2e11"

    const val OPERATION_DOCUMENT: String =
        "query Moodboard(\$id: Int!, \$after: String) { moodboard(id: \$id) { id label owners { id displayName username images { size_50 { url } } } createdOn modifiedOn projectCount followerCount isFollowing url privacy items(after: \$after, first: 30) { pageInfo { endCursor hasNextPage } nodes { images { url size } entity { __typename ... on Project { id name owners { id displayName images { size_100 { url } } } covers { size_115 { url } size_202 { url } size_230 { url } size_404 { url } size_808 { url } size_max_808 { url } } colors { r g b } } ... on ImageModule { id colors { r g b } imageSizes { size_max_158 { url height width } size_max_316 { url height width } size_max_632 { url height width } } project { id name owners { id displayName images { size_100 { url } } } } } ... on MediaCollectionComponent { id colors { r g b } imageSizes { size_max_1200 { url } } project { id name owners { id displayName images { size_100 { url } } } } } } } } } }"

    const val OPERATION_NAME: String = "Moodboard"
  }
}
