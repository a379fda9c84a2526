package com.telvono.behancefoundation.fragment.selections

import app.graphql.ParcelAndStringHelpers
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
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

/**
 * Selection tree for the hire-user fragment. Kotlin initializes an object's properties in
 * declaration order, so every list must be declared above the lists that use it. A reference to a
 * later property would read null while the object is being built.
 */
object hireUserFragmentSelections {
  /**
   * Four availability flags, each a Boolean field on UserAvailabilityInfo.
   */
  val availabilityInfoFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "isAvailableFullTime", type = CompiledGraphQL.b(GraphQLBoolean.type)).b(),
    CompiledField.Builder(name = "isOpenToRelocation", type = CompiledGraphQL.b(GraphQLBoolean.type)).b(),
    CompiledField.Builder(name = "isLookingForRemote", type = CompiledGraphQL.b(GraphQLBoolean.type)).b(),
    CompiledField.Builder(name = "isAvailableFreelance", type = CompiledGraphQL.b(GraphQLBoolean.type)).b()
  )

  /**
   * Sub-selection for the first creatorPro field. The subscription date is declared with
   * GraphQLString.type directly, while isActive goes through CompiledGraphQL.b.
   */
  val creatorProStatusFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "initialSubscriptionDate", type = GraphQLString.type).b(),
    CompiledField.Builder(name = "isActive", type = CompiledGraphQL.b(GraphQLBoolean.type)).b()
  )

  /**
   * Each service node carries an integer id and a title.
   */
  val freelanceServiceFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = CompiledGraphQL.b(GraphQLInt.type)).b(),
    CompiledField.Builder(name = "title", type = CompiledGraphQL.b(GraphQLString.type)).b()
  )

  /**
   * Same shape as projectNodesFields: services are read only from "nodes", each with its id and
   * title.
   */
  val freelanceServicesConnectionFields: List<CompiledSelection> = ParcelAndStringHelpers.listOfFieldWithSelections(
    CompiledField.Builder(name = "nodes", type = CompiledGraphQL.b(CompiledGraphQL.a(FreelanceService.type))),
    freelanceServiceFields
  )

  /**
   * Only the completed project count is read from FreelanceProjectUserInfo.
   */
  val freelanceProjectUserInfoFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "completedProjectCount", type = CompiledGraphQL.b(GraphQLInt.type)).b()
  )

  /**
   * Requests "__typename" next to the ImageRendition fragment, which pulls in
   * imagePropsSelections.selections. Reading that property first initializes the other object, so
   * it must be usable before this list is built.
   */
  val userImageSize50Fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = CompiledGraphQL.b(GraphQLString.type)).b(),
    CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).b(imagePropsSelections.selections).a()
  )

  val userImageSize100Fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = CompiledGraphQL.b(GraphQLString.type)).b(),
    CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).b(imagePropsSelections.selections).a()
  )

  val userImageSize115Fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = CompiledGraphQL.b(GraphQLString.type)).b(),
    CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).b(imagePropsSelections.selections).a()
  )

  val userImageSize138Fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = CompiledGraphQL.b(GraphQLString.type)).b(),
    CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).b(imagePropsSelections.selections).a()
  )

  val userImageSize230Fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = CompiledGraphQL.b(GraphQLString.type)).b(),
    CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).b(imagePropsSelections.selections).a()
  )

  val userImageSize276Fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = CompiledGraphQL.b(GraphQLString.type)).b(),
    CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).b(imagePropsSelections.selections).a()
  )

  /**
   * Six avatar sizes from 50 to 276. Each field points at its own list, so one size's selection
   * can change without touching the others.
   */
  val imageSizeFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "size_50", type = ImageRendition.type).c(userImageSize50Fields).b(),
    ParcelAndStringHelpers.fieldWithSelections("size_100", ImageRendition.type, userImageSize100Fields),
    ParcelAndStringHelpers.fieldWithSelections("size_115", ImageRendition.type, userImageSize115Fields),
    ParcelAndStringHelpers.fieldWithSelections("size_138", ImageRendition.type, userImageSize138Fields),
    ParcelAndStringHelpers.fieldWithSelections("size_230", ImageRendition.type, userImageSize230Fields),
    ParcelAndStringHelpers.fieldWithSelections("size_276", ImageRendition.type, userImageSize276Fields)
  )

  /**
   * Cover renditions follow the same pattern as the avatar lists: "__typename" plus the
   * ImageRendition fragment.
   */
  val coverSizeOriginalWebpFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = CompiledGraphQL.b(GraphQLString.type)).b(),
    CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).b(imagePropsSelections.selections).a()
  )

  val coverSizeOriginalFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = CompiledGraphQL.b(GraphQLString.type)).b(),
    CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).b(imagePropsSelections.selections).a()
  )

  val coverSizeMax808WebpFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = CompiledGraphQL.b(GraphQLString.type)).b(),
    CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).b(imagePropsSelections.selections).a()
  )

  val coverSizeMax808Fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = CompiledGraphQL.b(GraphQLString.type)).b(),
    CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).b(imagePropsSelections.selections).a()
  )

  val coverSize808WebpFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = CompiledGraphQL.b(GraphQLString.type)).b(),
    CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).b(imagePropsSelections.selections).a()
  )

  val coverSize808Fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = CompiledGraphQL.b(GraphQLString.type)).b(),
    CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).b(imagePropsSelections.selections).a()
  )

  val coverSize404WebpFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = CompiledGraphQL.b(GraphQLString.type)).b(),
    CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).b(imagePropsSelections.selections).a()
  )

  val coverSize404Fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = CompiledGraphQL.b(GraphQLString.type)).b(),
    CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).b(imagePropsSelections.selections).a()
  )

  val coverSize230WebpFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = CompiledGraphQL.b(GraphQLString.type)).b(),
    CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).b(imagePropsSelections.selections).a()
  )

  val coverSize230Fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = CompiledGraphQL.b(GraphQLString.type)).b(),
    CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).b(imagePropsSelections.selections).a()
  )

  val coverSize202WebpFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = CompiledGraphQL.b(GraphQLString.type)).b(),
    CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).b(imagePropsSelections.selections).a()
  )

  val coverSize202Fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = CompiledGraphQL.b(GraphQLString.type)).b(),
    CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).b(imagePropsSelections.selections).a()
  )

  val coverSize115WebpFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = CompiledGraphQL.b(GraphQLString.type)).b(),
    CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).b(imagePropsSelections.selections).a()
  )

  val coverSize115Fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = CompiledGraphQL.b(GraphQLString.type)).b(),
    CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).b(imagePropsSelections.selections).a()
  )

  /**
   * Seven cover sizes, each requested as a webp rendition and a plain one: 7 pairs give 14 fields.
   * Each field takes its own list, even though every list has the same content.
   */
  val projectCoverSizeFields: List<CompiledSelection> = listOf(
    ParcelAndStringHelpers.fieldWithSelections("size_original_webp", ImageRendition.type, coverSizeOriginalWebpFields),
    ParcelAndStringHelpers.fieldWithSelections("size_original", ImageRendition.type, coverSizeOriginalFields),
    ParcelAndStringHelpers.fieldWithSelections("size_max_808_webp", ImageRendition.type, coverSizeMax808WebpFields),
    ParcelAndStringHelpers.fieldWithSelections("size_max_808", ImageRendition.type, coverSizeMax808Fields),
    ParcelAndStringHelpers.fieldWithSelections("size_808_webp", ImageRendition.type, coverSize808WebpFields),
    ParcelAndStringHelpers.fieldWithSelections("size_808", ImageRendition.type, coverSize808Fields),
    ParcelAndStringHelpers.fieldWithSelections("size_404_webp", ImageRendition.type, coverSize404WebpFields),
    ParcelAndStringHelpers.fieldWithSelections("size_404", ImageRendition.type, coverSize404Fields),
    ParcelAndStringHelpers.fieldWithSelections("size_230_webp", ImageRendition.type, coverSize230WebpFields),
    ParcelAndStringHelpers.fieldWithSelections("size_230", ImageRendition.type, coverSize230Fields),
    ParcelAndStringHelpers.fieldWithSelections("size_202_webp", ImageRendition.type, coverSize202WebpFields),
    ParcelAndStringHelpers.fieldWithSelections("size_202", ImageRendition.type, coverSize202Fields),
    ParcelAndStringHelpers.fieldWithSelections("size_115_webp", ImageRendition.type, coverSize115WebpFields),
    ParcelAndStringHelpers.fieldWithSelections("size_115", ImageRendition.type, coverSize115Fields)
  )

  /**
   * Colors are read as three integer channels named r, g and b.
   */
  val colorFields: List<CompiledSelection> = listOf(
    ParcelAndStringHelpers.scalarField("r", GraphQLInt.type),
    ParcelAndStringHelpers.scalarField("g", GraphQLInt.type),
    ParcelAndStringHelpers.scalarField("b", GraphQLInt.type)
  )

  /**
   * Each project brings its id, matureAccess, its cover set and its colors. The covers field is
   * the only one here with nested renditions.
   */
  val projectFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = CompiledGraphQL.b(GraphQLInt.type)).b(),
    CompiledField.Builder(name = "matureAccess", type = CompiledGraphQL.b(GraphQLString.type)).b(),
    CompiledField.Builder(name = "covers", type = CompiledGraphQL.b(ProjectCoverImageSizes.type)).c(projectCoverSizeFields).b(),
    CompiledField.Builder(name = "colors", type = Colors.type).c(colorFields).b()
  )

  /**
   * Wraps projectFields under a "nodes" field of Project items. Projects are read only through the
   * connection's nodes, with no paging fields.
   */
  val projectNodesFields: List<CompiledSelection> = ParcelAndStringHelpers.listOfFieldWithSelections(
    CompiledField.Builder(name = "nodes", type = CompiledGraphQL.b(CompiledGraphQL.a(Project.type))),
    projectFields
  )

  /**
   * The creatorPro field is requested a second time in hireUserFields with this list. It names the
   * same two fields as creatorProStatusFields, but initialSubscriptionDate is built through
   * scalarField instead of a builder.
   */
  val creatorProSubscriptionFields: List<CompiledSelection> = listOf(
    ParcelAndStringHelpers.scalarField("initialSubscriptionDate", GraphQLString.type),
    CompiledField.Builder(name = "isActive", type = CompiledGraphQL.b(GraphQLBoolean.type)).b()
  )

  /**
   * Root selection with 21 entries. Every nested list it uses (availability, services, images,
   * projects, creator status) is declared above it because of the ordering rule on the object. The
   * names must match the server schema exactly; a misspelled name is sent as written.
   */
  val hireUserFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = CompiledGraphQL.b(GraphQLInt.type)).b(),
    CompiledField.Builder(name = "username", type = CompiledGraphQL.b(GraphQLString.type)).b(),
    CompiledField.Builder(name = "displayName", type = CompiledGraphQL.b(GraphQLString.type)).b(),
    CompiledField.Builder(name = "occupation", type = CompiledGraphQL.b(GraphQLString.type)).b(),
    CompiledField.Builder(name = "url", type = CompiledGraphQL.b(GraphQLString.type)).b(),
    CompiledField.Builder(name = "city", type = CompiledGraphQL.b(GraphQLString.type)).b(),
    CompiledField.Builder(name = "state", type = CompiledGraphQL.b(GraphQLString.type)).b(),
    CompiledField.Builder(name = "country", type = CompiledGraphQL.b(GraphQLString.type)).b(),
    CompiledField.Builder(name = "location", type = CompiledGraphQL.b(GraphQLString.type)).b(),
    CompiledField.Builder(name = "canReceiveFreelanceProposal", type = CompiledGraphQL.b(GraphQLBoolean.type)).b(),
    CompiledField.Builder(name = "firstName", type = CompiledGraphQL.b(GraphQLString.type)).b(),
    CompiledField.Builder(name = "lastName", type = CompiledGraphQL.b(GraphQLString.type)).b(),
    CompiledField.Builder(name = "availabilityInfo", type = UserAvailabilityInfo.type).c(availabilityInfoFields).b(),
    CompiledField.Builder(name = "creatorPro", type = CreatorProUser.type).c(creatorProStatusFields).b(),
    ParcelAndStringHelpers.fieldWithArgument(
      CompiledArgument.Builder(name = "first", value = 24),
      CompiledField.Builder(name = "freelanceServices", type = CompiledGraphQL.b(UserFreelanceServicesConnection.type)),
      freelanceServicesConnectionFields
    ),
    CompiledField.Builder(name = "isResponsiveToHiring", type = CompiledGraphQL.b(GraphQLBoolean.type)).b(),
    CompiledField.Builder(name = "isFeaturedFreelancer", type = CompiledGraphQL.b(GraphQLBoolean.type)).b(),
    CompiledField.Builder(name = "freelanceProjectUserInfo", type = FreelanceProjectUserInfo.type).c(
      freelanceProjectUserInfoFields
    ).b(),
    CompiledField.Builder(name = "images", type = CompiledGraphQL.b(UserImageSizes.type)).c(imageSizeFields).b(),
    ParcelAndStringHelpers.fieldWithArgument(
      CompiledArgument.Builder(name = "first", value = 4),
      CompiledField.Builder(name = "projects", type = CompiledGraphQL.b(UserProjectsConnection.type)),
      projectNodesFields
    ),
    ParcelAndStringHelpers.fieldWithSelections("creatorPro", CreatorProUser.type, creatorProSubscriptionFields)
  )
}
