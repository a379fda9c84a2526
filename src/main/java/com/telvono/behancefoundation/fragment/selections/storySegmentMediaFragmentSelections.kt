/*
 * Builds the fixed Apollo selection tree for a story segment's media image. There is one nullable
 * field per rendition size, and each one selects a non-null __typename plus an inline fragment on
 * ImageRendition. That fragment reuses the shared imagePropsSelections.__root list. The private
 * per-size lists feed the public renditionSelections, which is what other selection sets read.
 * Kotlin initializes these object properties top to bottom on first access, so the shared list
 * must come before the size lists, and the size lists before renditionSelections.
 */
package com.telvono.behancefoundation.fragment.selections

import app.graphql.ParcelAndStringHelpers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.ImageRendition

public object storySegmentMediaFragmentSelections {
  /**
   * Every size list below is built from this one list, so whatever imagePropsSelections.__root
   * selects is what all thirteen renditions select. It must stay declared above them, because a
   * property read before its own initializer runs is not yet assigned.
   */
  private val __selections: List<CompiledSelection> = imagePropsSelections.__root

  /**
   * Every size list follows this pattern. __typename is requested as non-null so each returned
   * object carries its concrete type name. The inline fragment's typeCondition and possibleTypes
   * both name ImageRendition, the same type the field is declared with, so the fragment's fields
   * apply to every non-null rendition object returned.
   */
  private val __size640: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(), CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf("ImageRendition")
      ).selections(__selections).build())

  /**
   * This has the same contents as __size640. Keeping a separate list per field means one size's
   * selection can be changed without affecting the others.
   */
  private val __size1024: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(), CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf("ImageRendition")
      ).selections(__selections).build())

  private val __size1280: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(), CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf("ImageRendition")
      ).selections(__selections).build())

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

  private val __size28: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(), CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf("ImageRendition")
      ).selections(__selections).build())

  /**
   * Lists the thirteen size_* fields, each typed as nullable ImageRendition (no notNull() here,
   * unlike __typename), so any size may come back null without failing the enclosing object. Only
   * size_640 is built inline with CompiledField.Builder. The other twelve go through
   * ParcelAndStringHelpers.makeObjectField, which gets the same name, type and selection-list
   * arguments. This property is declared last because it reads every size list; moved above them,
   * it would capture values that are not yet assigned.
   */
  public val renditionSelections: List<CompiledField> = listOf(CompiledField.Builder(
          "size_640", ImageRendition.type).selections(__size640).build(),
      ParcelAndStringHelpers.makeObjectField("size_1024",
          ImageRendition.type, __size1024),
      ParcelAndStringHelpers.makeObjectField("size_1280",
          ImageRendition.type, __size1280),
      ParcelAndStringHelpers.makeObjectField("size_420", ImageRendition.type,
          __size420), ParcelAndStringHelpers.makeObjectField("size_720",
          ImageRendition.type, __size720),
      ParcelAndStringHelpers.makeObjectField("size_750", ImageRendition.type,
          __size750), ParcelAndStringHelpers.makeObjectField("size_840",
          ImageRendition.type, __size840),
      ParcelAndStringHelpers.makeObjectField("size_1242", ImageRendition.type,
          __size1242), ParcelAndStringHelpers.makeObjectField("size_1440",
          ImageRendition.type, __size1440),
      ParcelAndStringHelpers.makeObjectField("size_60", ImageRendition.type,
          __size60), ParcelAndStringHelpers.makeObjectField("size_120",
          ImageRendition.type, __size120),
      ParcelAndStringHelpers.makeObjectField("size_180", ImageRendition.type,
          __size180), ParcelAndStringHelpers.makeObjectField("size_28",
          ImageRendition.type, __size28))
}
