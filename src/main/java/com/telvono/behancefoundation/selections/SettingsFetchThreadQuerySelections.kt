/*
 * Describes, as a tree of Apollo compiled selections, the response shape of an operation that
 * reads one inbox thread under the viewer root field. Small leaf lists come first, and each later
 * list nests earlier ones through selections(), ending at viewerQuerySelections, the root of the
 * tree. An object initializes its properties top to bottom, so every list must be declared below
 * the lists it references or it would capture null. The only variable is threadID, bound at
 * inboxThread; the first arguments for projects and file attachments are fixed literals.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.fragment.selections.imagePropsSelections
import com.telvono.behancefoundation.type.Colors
import com.telvono.behancefoundation.type.CreatorProUser
import com.telvono.behancefoundation.type.FreelanceProjectUserInfo
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.ImageRendition
import com.telvono.behancefoundation.type.InboxFileAttachment
import com.telvono.behancefoundation.type.InboxFileAttachmentConnection
import com.telvono.behancefoundation.type.InboxThread
import com.telvono.behancefoundation.type.Project
import com.telvono.behancefoundation.type.ProjectCoverImageSizes
import com.telvono.behancefoundation.type.User
import com.telvono.behancefoundation.type.UserAvailabilityInfo
import com.telvono.behancefoundation.type.UserImageSizes
import com.telvono.behancefoundation.type.UserProjectsConnection
import com.telvono.behancefoundation.type.Viewer

object SettingsFetchThreadQuerySelections {
  /**
   * Nested under freelanceProjectUserInfo in userSelections; the count is non-null, but its parent
   * object may be null.
   */
  @JvmField val completedProjectCountSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "completedProjectCount",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Both flags are non-null booleans, read only when the nullable availabilityInfo object is
   * present.
   */
  @JvmField val availabilitySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isAvailableFullTime",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isAvailableFreelance",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  @JvmField val creatorProSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isActive",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Pairs __typename with an inline fragment on ImageRendition, so the shared imagePropsSelections
   * fields apply only when the returned typename matches; every size*Selections list below repeats
   * this pattern.
   */
  @JvmField val size50Selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf("ImageRendition")
    ).selections(imagePropsSelections.__root)
  .build()
  )

  /**
   * Same content as size50Selections but a separate list, so editing one image size leaves the
   * others unchanged.
   */
  @JvmField val size115Selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf("ImageRendition")
    ).selections(imagePropsSelections.__root)
  .build()
  )

  /**
   * Neither rendition has notNull, so a user's 50 and 115 sizes may each be null even though the
   * images container itself is non-null.
   */
  @JvmField val imageSizesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "size_50",
      type = ImageRendition.type
    ).selections(size50Selections).build(),
    CompiledField.Builder(
      name = "size_115",
      type = ImageRendition.type
    ).selections(size115Selections).build()
  )

  @JvmField val sizeOriginalSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf("ImageRendition")
    ).selections(imagePropsSelections.__root)
  .build()
  )

  /**
   * Serves the project cover's size_115 field, apart from size115Selections, which serves the user
   * image field of the same name.
   */
  @JvmField val size115RenditionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf("ImageRendition")
    ).selections(imagePropsSelections.__root)
  .build()
  )

  @JvmField val size202Selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf("ImageRendition")
    ).selections(imagePropsSelections.__root)
  .build()
  )

  @JvmField val size230Selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf("ImageRendition")
    ).selections(imagePropsSelections.__root)
  .build()
  )

  /**
   * Four cover renditions, each nullable, selected under a project's non-null covers field.
   */
  @JvmField val coverSizesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "size_original",
      type = ImageRendition.type
    ).selections(sizeOriginalSelections).build(),
    CompiledField.Builder(
      name = "size_115",
      type = ImageRendition.type
    ).selections(size115RenditionSelections).build(),
    CompiledField.Builder(
      name = "size_202",
      type = ImageRendition.type
    ).selections(size202Selections).build(),
    CompiledField.Builder(
      name = "size_230",
      type = ImageRendition.type
    ).selections(size230Selections).build()
  )

  /**
   * The three channels are non-null ints, read only when a project's nullable colors object is
   * present.
   */
  @JvmField val colorChannelsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "r",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "g",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "b",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Selected for each project node; covers, id and matureAccess are non-null, while colors may be
   * null.
   */
  @JvmField val projectSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "covers",
      type = ProjectCoverImageSizes.type.notNull()
    ).selections(coverSizesSelections).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "colors",
      type = Colors.type
    ).selections(colorChannelsSelections).build(),
    CompiledField.Builder(
      name = "matureAccess",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * nodes is a non-null list whose elements are nullable Project values, because list() wraps the
   * element type without notNull.
   */
  @JvmField val projectNodesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = Project.type.list().notNull()
    ).selections(projectSelections).build()
  )

  /**
   * Fields read for each thread recipient. projects is requested with the fixed argument first =
   * 4; no variable controls it, so changing the count means editing that literal.
   */
  @JvmField val userSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "freelanceProjectUserInfo",
      type = FreelanceProjectUserInfo.type
    ).selections(completedProjectCountSelections).build(),
    CompiledField.Builder(
      name = "location",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "country",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "bannerImageUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isResponsiveToHiring",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "availabilityInfo",
      type = UserAvailabilityInfo.type
    ).selections(availabilitySelections).build(),
    CompiledField.Builder(
      name = "creatorPro",
      type = CreatorProUser.type
    ).selections(creatorProSelections).build(),
    CompiledField.Builder(
      name = "images",
      type = UserImageSizes.type.notNull()
    ).selections(imageSizesSelections).build(),
    CompiledField.Builder(
      name = "projects",
      type = UserProjectsConnection.type.notNull()
    ).arguments(listOf(CompiledArgument.Builder("first", 4).build())).selections(projectNodesSelections).build()
  )

  /**
   * Nine non-null leaves per attachment; createdOn and size are GraphQL Int values, so each must
   * fit in a signed 32-bit integer.
   */
  @JvmField val fileAttachmentFieldsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "assetId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdOn",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "extension",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "renditionUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "size",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sourceWidth",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sourceHeight",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "mimeType",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Like projectNodesSelections, a non-null list of nullable InboxFileAttachment elements.
   */
  @JvmField val fileAttachmentNodesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = InboxFileAttachment.type.list().notNull()
    ).selections(fileAttachmentFieldsSelections).build()
  )

  /**
   * fileAttachmentCount is selected apart from the nodes, which come through the nullable
   * fileAttachments connection with the fixed argument first = 3; recipients is a non-null list of
   * nullable users.
   */
  @JvmField val inboxThreadSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "recipients",
      type = User.type.list().notNull()
    ).selections(userSelections).build(),
    CompiledField.Builder(
      name = "fileAttachmentCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "fileAttachments",
      type = InboxFileAttachmentConnection.type
    ).arguments(listOf(CompiledArgument.Builder("first", 3).build())).selections(fileAttachmentNodesSelections).build()
  )

  /**
   * The id argument is bound by name to the operation variable threadID when the request runs, so
   * that name must match the variable the operation supplies; the thread itself may be null.
   */
  @JvmField val inboxThreadQuerySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "inboxThread",
      type = InboxThread.type
    ).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("threadID")).build())).selections(inboxThreadSelections).build()
  )

  /**
   * Root of the tree: viewer is nullable, and inboxThread sits under it rather than at the top
   * level.
   */
  @JvmField val viewerQuerySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewer",
      type = Viewer.type
    ).selections(inboxThreadQuerySelections).build()
  )
}
