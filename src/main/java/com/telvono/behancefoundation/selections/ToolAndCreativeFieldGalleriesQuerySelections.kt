/*
 * Builds the compiled field tree for a query that reads a list of galleries, giving each gallery's
 * id, uniqueSlug and backgroundImage sizes. Inner lists are declared before the lists that nest
 * them, because Kotlin initializes object properties top to bottom, and a forward reference would
 * still be null when read. galleriesSelections is the root that ties the others together.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.fragment.selections.projectCoverImageSizesFragmentSelections
import com.telvono.behancefoundation.type.Gallery
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.ProjectCoverImageSizes

object ToolAndCreativeFieldGalleriesQuerySelections {
  /**
   * The non-null __typename is read so the fragment's ProjectCoverImageSizes condition can be
   * matched against the returned object; the size fields themselves come from the shared fragment
   * selections.
   */
  val projectCoverImageSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
        .build(),
    CompiledFragment.Builder(
      typeCondition = "ProjectCoverImageSizes",
      possibleTypes = listOf(
      "ProjectCoverImageSizes"
        )
    )
      .selections(
        selections = projectCoverImageSizesFragmentSelections.sizeFields)
      .build()
  )

  val coverImageSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type
    )
        .build(),
    CompiledField.Builder(
      name = "backgroundImage",
      type = ProjectCoverImageSizes.type.notNull()
    )
        .selections(
          selections = projectCoverImageSelections
        )
        .build(),
    CompiledField.Builder(
      name = "uniqueSlug",
      type = GraphQLString.type
    )
        .build()
  )

  /**
   * The list and each gallery in it are both nullable, and galleries is requested with no
   * arguments.
   */
  val galleriesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "galleries",
      type = Gallery.type.list()
    )
      .selections(
        selections = coverImageSelections
      )
      .build()
  )


}
