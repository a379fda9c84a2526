/*
 * Declares the shape of the user data that the hiring fragment requests, as nested Apollo
 * CompiledSelection lists, from scalar profile fields down to image renditions and project covers.
 * Leaf lists come first, and each parent list embeds lists declared above it, ending in
 * hireUserFields, the root selection for the user object. The object's properties are initialized
 * top to bottom on first access, so a list may only refer to lists declared before it. The image
 * lists also need imagePropsSelections to be initialized first. Every property is a val that is
 * set once.
 */
package com.telvono.behancefoundation.fragment.selections

import app.graphql.ParcelAndStringHelpers
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.telvono.behancefoundation.type.Colors
import com.telvono.behancefoundation.type.CreatorProUser
import com.telvono.behancefoundation.type.FreelanceProjectUserInfo
import com.telvono.behancefoundation.type.FreelanceService
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.ImageRendition
import com.telvono.behancefoundation.type.Project
import com.telvono.behancefoundation.type.ProjectCoverImageSizes
import com.telvono.behancefoundation.type.UserAvailabilityInfo
import com.telvono.behancefoundation.type.UserFreelanceServicesConnection
import com.telvono.behancefoundation.type.UserImageSizes
import com.telvono.behancefoundation.type.UserProjectsConnection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Holds only vals, so all of them are built together the first time any one is read; there are no
 * functions whose call order matters.
 */
object hireUserFragmentSelections {
  /**
   * Each flag is wrapped in notNull(), so the selection marks all four as required, even though
   * the availabilityInfo field that holds them in hireUserFields is nullable.
   */
  val availabilityInfoFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "isAvailableFullTime", type = GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder(name = "isOpenToRelocation", type = GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder(name = "isLookingForRemote", type = GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder(name = "isAvailableFreelance", type = GraphQLBoolean.type.notNull()).build()
  )

  /**
   * initialSubscriptionDate is left nullable while isActive is required, so an active subscription
   * with no date still fits this shape. It serves as the selection for the first creatorPro field
   * in hireUserFields.
   */
  val creatorProStatusFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "initialSubscriptionDate", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "isActive", type = GraphQLBoolean.type.notNull()).build()
  )

  /**
   * Applied to each element of the nodes list below; both id and title are required within an
   * element.
   */
  val freelanceServiceFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = GraphQLInt.type.notNull()).build(),
    CompiledField.Builder(name = "title", type = GraphQLString.type.notNull()).build()
  )

  /**
   * Puts freelanceServiceFields under a nodes field typed FreelanceService.type.list().notNull().
   * The list itself is required, but list() wraps the nullable element type, so single entries may
   * be null. For example, nodes: [{id, title}, null] fits this type, while nodes: null does not.
   */
  val freelanceServicesConnectionFields: List<CompiledSelection> = ParcelAndStringHelpers.buildFieldListWithSelections(
    CompiledField.Builder(name = "nodes", type = FreelanceService.type.list().notNull()),
    freelanceServiceFields
  )

  /**
   * A single required count; the freelanceProjectUserInfo field that encloses it is nullable, so
   * the count is present only when that object is.
   */
  val freelanceProjectUserInfoFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "completedProjectCount", type = GraphQLInt.type.notNull()).build()
  )

  /**
   * Requests "__typename" next to the ImageRendition fragment, which pulls in
   * imagePropsSelections.__root. Reading that property first initializes the other object, so
   * it must be usable before this list is built.
   */
  val userImageSize50Fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).selections(imagePropsSelections.__root).build()
  )

  /**
   * Holds the same two selections as the size_50 list and every cover list below. __typename is
   * requested so that the concrete type of the returned object is known when deciding whether the
   * ImageRendition fragment applies, since that fragment's possible types list holds only
   * ImageRendition. Each size has its own list instance even though the contents match.
   */
  val userImageSize100Fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).selections(imagePropsSelections.__root).build()
  )

  val userImageSize115Fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).selections(imagePropsSelections.__root).build()
  )

  val userImageSize138Fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).selections(imagePropsSelections.__root).build()
  )

  val userImageSize230Fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).selections(imagePropsSelections.__root).build()
  )

  /**
   * Last of the user image lists read by imageSizeFields, so it must stay declared above that
   * list.
   */
  val userImageSize276Fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).selections(imagePropsSelections.__root).build()
  )

  /**
   * Six image fields, each typed ImageRendition without notNull, so any one size can come back
   * null while the images object itself is required in hireUserFields. size_50 is built directly
   * with the builder; the other five pass name, type and selections to makeObjectField.
   */
  val imageSizeFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "size_50", type = ImageRendition.type).selections(userImageSize50Fields).build(),
    ParcelAndStringHelpers.makeObjectField("size_100", ImageRendition.type, userImageSize100Fields),
    ParcelAndStringHelpers.makeObjectField("size_115", ImageRendition.type, userImageSize115Fields),
    ParcelAndStringHelpers.makeObjectField("size_138", ImageRendition.type, userImageSize138Fields),
    ParcelAndStringHelpers.makeObjectField("size_230", ImageRendition.type, userImageSize230Fields),
    ParcelAndStringHelpers.makeObjectField("size_276", ImageRendition.type, userImageSize276Fields)
  )

  /**
   * Cover sizes come in pairs, a _webp entry and a plain one for each size, and each entry gets
   * its own identical wrapper list; all of these lists must stay above projectCoverSizeFields.
   */
  val coverSizeOriginalWebpFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).selections(imagePropsSelections.__root).build()
  )

  val coverSizeOriginalFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).selections(imagePropsSelections.__root).build()
  )

  val coverSizeMax808WebpFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).selections(imagePropsSelections.__root).build()
  )

  val coverSizeMax808Fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).selections(imagePropsSelections.__root).build()
  )

  val coverSize808WebpFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).selections(imagePropsSelections.__root).build()
  )

  val coverSize808Fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).selections(imagePropsSelections.__root).build()
  )

  val coverSize404WebpFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).selections(imagePropsSelections.__root).build()
  )

  val coverSize404Fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).selections(imagePropsSelections.__root).build()
  )

  val coverSize230WebpFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).selections(imagePropsSelections.__root).build()
  )

  val coverSize230Fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).selections(imagePropsSelections.__root).build()
  )

  val coverSize202WebpFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).selections(imagePropsSelections.__root).build()
  )

  val coverSize202Fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).selections(imagePropsSelections.__root).build()
  )

  val coverSize115WebpFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).selections(imagePropsSelections.__root).build()
  )

  /**
   * Last cover wrapper list; it must stay declared before projectCoverSizeFields, which reads it.
   */
  val coverSize115Fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).selections(imagePropsSelections.__root).build()
  )

  /**
   * Fourteen nullable cover fields: seven sizes (original, max_808, 808, 404, 230, 202, 115), each
   * with a webp and a plain variant. size_max_808 and size_808 are distinct fields with separate
   * selection lists.
   */
  val projectCoverSizeFields: List<CompiledSelection> = listOf(
    ParcelAndStringHelpers.makeObjectField("size_original_webp", ImageRendition.type, coverSizeOriginalWebpFields),
    ParcelAndStringHelpers.makeObjectField("size_original", ImageRendition.type, coverSizeOriginalFields),
    ParcelAndStringHelpers.makeObjectField("size_max_808_webp", ImageRendition.type, coverSizeMax808WebpFields),
    ParcelAndStringHelpers.makeObjectField("size_max_808", ImageRendition.type, coverSizeMax808Fields),
    ParcelAndStringHelpers.makeObjectField("size_808_webp", ImageRendition.type, coverSize808WebpFields),
    ParcelAndStringHelpers.makeObjectField("size_808", ImageRendition.type, coverSize808Fields),
    ParcelAndStringHelpers.makeObjectField("size_404_webp", ImageRendition.type, coverSize404WebpFields),
    ParcelAndStringHelpers.makeObjectField("size_404", ImageRendition.type, coverSize404Fields),
    ParcelAndStringHelpers.makeObjectField("size_230_webp", ImageRendition.type, coverSize230WebpFields),
    ParcelAndStringHelpers.makeObjectField("size_230", ImageRendition.type, coverSize230Fields),
    ParcelAndStringHelpers.makeObjectField("size_202_webp", ImageRendition.type, coverSize202WebpFields),
    ParcelAndStringHelpers.makeObjectField("size_202", ImageRendition.type, coverSize202Fields),
    ParcelAndStringHelpers.makeObjectField("size_115_webp", ImageRendition.type, coverSize115WebpFields),
    ParcelAndStringHelpers.makeObjectField("size_115", ImageRendition.type, coverSize115Fields)
  )

  /**
   * The three Int channels go to makeScalarField without notNull, so each one is nullable, and the
   * colors field that holds them is nullable too.
   */
  val colorFields: List<CompiledSelection> = listOf(
    ParcelAndStringHelpers.makeScalarField("r", GraphQLInt.type),
    ParcelAndStringHelpers.makeScalarField("g", GraphQLInt.type),
    ParcelAndStringHelpers.makeScalarField("b", GraphQLInt.type)
  )

  /**
   * Per-project selection: id and matureAccess are required, covers is required and expanded by
   * projectCoverSizeFields, and colors is optional. matureAccess is typed as a String, not a
   * Boolean.
   */
  val projectFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = GraphQLInt.type.notNull()).build(),
    CompiledField.Builder(name = "matureAccess", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "covers", type = ProjectCoverImageSizes.type.notNull()).selections(projectCoverSizeFields).build(),
    CompiledField.Builder(name = "colors", type = Colors.type).selections(colorFields).build()
  )

  /**
   * Same list-of-nullable-elements shape as freelanceServicesConnectionFields, with projectFields
   * applied to each Project entry.
   */
  val projectNodesFields: List<CompiledSelection> = ParcelAndStringHelpers.buildFieldListWithSelections(
    CompiledField.Builder(name = "nodes", type = Project.type.list().notNull()),
    projectFields
  )

  /**
   * Same two field names and types as creatorProStatusFields, but initialSubscriptionDate is built
   * through makeScalarField instead of the builder.
   */
  val creatorProSubscriptionFields: List<CompiledSelection> = listOf(
    ParcelAndStringHelpers.makeScalarField("initialSubscriptionDate", GraphQLString.type),
    CompiledField.Builder(name = "isActive", type = GraphQLBoolean.type.notNull()).build()
  )

  /**
   * Root selection for the user. Most profile strings are required, so the response must carry a
   * non-null value for city, state, country and location alike. The two connections carry a fixed
   * first argument, 24 for freelanceServices and 4 for projects, so every query built from this
   * selection sends those values; changing either means editing the literal here. creatorPro
   * appears twice, once with creatorProStatusFields and once through makeObjectField with
   * creatorProSubscriptionFields. Both lists ask for the same two subfields under the same
   * response key.
   */
  val hireUserFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = GraphQLInt.type.notNull()).build(),
    CompiledField.Builder(name = "username", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "displayName", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "occupation", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "url", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "city", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "state", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "country", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "location", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "canReceiveFreelanceProposal", type = GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder(name = "firstName", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "lastName", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "availabilityInfo", type = UserAvailabilityInfo.type).selections(availabilityInfoFields).build(),
    CompiledField.Builder(name = "creatorPro", type = CreatorProUser.type).selections(creatorProStatusFields).build(),
    ParcelAndStringHelpers.buildFieldWithArgumentAndSelections(
      CompiledArgument.Builder(name = "first", value = 24),
      CompiledField.Builder(name = "freelanceServices", type = UserFreelanceServicesConnection.type.notNull()),
      freelanceServicesConnectionFields
    ),
    CompiledField.Builder(name = "isResponsiveToHiring", type = GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder(name = "isFeaturedFreelancer", type = GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder(name = "freelanceProjectUserInfo", type = FreelanceProjectUserInfo.type).selections(
      freelanceProjectUserInfoFields
    ).build(),
    CompiledField.Builder(name = "images", type = UserImageSizes.type.notNull()).selections(imageSizeFields).build(),
    ParcelAndStringHelpers.buildFieldWithArgumentAndSelections(
      CompiledArgument.Builder(name = "first", value = 4),
      CompiledField.Builder(name = "projects", type = UserProjectsConnection.type.notNull()),
      projectNodesFields
    ),
    ParcelAndStringHelpers.makeObjectField("creatorPro", CreatorProUser.type, creatorProSubscriptionFields)
  )
}
