/*
 * Builds the selection tree Apollo uses for the freelance service fragment as static data, working
 * from small shared lists up to serviceFields. Every rendition field shares imageSelections, both
 * colors fields share colorsSelections, and the examples list picks its fields by type condition
 * for image modules and projects. Each list is built top to bottom when the object initializes, so
 * a list must stay declared above every list that uses it.
 */
package com.telvono.behancefoundation.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.Colors
import com.telvono.behancefoundation.type.FreelanceServiceCategory
import com.telvono.behancefoundation.type.FreelanceServiceDeliveryTime
import com.telvono.behancefoundation.type.FreelanceServiceExamplesResult
import com.telvono.behancefoundation.type.GraphQLFloat
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.ImageRendition
import com.telvono.behancefoundation.type.ProjectCoverImageSizes
import com.telvono.behancefoundation.type.ProjectModuleImageSizes
import com.telvono.behancefoundation.type.User
import com.telvono.behancefoundation.type.UserImageSizes

/**
 * Selection tree for the freelance service fragment: the service, its categories, its image and
 * project examples, and its owner.
 */
object freelanceServiceFragmentSelections {
  /**
   * __typename is requested beside the ImageRendition fragment so the client can see the object's
   * type, and the fragment's own fields come from imagePropsSelections.__root. All 34 rendition
   * fields in this object point at this one list, so any change here alters every one of them.
   */
  private val imageSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ImageRendition", listOf("ImageRendition"))
        .selections(imagePropsSelections.__root)
        .build()
  )

  /**
   * r, g and b are nullable Ints, and the same list serves the colors of both image modules and
   * projects.
   */
  private val colorsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("r", GraphQLInt.type).build(),
    CompiledField.Builder("g", GraphQLInt.type).build(),
    CompiledField.Builder("b", GraphQLInt.type).build()
  )

  /**
   * Eighteen nullable renditions: nine sizes, each with a _webp twin, all using the shared image
   * selection.
   */
  private val imageSizesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("size_disp", ImageRendition.type).selections(imageSelections).build(),
    CompiledField.Builder("size_max_632", ImageRendition.type).selections(imageSelections).build(),
    CompiledField.Builder("size_max_316", ImageRendition.type).selections(imageSelections).build(),
    CompiledField.Builder("size_max_158", ImageRendition.type).selections(imageSelections).build(),
    CompiledField.Builder("size_hd", ImageRendition.type).selections(imageSelections).build(),
    CompiledField.Builder("size_fs", ImageRendition.type).selections(imageSelections).build(),
    CompiledField.Builder("size_2800", ImageRendition.type).selections(imageSelections).build(),
    CompiledField.Builder("size_1400", ImageRendition.type).selections(imageSelections).build(),
    CompiledField.Builder("size_max_1200", ImageRendition.type).selections(imageSelections).build(),
    CompiledField.Builder("size_disp_webp", ImageRendition.type).selections(imageSelections).build(),
    CompiledField.Builder("size_max_632_webp", ImageRendition.type).selections(imageSelections).build(),
    CompiledField.Builder("size_max_316_webp", ImageRendition.type).selections(imageSelections).build(),
    CompiledField.Builder("size_max_158_webp", ImageRendition.type).selections(imageSelections).build(),
    CompiledField.Builder("size_hd_webp", ImageRendition.type).selections(imageSelections).build(),
    CompiledField.Builder("size_fs_webp", ImageRendition.type).selections(imageSelections).build(),
    CompiledField.Builder("size_2800_webp", ImageRendition.type).selections(imageSelections).build(),
    CompiledField.Builder("size_1400_webp", ImageRendition.type).selections(imageSelections).build(),
    CompiledField.Builder("size_max_1200_webp", ImageRendition.type).selections(imageSelections).build()
  )

  /**
   * Fourteen cover renditions in seven pairs, with the _webp form listed before the plain one.
   */
  private val coversSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("size_original_webp", ImageRendition.type).selections(imageSelections).build(),
    CompiledField.Builder("size_original", ImageRendition.type).selections(imageSelections).build(),
    CompiledField.Builder("size_max_808_webp", ImageRendition.type).selections(imageSelections).build(),
    CompiledField.Builder("size_max_808", ImageRendition.type).selections(imageSelections).build(),
    CompiledField.Builder("size_808_webp", ImageRendition.type).selections(imageSelections).build(),
    CompiledField.Builder("size_808", ImageRendition.type).selections(imageSelections).build(),
    CompiledField.Builder("size_404_webp", ImageRendition.type).selections(imageSelections).build(),
    CompiledField.Builder("size_404", ImageRendition.type).selections(imageSelections).build(),
    CompiledField.Builder("size_230_webp", ImageRendition.type).selections(imageSelections).build(),
    CompiledField.Builder("size_230", ImageRendition.type).selections(imageSelections).build(),
    CompiledField.Builder("size_202_webp", ImageRendition.type).selections(imageSelections).build(),
    CompiledField.Builder("size_202", ImageRendition.type).selections(imageSelections).build(),
    CompiledField.Builder("size_115_webp", ImageRendition.type).selections(imageSelections).build(),
    CompiledField.Builder("size_115", ImageRendition.type).selections(imageSelections).build()
  )

  /**
   * Under GraphQL rules a fragment's fields are returned only for objects of its type. An
   * ImageModule example therefore carries colors and imageSizes, a Project carries id, colors and
   * covers, and __typename tells which case applies.
   */
  private val examplesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ImageModule", listOf("ImageModule"))
        .selections(listOf(
          CompiledField.Builder("colors", Colors.type).selections(colorsSelections).build(),
          CompiledField.Builder("imageSizes", ProjectModuleImageSizes.type.notNull()).selections(imageSizesSelections).build()
        ))
        .build(),
    CompiledFragment.Builder("Project", listOf("Project"))
        .selections(listOf(
          CompiledField.Builder("id", GraphQLInt.type.notNull()).build(),
          CompiledField.Builder("colors", Colors.type).selections(colorsSelections).build(),
          CompiledField.Builder("covers", ProjectCoverImageSizes.type.notNull()).selections(coversSelections).build()
        ))
        .build()
  )

  /**
   * Two user image renditions, again built from the shared image selection.
   */
  private val userImagesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("size_50", ImageRendition.type).selections(imageSelections).build(),
    CompiledField.Builder("size_115", ImageRendition.type).selections(imageSelections).build()
  )

  /**
   * Every user field is notNull, but the user itself is nullable where serviceFields selects it.
   */
  private val userSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("displayName", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("location", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("isResponsiveToHiring", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("images", UserImageSizes.type.notNull()).selections(userImagesSelections).build()
  )

  /**
   * This is the one public list here, and the private lists are reached only through it. Fields
   * marked notNull must be present in a response, while concepts, revisions, user and url may be
   * null.
   */
  val serviceFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("categories", FreelanceServiceCategory.type.notNull().list())
        .selections(listOf(
          CompiledField.Builder("id", GraphQLInt.type.notNull()).build(),
          CompiledField.Builder("name", GraphQLString.type.notNull()).build()
        ))
        .build(),
    CompiledField.Builder("concepts", GraphQLInt.type).build(),
    CompiledField.Builder("currency", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("currencyScale", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("deliveryTime", FreelanceServiceDeliveryTime.type.notNull()).build(),
    CompiledField.Builder("description", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("examples", FreelanceServiceExamplesResult.type.notNull().list())
        .selections(examplesSelections)
        .build(),
    CompiledField.Builder("revisions", GraphQLInt.type).build(),
    CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("user", User.type).selections(userSelections).build(),
    CompiledField.Builder("unitAmount", GraphQLFloat.type.notNull()).build(),
    CompiledField.Builder("url", GraphQLString.type).build()
  )
}
