/*
 * Builds Apollo compiled selections for a project's id, matureAccess, a non-null covers object
 * holding five image renditions, and nullable colors. Each val is the result of an eagerly invoked
 * lambda, and nested lists are declared above the lists that read them, since object properties
 * initialize in source order. Every rendition shares the ImageRendition fields from
 * imagePropsSelections.__root.
 */
package com.telvono.behancefoundation.fragment.selections

import app.graphql.ParcelAndStringHelpers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.Colors
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.ImageRendition
import com.telvono.behancefoundation.type.ProjectCoverImageSizes

object projectSearchImageFragmentSelections {
  /**
   * All five rendition lists are identical: __typename, then the ImageRendition fragment from
   * imagePropsSelections.__root. Each rendition field still gets its own list.
   */
  val sizeOriginal: List<CompiledSelection> = {
    val typename = CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
    val imageFragment = CompiledFragment.Builder("ImageRendition", listOf("ImageRendition"))
        .selections(imagePropsSelections.__root)
        .build()
    listOf(typename, imageFragment)
  }()

  /**
   * Passed to makeObjectField as the body of covers.size_808.
   */
  val size808: List<CompiledSelection> = {
    val typename = CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
    val imageFragment = CompiledFragment.Builder("ImageRendition", listOf("ImageRendition"))
        .selections(imagePropsSelections.__root)
        .build()
    listOf(typename, imageFragment)
  }()

  val size404: List<CompiledSelection> = {
    val typename = CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
    val imageFragment = CompiledFragment.Builder("ImageRendition", listOf("ImageRendition"))
        .selections(imagePropsSelections.__root)
        .build()
    listOf(typename, imageFragment)
  }()

  val size202: List<CompiledSelection> = {
    val typename = CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
    val imageFragment = CompiledFragment.Builder("ImageRendition", listOf("ImageRendition"))
        .selections(imagePropsSelections.__root)
        .build()
    listOf(typename, imageFragment)
  }()

  val size115: List<CompiledSelection> = {
    val typename = CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
    val imageFragment = CompiledFragment.Builder("ImageRendition", listOf("ImageRendition"))
        .selections(imagePropsSelections.__root)
        .build()
    listOf(typename, imageFragment)
  }()

  /**
   * Body of the non-null covers field. size_original is built directly with CompiledField.Builder
   * and the nullable ImageRendition type, while the four sized renditions go through
   * makeObjectField. Each rendition nests its own list from above, so all five lists must be
   * initialized before this one.
   */
  val covers: List<CompiledSelection> = {
    val original = CompiledField.Builder("size_original", ImageRendition.type).selections(sizeOriginal).build()
    val width808 = ParcelAndStringHelpers.makeObjectField("size_808", ImageRendition.type, size808)
    val width404 = ParcelAndStringHelpers.makeObjectField("size_404", ImageRendition.type, size404)
    val width202 = ParcelAndStringHelpers.makeObjectField("size_202", ImageRendition.type, size202)
    val width115 = ParcelAndStringHelpers.makeObjectField("size_115", ImageRendition.type, size115)
    listOf(original, width808, width404, width202, width115)
  }()

  /**
   * Body of the nullable colors field. r is built directly, and g and b go through
   * makeScalarField, each with the nullable GraphQLInt type.
   */
  val colors: List<CompiledSelection> = {
    val r = CompiledField.Builder("r", GraphQLInt.type).build()
    val g = ParcelAndStringHelpers.makeScalarField("g", GraphQLInt.type)
    val b = ParcelAndStringHelpers.makeScalarField("b", GraphQLInt.type)
    listOf(r, g, b)
  }()

  /**
   * Top-level selection. id and matureAccess are non-null scalars, covers is non-null and nests
   * the covers list, and colors is nullable. Unlike projectModuleSelections.root, it requests no
   * __typename and no fragments.
   */
  val root: List<CompiledSelection> = {
    val id = CompiledField.Builder("id", GraphQLInt.type.notNull()).build()
    val matureAccess = CompiledField.Builder("matureAccess", GraphQLString.type.notNull()).build()
    val coversField = CompiledField.Builder("covers", ProjectCoverImageSizes.type.notNull()).selections(covers).build()
    val colorsField = CompiledField.Builder("colors", Colors.type).selections(colors).build()
    listOf(id, matureAccess, coversField, colorsField)
  }()
}
