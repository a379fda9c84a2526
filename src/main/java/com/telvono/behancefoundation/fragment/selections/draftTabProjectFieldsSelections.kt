/*
 * Describes, as Apollo compiled selections, the fields fetched for a draft-tab project: id, name,
 * privacy level, feature ribbons, owner avatars, two cover renditions and an RGB colour. Each
 * nested object's child fields are built first as their own list and then attached to the parent
 * field through selections. projectSelections is the root of the resulting tree, for example
 * features→ribbon→image/image2x and owners→images→size_50→url. Kotlin initializes object
 * properties in declaration order, so every child list sits above the field that uses it.
 */
package com.telvono.behancefoundation.fragment.selections

import app.graphql.ParcelAndStringHelpers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.Colors
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.ImageRendition
import com.telvono.behancefoundation.type.ProjectCoverImageSizes
import com.telvono.behancefoundation.type.ProjectFeature
import com.telvono.behancefoundation.type.ProjectPrivacyLevel
import com.telvono.behancefoundation.type.Ribbon
import com.telvono.behancefoundation.type.User
import com.telvono.behancefoundation.type.UserImageSizes

object draftTabProjectFieldsSelections {
    val imageSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
        name = "image",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "image2x",
        type = GraphQLString.type.notNull()
      ).build()
    )

    /**
     * Selections for each element of features. featuredOn is the only nullable field here, while
     * url and the nested ribbon object are non-null. ribbon reuses imageSelections, so this val
     * cannot move above it without reading an uninitialized list.
     */
    val ribbonSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
        name = "featuredOn",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "url",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "ribbon",
        type = Ribbon.type.notNull()
      ).selections(
        selections = imageSelections
      ).build()
    )

    /**
     * This url selection is built as its own list, apart from size100UrlSelections. Both are typed
     * List<CompiledField> and serve only as child selections in imageSizeSelections.
     */
    val size50UrlSelections: List<CompiledField> =
      ParcelAndStringHelpers.makeScalarFieldList("url", GraphQLString.type)
    val size100UrlSelections: List<CompiledField> =
      ParcelAndStringHelpers.makeScalarFieldList("url", GraphQLString.type)

    /**
     * Both avatar renditions are nullable ImageRendition objects. size_50 is built with the
     * builder and size_100 through the helper, and each carries its own url child list.
     */
    val imageSizeSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
        name = "size_50",
        type = ImageRendition.type
      ).selections(
        selections = size50UrlSelections
      ).build(),
      ParcelAndStringHelpers.makeObjectField(
        name = "size_100",
        type = ImageRendition.type,
        selections = size100UrlSelections
      )
    )

    /**
     * Wraps the non-null images field of a user with imageSizeSelections as its children. The
     * list-typed result is what owners in projectSelections takes as its selections.
     */
    val imagesSelections: List<CompiledField> =
      ParcelAndStringHelpers.buildFieldListWithSelections(
        fieldBuilder = CompiledField.Builder(
        name = "images",
        type = UserImageSizes.type.notNull()
      ),
        selections = imageSizeSelections
      )

    val size808UrlSelections: List<CompiledField> =
      ParcelAndStringHelpers.makeScalarFieldList("url", GraphQLString.type)
    val size404UrlSelections: List<CompiledField> =
      ParcelAndStringHelpers.makeScalarFieldList("url", GraphQLString.type)

    val coverSelections: List<CompiledField> = listOf(
      ParcelAndStringHelpers.makeObjectField(
        name = "size_808",
        type = ImageRendition.type,
        selections = size808UrlSelections
      ),
      ParcelAndStringHelpers.makeObjectField(
        name = "size_404",
        type = ImageRendition.type,
        selections = size404UrlSelections
      )
    )

    /**
     * All three channels are nullable ints, so a colour may come back with any of r, g or b
     * missing.
     */
    val colorSelections: List<CompiledField> = listOf(
      ParcelAndStringHelpers.makeScalarField(
        name = "r",
        type = GraphQLInt.type
      ),
      ParcelAndStringHelpers.makeScalarField(
        name = "g",
        type = GraphQLInt.type
      ),
      ParcelAndStringHelpers.makeScalarField(
        name = "b",
        type = GraphQLInt.type
      )
    )
    /**
     * Type wrappers read from the inside out. features is ProjectFeature.type.list() with no
     * notNull, so both the list and its elements may be null. owners is
     * User.type.list().notNull(): the list must be present, but its entries may be null. colors is
     * a nullable object, while covers must be present.
     */
    val projectSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "name",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "privacyLevel",
        type = ProjectPrivacyLevel.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "features",
        type = ProjectFeature.type.list()
      ).selections(
        selections = ribbonSelections
      ).build(),
      CompiledField.Builder(
        name = "owners",
        type = User.type.list().notNull()
      ).selections(
        selections = imagesSelections
      ).build(),
      CompiledField.Builder(
        name = "covers",
        type = ProjectCoverImageSizes.type.notNull()
      ).selections(
        selections = coverSelections
      ).build(),
      CompiledField.Builder(
        name = "colors",
        type = Colors.type
      ).selections(
        selections = colorSelections
      ).build()
    )
}
