/*
 * Builds the compiled selection tree for reading a user's appreciated projects one page at a time.
 * user(id: $id) yields id and appreciatedProjects(after: $after, first: $first). The connection's
 * nodes carry the project name, features with ribbon images, owner image renditions, cover
 * renditions, colours and a boosted flag; the connection also has page info. Lists are declared
 * innermost first, so each parent's initialiser reads lists that already exist, and moving a child
 * below its parent breaks that.
 */
package com.telvono.behancefoundation.selections

import app.graphql.ParcelAndStringHelpers
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.AppreciatedProjectsConnection
import com.telvono.behancefoundation.type.Colors
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.ImageRendition
import com.telvono.behancefoundation.type.PageInfo
import com.telvono.behancefoundation.type.Project
import com.telvono.behancefoundation.type.ProjectCoverImageSizes
import com.telvono.behancefoundation.type.ProjectFeature
import com.telvono.behancefoundation.type.Ribbon
import com.telvono.behancefoundation.type.User
import com.telvono.behancefoundation.type.UserImageSizes

object GetProfileAppreciatedProjectsQuerySelections {
  public val imageSelections: List<CompiledSelection> =
   listOf(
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
   * featuredOn is the only nullable field here. ribbon is a non-null object whose image and
   * image2x strings are both required.
   */
  public val featureSelections: List<CompiledSelection> =
   listOf(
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
      ).selections(imageSelections).build()
  )

  /**
   * size_50 and size_100 each get their own list, and each list holds only a nullable url field,
   * although the two lists have the same content.
   */
  public val size50UrlSelections: List<CompiledSelection> =
      ParcelAndStringHelpers.makeScalarFieldList("url", GraphQLString.type)

  public val size100UrlSelections: List<CompiledSelection> =
      ParcelAndStringHelpers.makeScalarFieldList("url", GraphQLString.type)

  /**
   * size_50 is built directly with the builder and size_100 through the helper. Both are nullable
   * ImageRendition objects, so either size may be missing for an owner.
   */
  public val imageRenditionSelections: List<CompiledSelection> =
   listOf(
      CompiledField.Builder(
          name = "size_50",
          type = ImageRendition.type
      ).selections(size50UrlSelections).build(),
      ParcelAndStringHelpers.makeObjectField("size_100", ImageRendition.type, size100UrlSelections)
  )

  public val imagesSelections: List<CompiledSelection> =
      ParcelAndStringHelpers.buildFieldListWithSelections(
        CompiledField.Builder(
          name = "images",
          type = UserImageSizes.type.notNull()
        ),
        imageRenditionSelections
      )

  /**
   * Cover renditions follow the same one-field pattern, with separate lists for the 808 and 404
   * sizes.
   */
  public val size808UrlSelections: List<CompiledSelection> =
      ParcelAndStringHelpers.makeScalarFieldList("url", GraphQLString.type)

  public val size404UrlSelections: List<CompiledSelection> =
      ParcelAndStringHelpers.makeScalarFieldList("url", GraphQLString.type)

  public val coverSizesSelections: List<CompiledSelection> =
   listOf(
      ParcelAndStringHelpers.makeObjectField("size_808", ImageRendition.type, size808UrlSelections),
      ParcelAndStringHelpers.makeObjectField("size_404", ImageRendition.type, size404UrlSelections)
  )

  /**
   * r, g and b are all nullable ints, and colors itself is nullable in projectSelections. A
   * project may therefore have no colours at all, or only some of the three channels.
   */
  public val colorSelections: List<CompiledSelection> =
   listOf(
      ParcelAndStringHelpers.makeScalarField("r", GraphQLInt.type),
      ParcelAndStringHelpers.makeScalarField("g", GraphQLInt.type),
      ParcelAndStringHelpers.makeScalarField("b", GraphQLInt.type)
  )

  /**
   * Nullability differs per field. features is a nullable list of nullable items, owners is a
   * non-null list of nullable users, and covers is a non-null object. So a project with features =
   * null and owners = [] still matches this shape.
   */
  public val projectSelections: List<CompiledSelection> =
   listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "features",
          type = ProjectFeature.type.list()
      ).selections(featureSelections).build(),
      CompiledField.Builder(
          name = "owners",
          type = User.type.list().notNull()
      ).selections(imagesSelections).build(),
      CompiledField.Builder(
          name = "covers",
          type = ProjectCoverImageSizes.type.notNull()
      ).selections(coverSizesSelections).build(),
      CompiledField.Builder(
          name = "colors",
          type = Colors.type
      ).selections(colorSelections).build(),
      CompiledField.Builder(
          name = "isBoosted",
          type = GraphQLBoolean.type.notNull()
      ).build()
  )

  /**
   * Both cursors are nullable and both page flags are required, as in the other pageInfo lists in
   * this package.
   */
  public val connectionPageInfoSelections: List<CompiledSelection> =
   listOf(
      ParcelAndStringHelpers.makeScalarField("startCursor", GraphQLString.type),
      ParcelAndStringHelpers.makeScalarField("endCursor", GraphQLString.type),
      CompiledField.Builder(
          name = "hasPreviousPage",
          type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "hasNextPage",
          type = GraphQLBoolean.type.notNull()
      ).build()
  )

  /**
   * Within the connection, nodes comes before pageInfo, and both are non-null.
   */
  public val projectsConnectionSelections: List<CompiledSelection> =
   listOf(
      CompiledField.Builder(
          name = "nodes",
          type = Project.type.list().notNull()
      ).selections(projectSelections).build(),
      CompiledField.Builder(
          name = "pageInfo",
          type = PageInfo.type.notNull()
      ).selections(connectionPageInfoSelections).build()
  )

  /**
   * appreciatedProjects is non-null and paged by after and first, each read from the operation
   * variable of the same name. A caller can pass the last endCursor as after to fetch the next
   * page.
   */
  public val userSelections: List<CompiledSelection> =
   listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLInt.type.notNull()
      ).build(),
      ParcelAndStringHelpers.buildFieldWithArgumentArray(
        arrayOf(
          CompiledArgument.Builder("after", CompiledVariable("after")).build(),
          CompiledArgument.Builder("first", CompiledVariable("first")).build()
        ),
        CompiledField.Builder(
          name = "appreciatedProjects",
          type = AppreciatedProjectsConnection.objectType.notNull()
        ),
        projectsConnectionSelections)
  )

  /**
   * The id argument is bound to the id variable. user is nullable, so the response may hold no
   * user at all.
   */
  public val rootSelections: List<CompiledSelection> =
      ParcelAndStringHelpers.buildFieldListWithArgument(
        CompiledArgument.Builder("id", CompiledVariable("id")),
        CompiledField.Builder(
          name = "user",
          type = User.type
        ),
        userSelections)
}
