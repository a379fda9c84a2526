/*
 * Describes the fields read about one user, who is looked up through the userId variable. The user
 * list nests pro status flags, a size_100 image read through a shared fragment, and a projects
 * connection with cover and color data. The projects connection is requested with first set to 4
 * and aliased. rootSelections wraps all of this under the nullable user field. Lists are built top
 * to bottom in init blocks, so each nested list must be declared above the block that uses it.
 */
package com.telvono.behancefoundation.selections

import app.graphql.ParcelAndStringHelpers
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CustomScalarType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.fragment.selections.imagePropsSelections
import com.telvono.behancefoundation.type.Colors
import com.telvono.behancefoundation.type.CreatorProUser
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.ImageRendition
import com.telvono.behancefoundation.type.Project
import com.telvono.behancefoundation.type.ProjectCoverImageSizes
import com.telvono.behancefoundation.type.RecruiterProUser
import com.telvono.behancefoundation.type.User
import com.telvono.behancefoundation.type.UserImageSizes
import com.telvono.behancefoundation.type.UserProjectsConnection

/** Compiled GraphQL selections for the full-time job application info query. */
object JobApplyFulltimeInfoQuerySelections {
  /**
   * creatorPro and recruiterPro each read only a non-null isActive flag, but their parent fields
   * in userSelections are nullable, so the whole object may be absent.
   */
  public val creatorProSelections: List<CompiledField>
  init {
    val Boolean_type: CustomScalarType = GraphQLBoolean.type
    creatorProSelections = listOf(
      CompiledField.Builder(
      name = "isActive", 
      type = Boolean_type.notNull()
      )
      .build()
    )
  }

  /**
   * Same content as creatorProSelections, attached under the RecruiterProUser type instead.
   */
  public val recruiterProSelections: List<CompiledField>
  init {
    val Boolean_type: CustomScalarType = GraphQLBoolean.type
    recruiterProSelections = listOf(
      CompiledField.Builder(
      name = "isActive", 
      type = Boolean_type.notNull()
      )
      .build()
    )
  }

  /**
   * The rendition fields come from the shared imagePropsSelections fragment list, applied when
   * __typename is ImageRendition. Since ImageRendition is the only possible type, the fragment
   * covers every non-null rendition.
   */
  public val imageRenditionSelections: List<CompiledSelection>
  init {
    val String_type: CustomScalarType = GraphQLString.type
    imageRenditionSelections = listOf(
      CompiledField.Builder(
      name = "__typename", 
      type = String_type.notNull()
      )
      .build(),
      CompiledFragment.Builder(
      typeCondition = "ImageRendition", 
      possibleTypes = listOf("ImageRendition")
      ).selections(imagePropsSelections.__root
      ).build()
    )
  }

  /**
   * Places the fragment list under size_100, which userSelections hangs from the non-null images
   * field.
   */
  public val size100Selections: List<CompiledField>
  init {
    size100Selections = ParcelAndStringHelpers.buildFieldListWithSelections(
      CompiledField.Builder(
      name = "size_100", 
      type = ImageRendition.type
      ),
      imageRenditionSelections
    )
  }

  public val urlSelections: List<CompiledField>
  init {
    val String_type: CustomScalarType = GraphQLString.type
    urlSelections = ParcelAndStringHelpers.makeScalarFieldList("url", String_type)
  }

  /**
   * Covers ask only for the nullable size_original_webp rendition and its url. The field is built
   * inline and then wrapped in a one-element list.
   */
  public val coversSelections: List<CompiledField>
  init {
    val compiledField = CompiledField.Builder(
      name = "size_original_webp", 
      type = ImageRendition.type
      )
      .selections(urlSelections)
      .build()
    coversSelections = listOf(compiledField)
  }

  /**
   * r, g and b are each a nullable Int, and colors itself is nullable in projectNodeSelections, so
   * a missing color object or channel fits the declared types.
   */
  public val colorsSelections: List<CompiledField>
  init {
    val GraphQLInt_type: CustomScalarType = GraphQLInt.type
    colorsSelections = listOf(
      CompiledField.Builder(
      name = "r", 
      type = GraphQLInt_type
      )
      .build(),
      ParcelAndStringHelpers.makeScalarField("g", GraphQLInt_type),
      ParcelAndStringHelpers.makeScalarField("b", GraphQLInt_type)
    )
  }

  /**
   * Per-project fields: a non-null id, name and matureAccess string, the non-null covers object
   * and the nullable colors object.
   */
  public val projectNodeSelections: List<CompiledField>
  init {
    val GraphQLInt_type: CustomScalarType = GraphQLInt.type
    val String_type: CustomScalarType = GraphQLString.type
    projectNodeSelections = listOf(
      CompiledField.Builder(
      name = "id", 
      type = GraphQLInt_type.notNull()
      )
      .build(),
      CompiledField.Builder(
      name = "name", 
      type = String_type.notNull()
      )
      .build(),
      CompiledField.Builder(
      name = "covers", 
      type = ProjectCoverImageSizes.type.notNull()
      )
      .selections(coversSelections)
      .build(),
      CompiledField.Builder(
      name = "colors", 
      type = Colors.type
      )
      .selections(colorsSelections)
      .build(),
      CompiledField.Builder(
      name = "matureAccess", 
      type = String_type.notNull()
      )
      .build()
    )
  }

  /**
   * Holds the nodes list of the projects connection, a non-null list of nullable projects. Each
   * project is therefore reached as fulltimeProjects.nodes[i].
   */
  public val projectsSelections: List<CompiledField>
  init {
    projectsSelections = ParcelAndStringHelpers.buildFieldListWithSelections(
      CompiledField.Builder(
      name = "nodes", 
      type = Project.type.list().notNull()
      ),
      projectNodeSelections
    )
  }

  /**
   * The last field requests projects with a literal first of 4 instead of a variable, so every
   * request asks for the same count. It is aliased to fulltimeProjects, so the response key is
   * fulltimeProjects rather than projects.
   */
  public val userSelections: List<CompiledField>
  init {
    val GraphQLInt_type: CustomScalarType = GraphQLInt.type
    val String_type: CustomScalarType = GraphQLString.type
    val Boolean_type: CustomScalarType = GraphQLBoolean.type
    userSelections = listOf(
      CompiledField.Builder(
      name = "id", 
      type = GraphQLInt_type.notNull()
      )
      .build(),
      CompiledField.Builder(
      name = "displayName", 
      type = String_type.notNull()
      )
      .build(),
      CompiledField.Builder(
      name = "occupation", 
      type = String_type.notNull()
      )
      .build(),
      CompiledField.Builder(
      name = "location", 
      type = String_type.notNull()
      )
      .build(),
      CompiledField.Builder(
      name = "username", 
      type = String_type.notNull()
      )
      .build(),
      CompiledField.Builder(
      name = "url", 
      type = String_type.notNull()
      )
      .build(),
      CompiledField.Builder(
      name = "isProfileOwner", 
      type = Boolean_type.notNull()
      )
      .build(),
      CompiledField.Builder(
      name = "creatorPro", 
      type = CreatorProUser.type
      )
      .selections(creatorProSelections)
      .build(),
      CompiledField.Builder(
      name = "recruiterPro", 
      type = RecruiterProUser.type
      )
      .selections(recruiterProSelections)
      .build(),
      CompiledField.Builder(
      name = "images", 
      type = UserImageSizes.type.notNull()
      )
      .selections(size100Selections)
      .build(),
      ParcelAndStringHelpers.buildFieldWithArgumentAndSelections(
        CompiledArgument.Builder("first", 4),
        CompiledField.Builder(
        name = "projects", 
        type = UserProjectsConnection.type.notNull()
        )
        .alias("fulltimeProjects"),
        projectsSelections
      )
    )
  }

  /**
   * The argument is named id while its variable is userId, so the operation must declare userId;
   * the user field itself is declared nullable.
   */
  public val rootSelections: List<CompiledField>
  init {
    rootSelections = ParcelAndStringHelpers.buildFieldListWithArgument(
      CompiledArgument.Builder("id", CompiledVariable("userId")),
      CompiledField.Builder(
      name = "user", 
      type = User.type
      ),
      userSelections
    )
  }
}
