/*
 * Builds the Apollo compiled selection tree for a user milestone: its type, title and description,
 * plus optional level, progress, unlock date, share URL and gallery feature id, along with icon,
 * background, project cover and feature ribbon images. Leaf lists come first and are composed
 * upward into fields, the only list that names the milestone's own fields. Object properties
 * initialize in the order written, so each nested list has to stay above every list that uses it.
 */
package com.telvono.behancefoundation.fragment.selections

import app.graphql.ParcelAndStringHelpers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.ImageRendition
import com.telvono.behancefoundation.type.ImageRenditionFileType
import com.telvono.behancefoundation.type.MilestoneIconImages
import com.telvono.behancefoundation.type.Project
import com.telvono.behancefoundation.type.ProjectCoverImageSizes
import com.telvono.behancefoundation.type.ProjectFeature
import com.telvono.behancefoundation.type.Ribbon
import com.telvono.behancefoundation.type.UserMilestoneType

public object UserMilestoneFragmentSelections {
  /**
   * Selection used under sizeMini: url, width, height and file type, all nullable.
   */
  public val renditionFields: List<CompiledField> = listOf(
        CompiledField.Builder("url", GraphQLString.type).build(),
        CompiledField.Builder("width", GraphQLInt.type).build(),
        ParcelAndStringHelpers.makeScalarField("height", GraphQLInt.type),
        CompiledField.Builder("type", ImageRenditionFileType.type).build()
    )

  /**
   * Holds the same four keys as renditionFields, but this list is attached to sizeOriginal rather
   * than sizeMini.
   */
  public val renditionSizeFields: List<CompiledField> = listOf(
        ParcelAndStringHelpers.makeScalarField("url", GraphQLString.type),
        ParcelAndStringHelpers.makeScalarField("width", GraphQLInt.type),
        ParcelAndStringHelpers.makeScalarField("height", GraphQLInt.type),
        CompiledField.Builder("type", ImageRenditionFileType.type).build()
    )

  public val imageSizeFields: List<CompiledField> = listOf(
        CompiledField.Builder("sizeMini", ImageRendition.type).selections(renditionFields).build(),
        ParcelAndStringHelpers.makeObjectField("sizeOriginal", ImageRendition.type, renditionSizeFields)
    )

  /**
   * Selects only url on backgroundImage; originalUrlFields selects the same key for size_original
   * under the project covers.
   */
  public val urlFields: List<CompiledField> = ParcelAndStringHelpers.makeScalarFieldList("url", GraphQLString.type)

  public val originalUrlFields: List<CompiledField> = ParcelAndStringHelpers.makeScalarFieldList("url", GraphQLString.type)

  public val sizeOriginalFields: List<CompiledField> = listOf(
        CompiledField.Builder("size_original", ImageRendition.type).selections(originalUrlFields).build()
    )

  /**
   * Project id and covers are declared non-null, so by the schema a present project carries both,
   * while the size_original rendition inside covers is nullable.
   */
  public val coverFields: List<CompiledField> = listOf(
        CompiledField.Builder("id", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("covers", ProjectCoverImageSizes.type.notNull()).selections(sizeOriginalFields).build()
    )

  public val ribbonImageFields: List<CompiledField> = listOf(
        CompiledField.Builder("image", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("image2x", GraphQLString.type.notNull()).build(),
        ParcelAndStringHelpers.makeScalarField("image3x", GraphQLString.type)
    )

  /**
   * For the feature ribbon, name and ribbon are required and featuredOn is optional; ribbon itself
   * carries image and image2x as required strings and image3x as an optional one.
   */
  public val ribbonFields: List<CompiledField> = listOf(
        ParcelAndStringHelpers.makeScalarField("featuredOn", GraphQLInt.type),
        CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("ribbon", Ribbon.type.notNull()).selections(ribbonImageFields).build()
    )

  /**
   * Only type, title, description and isUnlocked are non-null here; every nested object
   * (iconImages, backgroundImage, project, projectFeature) is nullable, so consumers must handle
   * any of them being missing.
   */
  public val fields: List<CompiledField> = listOf(
        CompiledField.Builder("type", UserMilestoneType.type.notNull()).build(),
        ParcelAndStringHelpers.makeScalarField("level", GraphQLInt.type),
        CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("description", GraphQLString.type.notNull()).build(),
        ParcelAndStringHelpers.makeScalarField("progressTowards", GraphQLString.type),
        CompiledField.Builder("isUnlocked", GraphQLBoolean.type.notNull()).build(),
        ParcelAndStringHelpers.makeScalarField("unlockedOn", GraphQLInt.type),
        CompiledField.Builder("iconImages", MilestoneIconImages.schemaType).selections(imageSizeFields).build(),
        ParcelAndStringHelpers.makeObjectField("backgroundImage", ImageRendition.type, urlFields),
        ParcelAndStringHelpers.makeScalarField("shareUrl", GraphQLString.type),
        ParcelAndStringHelpers.makeScalarField("galleryFeatureId", GraphQLInt.type),
        CompiledField.Builder("project", Project.type).selections(coverFields).build(),
        CompiledField.Builder("projectFeature", ProjectFeature.type).selections(ribbonFields).build()
    )
}
