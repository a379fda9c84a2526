/*
 * Defines one GraphQL search operation for the Apollo Kotlin runtime: its text, name and fixed id,
 * how its variables are written, and the typed tree its JSON reply is read into. A caller builds
 * an ImageSearchQuery with a search type and page size, plus optional text, filter and cursor. The
 * runtime writes the variables through serializeVariables and reads the reply through adapter(),
 * which yields Data. rootField() hands it the selection set rooted at the schema's Query type. The
 * nested data classes mirror the selections in OPERATION_DOCUMENT.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.ImageSearchQuery_ResponseAdapter
import com.telvono.behancefoundation.adapter.ImageSearchQuery_VariablesAdapter
import com.telvono.behancefoundation.selections.ImageSearchQuerySelections
import com.telvono.behancefoundation.type.SearchResultFilter
import com.telvono.behancefoundation.type.SearchType

/**
 * In Apollo, Optional.Absent leaves a variable out of the request, while Optional.Present(null)
 * sends an explicit null. type and first have no default, so every instance must supply them.
 */
data class ImageSearchQuery(
  val query: Optional<Any?> = Optional.Absent,
  val type: SearchType,
  val filter: Optional<SearchResultFilter> = Optional.Absent,
  val first: Long,
  val after: Optional<String?> = Optional.Absent
) : Query<ImageSearchQuery.Data> {
  /**
   * Apollo can send this fixed id instead of the full text. Changing OPERATION_DOCUMENT without
   * changing OPERATION_ID leaves the two out of step.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
     ) {
    // Writing is left to the generated adapter, which receives customScalarAdapters for any custom
    // scalars and reads the Optional wrappers on this instance.
    ImageSearchQuery_VariablesAdapter.write(writer, customScalarAdapters, this)
  }

  /**
   * The false argument to obj selects the unbuffered reading mode, so fields are read in the order
   * the response adapter expects.
   */
  override fun adapter(): ObjectAdapter<Data> = ImageSearchQuery_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField {
    // The root is named "data" to match the top-level key of a GraphQL response and is typed as
    // the schema's Query type, with rootSelections describing the whole tree beneath it.
    val builder = CompiledField.Builder(
      name = "data", 
      type = com.telvono.behancefoundation.type.Query.type
    ).selections(ImageSearchQuerySelections.rootSelections)
    return builder.build()
  }

  companion object {
    const val OPERATION_ID: String =
        "31d08a1bf55e4790db2eaf81a8989645f00b8c5e2e30db7fd5d694131415bf98"

    val OPERATION_NAME: String = "ImageSearch"

    /**
     * The backslashes stop Kotlin string templating, so each $variable reaches the server
     * literally. The response adapter and the classes below follow this selection order.
     */
    val OPERATION_DOCUMENT: String =
        "query ImageSearch(\$query: query, \$type: SearchType!, \$filter: SearchResultFilter, \$first: Int!, \$after: String) { viewer { id } search(query: \$query, type: \$type, filter: \$filter, first: \$first, after: \$after) { pageInfo { startCursor endCursor hasPreviousPage hasNextPage } metaContent { csam { isCSAMViolation description helpResource reportingOption title } } nodes { __typename ... on ImageModule { id projectId width height project { id name url owners { id displayName images { size_50 { url } } username isFollowing url } } exifData { makeAndModel { label value } lens { label value } focalLength { label value } iso { label value } exposureMode { label value } shutterSpeed { label value } aperture { label value } } imageSizes { size_disp { url width height } size_max_632 { url width height } size_632_still { url width height } size_max_316 { url width height } size_max_158 { url width height } size_hd { url width height } size_fs { url width height } size_2800_opt_1 { url width height } size_1400_opt_1 { url width height } size_max_1200 { url width height } } } } } }"
  }

  /**
   * Both roots are nullable, so a reply can decode with either one missing.
   */
  data class Data(
    val viewer: Viewer?,
    val search: Search?
  ) : Query.Data

  data class Viewer(
    val id: Long
  )

  /**
   * Only isCSAMViolation is non-null; the text fields can be null even when it is true.
   */
  data class Csam(
    val isCSAMViolation: Boolean,
    val description: String?,
    val helpResource: String?,
    val reportingOption: String?,
    val title: String?
  )

  data class MetaContent(
    val csam: Csam?
  )

  data class Images(
    val size_50: Size_50?
  )

  data class Owner(
    val id: Long,
    val displayName: String,
    val images: Images,
    val username: String,
    val isFollowing: Boolean,
    val url: String
  )

  data class Project(
    val id: Long,
    val name: String,
    val url: String,
    val owners: List<Owner>
  )

  data class MakeAndModel(
    val label: String?,
    val value: String?
  )

  data class Lens(
    val label: String?,
    val value: String?
  )

  data class FocalLength(
    val label: String?,
    val value: String?
  )

  data class Iso(
    val label: String?,
    val value: String?
  )

  data class ExposureMode(
    val label: String?,
    val value: String?
  )

  data class ShutterSpeed(
    val label: String?,
    val value: String?
  )

  data class Aperture(
    val label: String?,
    val value: String?
  )

  /**
   * Each EXIF entry has its own label and value class, and any entry may be null.
   */
  data class ExifData(
    val makeAndModel: MakeAndModel?,
    val lens: Lens?,
    val focalLength: FocalLength?,
    val iso: Iso?,
    val exposureMode: ExposureMode?,
    val shutterSpeed: ShutterSpeed?,
    val aperture: Aperture?
  )

  data class Size_disp(
    val url: String?,
    val width: Long?,
    val height: Long?
  )

  data class Size_max_632(
    val url: String?,
    val width: Long?,
    val height: Long?
  )

  data class Size_632_still(
    val url: String?,
    val width: Long?,
    val height: Long?
  )

  data class Size_max_316(
    val url: String?,
    val width: Long?,
    val height: Long?
  )

  data class Size_max_158(
    val url: String?,
    val width: Long?,
    val height: Long?
  )

  data class Size_hd(
    val url: String?,
    val width: Long?,
    val height: Long?
  )

  data class Size_fs(
    val url: String?,
    val width: Long?,
    val height: Long?
  )

  data class Size_2800_opt_1(
    val url: String?,
    val width: Long?,
    val height: Long?
  )

  data class Size_1400_opt_1(
    val url: String?,
    val width: Long?,
    val height: Long?
  )

  data class Size_max_1200(
    val url: String?,
    val width: Long?,
    val height: Long?
  )

  /**
   * All ten renditions are nullable, and so are their url, width and height, so callers must
   * null-check before using one.
   */
  data class ImageSizes(
    val size_disp: Size_disp?,
    val size_max_632: Size_max_632?,
    val size_632_still: Size_632_still?,
    val size_max_316: Size_max_316?,
    val size_max_158: Size_max_158?,
    val size_hd: Size_hd?,
    val size_fs: Size_fs?,
    val size_2800_opt_1: Size_2800_opt_1?,
    val size_1400_opt_1: Size_1400_opt_1?,
    val size_max_1200: Size_max_1200?
  )

  /**
   * Filled only for nodes matching the inline fragment on ImageModule. Within it, project,
   * exifData and imageSizes are non-null, though most of their inner fields may be null.
   */
  data class AsImageModule(
    val __typename: String,
    val id: Long,
    val projectId: Long,
    val width: Long,
    val height: Long,
    val project: Project,
    val exifData: ExifData,
    val imageSizes: ImageSizes
  )

  /**
   * Every node keeps its __typename, but asImageModule is null for other result types, so a node
   * may carry nothing else to read.
   */
  data class Node(
    val __typename: String,
    val asImageModule: AsImageModule?
  )

  data class Search(
    val pageInfo: PageInfo,
    val metaContent: MetaContent,
    val nodes: List<Node>
  )

  data class Size_50(
    val url: String?
  )

  /**
   * For the next page, pass endCursor back as after while hasNextPage is true. A null endCursor
   * gives no cursor to continue from.
   */
  data class PageInfo(
    val startCursor: String?,
    val endCursor: String?,
    val hasPreviousPage: Boolean,
    val hasNextPage: Boolean
  )
}
