/*
 * Builds the fixed Apollo selection tree for a story segment's poster image, shaped like the media
 * selections but covering ten rendition sizes, without size_640, size_1024 and size_1280. Each
 * size field selects a non-null __typename plus an inline ImageRendition fragment carrying the
 * shared imagePropsSelections.__root fields, and renditionSelections gathers them for outside use.
 * Declaration order matters because the object's properties initialize top to bottom.
 */
package com.telvono.behancefoundation.fragment.selections

import app.graphql.ParcelAndStringHelpers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.ImageRendition

public object storySegmentPosterFragmentSelections {
  /**
   * All ten size lists below share this list. It must stay above them so it is assigned before
   * they read it.
   */
  private val __selections: List<CompiledSelection> = imagePropsSelections.__root

  /**
   * As in every list here, the fragment's typeCondition equals the field's own type,
   * ImageRendition, so its fields apply to every non-null rendition. The non-null __typename makes
   * each object carry its type name.
   */
  private val __size420: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(), CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf("ImageRendition")
      ).selections(__selections).build())

  private val __size720: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(), CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf("ImageRendition")
      ).selections(__selections).build())

  private val __size750: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(), CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf("ImageRendition")
      ).selections(__selections).build())

  private val __size840: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(), CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf("ImageRendition")
      ).selections(__selections).build())

  private val __size1242: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(), CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf("ImageRendition")
      ).selections(__selections).build())

  private val __size1440: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(), CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf("ImageRendition")
      ).selections(__selections).build())

  private val __size60: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(), CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf("ImageRendition")
      ).selections(__selections).build())

  private val __size120: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(), CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf("ImageRendition")
      ).selections(__selections).build())

  private val __size180: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(), CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf("ImageRendition")
      ).selections(__selections).build())

  /**
   * This is the last size list, and renditionSelections reads it directly below. Any size added
   * here must be declared above that property and also added to its list, or it is never selected.
   */
  private val __size28: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(), CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf("ImageRendition")
      ).selections(__selections).build())

  /**
   * Lists ten fields, each of nullable type ImageRendition, so a size the server omits comes back
   * as null rather than failing the enclosing object. size_420 is built directly with
   * CompiledField.Builder, and the other nine go through ParcelAndStringHelpers.makeObjectField
   * with the same name, type and selection-list arguments. The fields appear in this list's order,
   * not in numeric size order.
   */
  public val renditionSelections: List<CompiledField> = listOf(CompiledField.Builder(
          "size_420", ImageRendition.type).selections(__size420).build(),
      ParcelAndStringHelpers.makeObjectField("size_720", ImageRendition.type,
          __size720), ParcelAndStringHelpers.makeObjectField("size_750",
          ImageRendition.type, __size750),
      ParcelAndStringHelpers.makeObjectField("size_840", ImageRendition.type,
          __size840), ParcelAndStringHelpers.makeObjectField("size_1242",
          ImageRendition.type, __size1242),
      ParcelAndStringHelpers.makeObjectField("size_1440", ImageRendition.type,
          __size1440), ParcelAndStringHelpers.makeObjectField("size_60",
          ImageRendition.type, __size60),
      ParcelAndStringHelpers.makeObjectField("size_120", ImageRendition.type,
          __size120), ParcelAndStringHelpers.makeObjectField("size_180",
          ImageRendition.type, __size180),
      ParcelAndStringHelpers.makeObjectField("size_28", ImageRendition.type,
          __size28))
}
