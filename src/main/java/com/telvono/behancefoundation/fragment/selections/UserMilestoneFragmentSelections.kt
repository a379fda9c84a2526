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

/**
 * Object properties initialize in declaration order. Each list must come before any list that
 * embeds it, or the embedding list would read null at init.
 */
public object UserMilestoneFragmentSelections {
  /**
   * Same four fields as renditionSizeFields. This one serves sizeMini and that one sizeOriginal,
   * so change both if the two renditions should keep the same shape.
   */
  public val renditionFields: List<CompiledField> = listOf(
        CompiledField.Builder("url", GraphQLString.schemaType).build(),
        CompiledField.Builder("width", GraphQLInt.schemaType).build(),
        ParcelAndStringHelpers.makeScalarField("height", GraphQLInt.schemaType),
        CompiledField.Builder("type", ImageRenditionFileType.type).build()
    )

  public val renditionSizeFields: List<CompiledField> = listOf(
        ParcelAndStringHelpers.makeScalarField("url", GraphQLString.schemaType),
        ParcelAndStringHelpers.makeScalarField("width", GraphQLInt.schemaType),
        ParcelAndStringHelpers.makeScalarField("height", GraphQLInt.schemaType),
        CompiledField.Builder("type", ImageRenditionFileType.type).build()
    )

  /**
   * Both icon renditions, mini and original, return url, width, height and file type.
   */
  public val imageSizeFields: List<CompiledField> = listOf(
        CompiledField.Builder("sizeMini", ImageRendition.schemaType).selections(renditionFields).build(),
        ParcelAndStringHelpers.makeObjectField("sizeOriginal", ImageRendition.schemaType, renditionSizeFields)
    )

  /**
   * Used for backgroundImage, which selects only its url.
   */
  public val urlFields: List<CompiledField> = ParcelAndStringHelpers.makeScalarFieldList("url", GraphQLString.schemaType)

  /**
   * Same single url field as urlFields, used under covers.size_original.
   */
  public val originalUrlFields: List<CompiledField> = ParcelAndStringHelpers.makeScalarFieldList("url", GraphQLString.schemaType)

  public val sizeOriginalFields: List<CompiledField> = listOf(
        CompiledField.Builder("size_original", ImageRendition.schemaType).selections(originalUrlFields).build()
    )

  /**
   * id and covers are non-null inside a project, but project itself may be null in fields.
   */
  public val coverFields: List<CompiledField> = listOf(
        CompiledField.Builder("id", GraphQLInt.schemaType.notNull()).build(),
        CompiledField.Builder("covers", ProjectCoverImageSizes.schemaType.notNull()).selections(sizeOriginalFields).build()
    )

  /**
   * image and image2x are required; image3x may be missing.
   */
  public val ribbonImageFields: List<CompiledField> = listOf(
        CompiledField.Builder("image", GraphQLString.schemaType.notNull()).build(),
        CompiledField.Builder("image2x", GraphQLString.schemaType.notNull()).build(),
        ParcelAndStringHelpers.makeScalarField("image3x", GraphQLString.schemaType)
    )

  public val ribbonFields: List<CompiledField> = listOf(
        ParcelAndStringHelpers.makeScalarField("featuredOn", GraphQLInt.schemaType),
        CompiledField.Builder("name", GraphQLString.schemaType.notNull()).build(),
        CompiledField.Builder("ribbon", Ribbon.schemaType.notNull()).selections(ribbonImageFields).build()
    )

  /**
   * type, title, description and isUnlocked are non-null. Every other field here may be null.
   */
  public val fields: List<CompiledField> = listOf(
        CompiledField.Builder("type", UserMilestoneType.type.notNull()).build(),
        ParcelAndStringHelpers.makeScalarField("level", GraphQLInt.schemaType),
        CompiledField.Builder("title", GraphQLString.schemaType.notNull()).build(),
        CompiledField.Builder("description", GraphQLString.schemaType.notNull()).build(),
        ParcelAndStringHelpers.makeScalarField("progressTowards", GraphQLString.schemaType),
        CompiledField.Builder("isUnlocked", GraphQLBoolean.schemaType.notNull()).build(),
        ParcelAndStringHelpers.makeScalarField("unlockedOn", GraphQLInt.schemaType),
        CompiledField.Builder("iconImages", MilestoneIconImages.schemaType).selections(imageSizeFields).build(),
        ParcelAndStringHelpers.makeObjectField("backgroundImage", ImageRendition.schemaType, urlFields),
        ParcelAndStringHelpers.makeScalarField("shareUrl", GraphQLString.schemaType),
        ParcelAndStringHelpers.makeScalarField("galleryFeatureId", GraphQLInt.schemaType),
        CompiledField.Builder("project", Project.schemaType).selections(coverFields).build(),
        CompiledField.Builder("projectFeature", ProjectFeature.schemaType).selections(ribbonFields).build()
    )
}
