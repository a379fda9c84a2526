/*
 * Describes, as Apollo compiled selections, the shape of a query that loads one user by the `id`
 * variable together with profile images, sections, one page of work projects, availability, flags
 * and freelance services. The root list is userQueryFields. It nests userFields, which nests each
 * of the smaller lists above it, so a response is read from the outside in. The only inputs are
 * the variables `id`, `after` and `first`, which are resolved from the operation's variables when
 * the query runs. Each list must be declared after every list it references, because Kotlin
 * initializes object properties in declaration order and a forward reference would still be null.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledField.Builder
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.fragment.selections.freelanceServiceFragmentSelections
import com.telvono.behancefoundation.type.AvailabilityTimelineOption
import com.telvono.behancefoundation.type.Boost
import com.telvono.behancefoundation.type.BoostStatus
import com.telvono.behancefoundation.type.Colors
import com.telvono.behancefoundation.type.FreelanceService
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.HiringTimelineOption
import com.telvono.behancefoundation.type.ImageRendition
import com.telvono.behancefoundation.type.PageInfo
import com.telvono.behancefoundation.type.ProfileProjectsConnection
import com.telvono.behancefoundation.type.ProfileSection
import com.telvono.behancefoundation.type.Project
import com.telvono.behancefoundation.type.ProjectCoverImageSizes
import com.telvono.behancefoundation.type.ProjectPrivacyLevel
import com.telvono.behancefoundation.type.PublicFlags
import com.telvono.behancefoundation.type.User
import com.telvono.behancefoundation.type.UserAvailabilityInfo
import com.telvono.behancefoundation.type.UserFlags
import com.telvono.behancefoundation.type.UserFreelanceServicesConnection
import com.telvono.behancefoundation.type.UserImageSizes

object GetProfileWorkProjectsQuerySelections {
  /**
   * Selects only the nullable `url` under the `size_50` rendition, so a missing URL parses as null
   * instead of failing.
   */
  val urlFieldsSize50: List<CompiledField> = listOf(
    Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Has the same content as urlFieldsSize50 but is a separate list, so either rendition's
   * selection can change without affecting the other.
   */
  val urlFieldsSize115: List<CompiledField> = listOf(
    Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Both renditions are nullable, so a user missing one of the sizes still parses, and only that
   * size comes back null.
   */
  val imageSizeFields: List<CompiledField> = listOf(
    Builder(
      name = "size_50",
      type = ImageRendition.type
    ).selections(selections = urlFieldsSize50).build(),
    Builder(
      name = "size_115",
      type = ImageRendition.type
    ).selections(selections = urlFieldsSize115).build()
  )

  /**
   * Every field here is non-null, so a profile section that lacks any one of them makes the
   * response fail to parse rather than yield a partial section.
   */
  val profileSectionFields: List<CompiledField> = listOf(
    Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    Builder(
      name = "isDefault",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    Builder(
      name = "order",
      type = GraphQLInt.type.notNull()
    ).build(),
    Builder(
      name = "projectCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    Builder(
      name = "userId",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Owners are fetched only as non-null ids, which is enough to link a project to its users
   * without loading their profiles.
   */
  val ownerIdFields: List<CompiledField> = listOf(
    Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Each channel is nullable on its own, so a color can come back with some channels missing.
   */
  val colorFields: List<CompiledField> = listOf(
    Builder(
      name = "r",
      type = GraphQLInt.type
    ).build(),
    Builder(
      name = "g",
      type = GraphQLInt.type
    ).build(),
    Builder(
      name = "b",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Holds the nullable URL of the 808 WebP cover rendition.
   */
  val webpUrlFields808: List<CompiledField> = listOf(
    Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Holds the nullable URL of the 404 WebP cover rendition, kept apart from the 808 list so the
   * two can change independently.
   */
  val webpUrlFields404: List<CompiledField> = listOf(
    Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Both WebP cover renditions are nullable, while the `covers` object that holds them is declared
   * non-null in projectFields.
   */
  val coverSizeFields: List<CompiledField> = listOf(
    Builder(
      name = "size_808_webp",
      type = ImageRendition.type
    ).selections(selections = webpUrlFields808).build(),
    Builder(
      name = "size_404_webp",
      type = ImageRendition.type
    ).selections(selections = webpUrlFields404).build()
  )

  /**
   * Only the nullable status of a project's active boost is read.
   */
  val boostStatusFields: List<CompiledField> = listOf(
    Builder(
      name = "status",
      type = BoostStatus.type
    ).build()
  )

  /**
   * Per-project data for one entry in a work page. `premium` and `isOwner` are declared as Int
   * while `isBoosted` is Boolean, so callers must read them with those types. `activeBoost` is
   * built from `Boost.objectType` rather than `.type`, and it is nullable, so a project without a
   * boost parses with a null value there.
   */
  val projectFields: List<CompiledField> = listOf(
    Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    Builder(
      name = "privacyLevel",
      type = ProjectPrivacyLevel.type.notNull()
    ).build(),
    Builder(
      name = "owners",
      type = User.type.list().notNull()
    ).selections(selections = ownerIdFields).build(),
    Builder(
      name = "colors",
      type = Colors.type
    ).selections(selections = colorFields).build(),
    Builder(
      name = "covers",
      type = ProjectCoverImageSizes.type.notNull()
    ).selections(selections = coverSizeFields).build(),
    Builder(
      name = "premium",
      type = GraphQLInt.type.notNull()
    ).build(),
    Builder(
      name = "isOwner",
      type = GraphQLInt.type.notNull()
    ).build(),
    Builder(
      name = "profileSectionId",
      type = GraphQLInt.type
    ).build(),
    Builder(
      name = "isBoosted",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    Builder(
      name = "activeBoost",
      type = Boost.objectType
    ).selections(selections = boostStatusFields).build()
  )

  /**
   * Cursor data for the projects connection. To request the following page, pass `endCursor` back
   * as the `after` variable while `hasNextPage` is true. Both cursors are nullable and can be
   * absent, for example on an empty page.
   */
  val pageInfoFields: List<CompiledField> = listOf(
    Builder(
      name = "startCursor",
      type = GraphQLString.type
    ).build(),
    Builder(
      name = "endCursor",
      type = GraphQLString.type
    ).build(),
    Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    Builder(
      name = "hasPreviousPage",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Both `nodes` and `pageInfo` are non-null, so an empty page still arrives as an empty list with
   * page info rather than as null.
   */
  val profileProjectsFields: List<CompiledField> = listOf(
    Builder(
      name = "nodes",
      type = Project.type.list().notNull()
    ).selections(selections = projectFields).build(),
    Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(selections = pageInfoFields).build()
  )

  /**
   * Holds the label and key of the hiring timeline option, and both must be present.
   */
  val hiringTimelineFields: List<CompiledField> = listOf(
    Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build(),
    Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * `availabilityTimeline` is selected as a leaf with no sub-selection, while `hiringTimeline` is
   * an object that expands into hiringTimelineFields.
   */
  val availabilityInfoFields: List<CompiledField> = listOf(
    Builder(
      name = "availabilityTimeline",
      type = AvailabilityTimelineOption.type
    ).build(),
    Builder(
      name = "hiringTimeline",
      type = HiringTimelineOption.type
    ).selections(selections = hiringTimelineFields).build()
  )

  /**
   * Reads the one non-null flag from the user's private `flags` object.
   */
  val flagsFields: List<CompiledField> = listOf(
    Builder(
      name = "hasDisabledServicesRow",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Selecting `__typename` next to the fragment lets the fragment's fields, which come from
   * freelanceServiceFragmentSelections.serviceFields, apply only when the node's type name is
   * `FreelanceService`.
   */
  val freelanceServiceSelections: List<CompiledSelection> =
      listOf(
    Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FreelanceService",
      possibleTypes = listOf("FreelanceService")
    ).selections(selections = freelanceServiceFragmentSelections.serviceFields).build()
  )

  /**
   * Selects the service nodes, each of which goes through the type-conditioned fragment above.
   */
  val freelanceServicesFields: List<CompiledField> = listOf(
    Builder(
      name = "nodes",
      type = FreelanceService.type.list().notNull()
    ).selections(selections = freelanceServiceSelections).build()
  )

  /**
   * Selects the same flag name as flagsFields, but reads it from the `publicFlags` object.
   */
  val publicFlagsFields: List<CompiledField> = listOf(
    Builder(
      name = "hasDisabledServicesRow",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * `profileProjects` takes its page size and cursor from the `first` and `after` variables, so
   * callers can page through it. `freelanceServices` uses fixed literal arguments instead, so its
   * page cannot be changed without editing this list. The nullable `profileSections` list can come
   * back null, while the non-null fields fail parsing when absent.
   */
  val userFields: List<CompiledField> = listOf(
    Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    Builder(
      name = "displayName",
      type = GraphQLString.type.notNull()
    ).build(),
    Builder(
      name = "hasPremiumAccess",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    Builder(
      name = "images",
      type = UserImageSizes.type.notNull()
    ).selections(selections = imageSizeFields).build(),
    Builder(
      name = "profileSections",
      type = ProfileSection.type.list()
    ).selections(selections = profileSectionFields).build(),
    Builder(
      name = "profileProjects",
      type = ProfileProjectsConnection.type.notNull()
    ).arguments(
      listOf(
      CompiledArgument.Builder(
        name = "after",
        value = CompiledVariable("after")
      ).build(),
      CompiledArgument.Builder(
        name = "first",
        value = CompiledVariable("first")
      ).build()
    )
    ).selections(selections = profileProjectsFields).build(),
    Builder(
      name = "availabilityInfo",
      type = UserAvailabilityInfo.type
    ).selections(selections = availabilityInfoFields).build(),
    Builder(
      name = "flags",
      type = UserFlags.type
    ).selections(selections = flagsFields).build(),
    Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    Builder(
      name = "freelanceServices",
      type = UserFreelanceServicesConnection.type.notNull()
    ).arguments(
      listOf(
      CompiledArgument.Builder(
        name = "after",
        value = ""
      ).build(),
      CompiledArgument.Builder(
        name = "first",
        value = 1
      ).build()
    )
    ).selections(selections = freelanceServicesFields).build(),
    Builder(
      name = "publicFlags",
      type = PublicFlags.type
    ).selections(selections = publicFlagsFields).build()
  )

  /**
   * Root selection: looks up `user` by the `id` variable. The field is nullable, so a response
   * whose user is null still parses.
   */
  val userQueryFields: List<CompiledField> = listOf(
    Builder(
      name = "user",
      type = User.type
    ).arguments(
      listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      ).build()
    )
    ).selections(selections = userFields).build()
  )
}
