/*
 * Builds, as Apollo compiled selections, the tree of fields requested for a project's style
 * settings: background, divider, spacing and text. Leaf lists are declared first and are wrapped
 * by parent fields further down, ending in styleFields, the root of the tree. Kotlin runs an
 * object's property initializers from top to bottom, so each list must come after every list it
 * references; moving one above its child would hand the builder a null. The five text roles take
 * their CSS fields from projectStylesTextCSSSelections, which is initialized on first access.
 */
package com.telvono.behancefoundation.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.ProjectStyleBackground
import com.telvono.behancefoundation.type.ProjectStyleBackgroundImage
import com.telvono.behancefoundation.type.ProjectStyleDivider
import com.telvono.behancefoundation.type.ProjectStyleSpacing
import com.telvono.behancefoundation.type.ProjectStyleText
import com.telvono.behancefoundation.type.ProjectStyleTextCss

object projectStylesSelections {
  /**
   * Every image field is non-null, so once an image object is present, each of its four strings
   * must be present too.
   */
  val backgroundImageFields: List<CompiledField> = listOf(
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("position", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("repeat", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("url", GraphQLString.type.notNull()).build()
  )

  /**
   * color is required, but image has no notNull(), so a background whose image is null still
   * matches; in that case backgroundImageFields has nothing to apply to.
   */
  val backgroundFields: List<CompiledField> = listOf(
    CompiledField.Builder("color", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("image", ProjectStyleBackgroundImage.type)
        .selections(backgroundImageFields)
        .build()
  )

  /**
   * Every divider property is a nullable string, so a divider object that fills only some of them
   * still matches this shape.
   */
  val dividerFields: List<CompiledField> = listOf(
    CompiledField.Builder("borderStyle", GraphQLString.type).build(),
    CompiledField.Builder("borderWidth", GraphQLString.type).build(),
    CompiledField.Builder("display", GraphQLString.type).build(),
    CompiledField.Builder("fontSize", GraphQLString.type).build(),
    CompiledField.Builder("height", GraphQLString.type).build(),
    CompiledField.Builder("lineHeight", GraphQLString.type).build(),
    CompiledField.Builder("margin", GraphQLString.type).build(),
    CompiledField.Builder("position", GraphQLString.type).build(),
    CompiledField.Builder("top", GraphQLString.type).build()
  )

  val spacingFields: List<CompiledField> = listOf(
    CompiledField.Builder("moduleBottomMargin", GraphQLString.type).build(),
    CompiledField.Builder("projectTopMargin", GraphQLString.type).build()
  )

  /**
   * __typename is selected beside the fragment because the fragment's fields apply only when the
   * returned type name is in possibleTypes; here that list holds just ProjectStyleTextCss, the
   * same type that the caption field declares.
   */
  val captionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "ProjectStyleTextCss",
      possibleTypes = listOf("ProjectStyleTextCss")
    ).selections(
      selections = projectStylesTextCSSSelections.textCssFields
    ).build()
  )

  /**
   * Same shape as captionSelections; each text role keeps its own list instance even though the
   * contents are identical.
   */
  val linkSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "ProjectStyleTextCss",
      possibleTypes = listOf("ProjectStyleTextCss")
    ).selections(
      selections = projectStylesTextCSSSelections.textCssFields
    ).build()
  )

  val paragraphSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "ProjectStyleTextCss",
      possibleTypes = listOf("ProjectStyleTextCss")
    ).selections(
      selections = projectStylesTextCSSSelections.textCssFields
    ).build()
  )

  val subtitleSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "ProjectStyleTextCss",
      possibleTypes = listOf("ProjectStyleTextCss")
    ).selections(
      selections = projectStylesTextCSSSelections.textCssFields
    ).build()
  )

  val titleSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "ProjectStyleTextCss",
      possibleTypes = listOf("ProjectStyleTextCss")
    ).selections(
      selections = projectStylesTextCSSSelections.textCssFields
    ).build()
  )

  /**
   * Each of the five text roles is a nullable ProjectStyleTextCss object whose fields come from
   * the matching selection list above.
   */
  val textFields: List<CompiledField> = listOf(
    CompiledField.Builder("caption", ProjectStyleTextCss.type)
        .selections(captionSelections)
        .build(),
    CompiledField.Builder("link", ProjectStyleTextCss.type)
        .selections(linkSelections)
        .build(),
    CompiledField.Builder("paragraph", ProjectStyleTextCss.type)
        .selections(paragraphSelections)
        .build(),
    CompiledField.Builder("subtitle", ProjectStyleTextCss.type)
        .selections(subtitleSelections)
        .build(),
    CompiledField.Builder("title", ProjectStyleTextCss.type)
        .selections(titleSelections)
        .build()
  )

  /**
   * Root of the style tree; all four groups are nullable, so a style object that lacks any of them
   * still fits.
   */
  val styleFields: List<CompiledField> = listOf(
    CompiledField.Builder("background", ProjectStyleBackground.type)
        .selections(backgroundFields)
        .build(),
    CompiledField.Builder("divider", ProjectStyleDivider.type)
        .selections(dividerFields)
        .build(),
    CompiledField.Builder("spacing", ProjectStyleSpacing.type)
        .selections(spacingFields)
        .build(),
    CompiledField.Builder("text", ProjectStyleText.type)
        .selections(textFields)
        .build()
  )
}
