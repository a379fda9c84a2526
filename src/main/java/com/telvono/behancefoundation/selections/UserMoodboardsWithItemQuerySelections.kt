/*
 * Describes a query that reads the viewer's id and its moodboards twice. The first read is
 * filtered by the contains argument and gives only ids; the second is unfiltered and gives each
 * board's id, label and the images of its first item. The image branch picks different size fields
 * by the runtime type of the sizes object. Leaf lists come first and viewerSelections, the root,
 * comes last, since object properties initialize in declaration order.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.ImageRendition
import com.telvono.behancefoundation.type.Moodboard
import com.telvono.behancefoundation.type.MoodboardItem
import com.telvono.behancefoundation.type.MoodboardItemConnection
import com.telvono.behancefoundation.type.MoodboardItemImageSizes
import com.telvono.behancefoundation.type.UserMoodboardConnection
import com.telvono.behancefoundation.type.Viewer

object UserMoodboardsWithItemQuerySelections {
  /**
   * Only the id of each moodboard that matched the contains filter is read.
   */
  val moodboardSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    )
        .build()
  )

  /**
   * Reads the url of the size_max_158 rendition.
   */
  val userSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    )
        .build()
  )

  /**
   * Reads the url of the size_max_316 rendition.
   */
  val sizeMax316Selections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    )
        .build()
  )

  /**
   * Applied only when the sizes object is a ProjectModuleImageSizes; both renditions are nullable,
   * and each yields only a url.
   */
  val mux_galleryWidthSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "size_max_158",
      type = ImageRendition.type
    )
      .selections(
        selections = userSelections
      )
      .build(),
    CompiledField.Builder(
      name = "size_max_316",
      type = ImageRendition.type
    )
      .selections(
        selections = sizeMax316Selections
      )
      .build()
  )

  /**
   * size_115, size_202 and size_230 each get their own url-only list, starting here.
   */
  val size115Selections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    )
        .build()
  )

  val size202Selections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    )
        .build()
  )

  val size230Selections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    )
        .build()
  )

  /**
   * Applied only when the sizes object is a ProjectCoverImageSizes: three nullable renditions,
   * each giving a url.
   */
  val mux_80wSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "size_115",
      type = ImageRendition.type
    )
      .selections(
        selections = size115Selections
      )
      .build(),
    CompiledField.Builder(
      name = "size_202",
      type = ImageRendition.type
    )
      .selections(
        selections = size202Selections
      )
      .build(),
    CompiledField.Builder(
      name = "size_230",
      type = ImageRendition.type
    )
      .selections(
        selections = size230Selections
      )
      .build()
  )

  /**
   * Each fragment lists one possible type, so a returned object matches at most one of them; any
   * other type still gets __typename but no size fields.
   */
  val imageProjectModuleImageSizesSelections: List<CompiledSelection> =
      listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
        .build(),
    CompiledFragment.Builder(
      typeCondition = "ProjectModuleImageSizes",
      possibleTypes = listOf(
      "ProjectModuleImageSizes"
        )
    )
      .selections(
        selections = mux_galleryWidthSelections)
      .build(),
    CompiledFragment.Builder(
      typeCondition = "ProjectCoverImageSizes",
      possibleTypes = listOf(
      "ProjectCoverImageSizes"
        )
    )
      .selections(
        selections = mux_80wSelections)
      .build()
  )

  /**
   * The alias makes the response key images instead of sizes, so parsed data must be read under
   * images.
   */
  val sizesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sizes",
      type = MoodboardItemImageSizes.type.notNull()
    )
      .selections(
        selections = imageProjectModuleImageSizesSelections
      )
      .alias(
        alias = "images"
      )
      .build()
  )

  /**
   * nodes is a non-null list of nullable items.
   */
  val nodesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = MoodboardItem.type.list().notNull()
    )
      .selections(
        selections = sizesSelections
      )
      .build()
  )

  /**
   * id and label are non-null, and items passes first = 1 to ask for just one item per moodboard.
   */
  val otherWorkingMoodboardSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    )
        .build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    )
        .build(),
    CompiledField.Builder(
      name = "items",
      type = MoodboardItemConnection.type.notNull()
    )
      .selections(
        selections = nodesSelections
      )
      .arguments(
        arguments = listOf(
        CompiledArgument.Builder("first", 1)
            .build()
      ))
      .build()
  )

  /**
   * Node list for allUserMoodboards, carrying id, label and the first item.
   */
  val nodes4Selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = Moodboard.type.list().notNull()
    )
      .selections(
        selections = otherWorkingMoodboardSelections
      )
      .build()
  )

  /**
   * Node list for moodboardsWithItemId, carrying ids only.
   */
  val nodes3Selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = Moodboard.type.list().notNull()
    )
      .selections(
        selections = moodboardSelections
      )
      .build()
  )

  /**
   * Two moodboards fields with different arguments share a parent, so each needs its own alias to
   * get a distinct response key. The contains filter maps projectId to the id variable and
   * itemType to the type variable; for example, with id = 42 the object sent is projectId 42 plus
   * the type value. allUserMoodboards is fetched with no arguments.
   */
  val moodboardsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    )
        .build(),
    CompiledField.Builder(
      name = "moodboards",
      type = UserMoodboardConnection.type.notNull()
    )
      .selections(
        selections = nodes3Selections
      )
      .arguments(
        arguments = listOf(
        CompiledArgument.Builder("contains", mapOf(
          "projectId" to CompiledVariable("id"),
         "itemType" to CompiledVariable("type")
        ))
            .build()
      ))
      .alias(
        alias = "moodboardsWithItemId"
      )
      .build(),
    CompiledField.Builder(
      name = "moodboards",
      type = UserMoodboardConnection.type.notNull()
    )
      .selections(
        selections = nodes4Selections
      )
      .alias(
        alias = "allUserMoodboards"
      )
      .build()
  )

  /**
   * Root selection: viewer is nullable and takes no arguments, and its id is read beside both
   * aliased moodboards fields.
   */
  val viewerSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewer",
      type = Viewer.type
    )
      .selections(
        selections = moodboardsSelections
      )
      .build()
  )


}
