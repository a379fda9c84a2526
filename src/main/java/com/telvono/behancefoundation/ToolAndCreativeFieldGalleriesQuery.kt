/*
 * Defines a GraphQL query, with no variables, that fetches galleries. For each gallery it asks for
 * the id, the URL of the original-size background image and the slug. The Apollo runtime takes the
 * operation text, name and id from this class. It parses each response through the response
 * adapter into Data, then Gallery, then BackgroundImage, whose image fields are read through the
 * ProjectCoverImageSizesFragment held in Fragments.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.ToolAndCreativeFieldGalleriesQuery_ResponseAdapter
import com.telvono.behancefoundation.fragment.ProjectCoverImageSizesFragment
import com.telvono.behancefoundation.selections.ToolAndCreativeFieldGalleriesQuerySelections

class ToolAndCreativeFieldGalleriesQuery() : Query<ToolAndCreativeFieldGalleriesQuery.Data> {
  /**
   * The query has no variables, so any two instances are equal. This matches hashCode, which
   * depends only on the class.
   */
  override fun equals(other: Any?): Boolean = other != null &&
      other::class == ToolAndCreativeFieldGalleriesQuery::class

  override fun hashCode(): Int = ToolAndCreativeFieldGalleriesQuery::class.hashCode()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Left empty because the operation declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = ToolAndCreativeFieldGalleriesQuery_ResponseAdapter.Data.obj(false)

  /**
   * Root field "data" of the schema Query type, carrying the galleries selections the runtime uses
   * to map response fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telvono.behancefoundation.type.Query.type
  ).selections(ToolAndCreativeFieldGalleriesQuerySelections.galleriesSelections).build()

  data class Data(
    /**
     * The Galleries resource returns a collection of galleries associated with tools.
     */
    val galleries: List<Gallery>?
  ) : Query.Data

  /**
   * Unlike id and uniqueSlug, backgroundImage is non-nullable, so parsing expects every gallery to
   * include it.
   */
  data class Gallery(
    /**
     * Unique identifier for this gallery.
     */
    val id: Long?,
    val backgroundImage: BackgroundImage,
    /**
     * String used to uniquely identify this gallery in url
     */
    val uniqueSlug: String?
  )

  /**
   * An object with a `size_original` field.
   */
  data class BackgroundImage(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * Fields chosen through the spread fragment are read from the same JSON object as __typename
     * and grouped here.
     */
    data class Fragments(
      val projectCoverImageSizesFragment: ProjectCoverImageSizesFragment
    )
  }

  companion object {
    const val OPERATION_ID: String =
        "88c8d1916c9ea5d8f3a0013b51db040111439e16343fb07ce1914ad80e094d9c"

    const val OPERATION_NAME: String = "ToolAndCreativeFieldGalleries"

    /**
     * The fragment definition follows the query body so the ...projectCoverImageSizesFragment
     * spread resolves within one document.
     */
    const val OPERATION_DOCUMENT: String =
        "query ToolAndCreativeFieldGalleries { galleries { id backgroundImage { __typename ...projectCoverImageSizesFragment } uniqueSlug } }  fragment projectCoverImageSizesFragment on ProjectCoverImageSizes { size_original { url } }"
  }
}
