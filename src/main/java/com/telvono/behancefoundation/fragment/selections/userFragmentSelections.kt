/*
 * Describes, as Apollo compiled selection trees, every field requested for a user: profile
 * scalars, nested stats, creative fields, freelance and availability details, six image sizes, a
 * first page of projects and creator-pro status. Leaf lists are declared first and attached to
 * parent fields with selections(), ending in userFields. Because the properties of an object are
 * initialized top to bottom, each list must be declared above any list that uses it. The image and
 * project branches reuse lists from imagePropsSelections and projectFragmentSelections, so changes
 * there also change the tree here.
 */
package com.telvono.behancefoundation.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.CreativeField
import com.telvono.behancefoundation.type.CreatorProUser
import com.telvono.behancefoundation.type.FreelanceProjectUserInfo
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.ImageRendition
import com.telvono.behancefoundation.type.Project
import com.telvono.behancefoundation.type.UserAvailabilityInfo
import com.telvono.behancefoundation.type.UserImageSizes
import com.telvono.behancefoundation.type.UserProjectsConnection
import com.telvono.behancefoundation.type.UserStats

/**
 * Holds only immutable lists. Nothing here runs a query. The lists describe the field shape that
 * Apollo uses, for example when reading or writing normalized cache records for this fragment.
 */
object userFragmentSelections {
  /**
   * Counters nested under the non-null stats field of userFields. Every one is a non-null Int, so
   * a response must carry all five values to match this shape.
   */
  val statsFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "followers",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "following",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "appreciations",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "views",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "comments",
      type = GraphQLInt.type.notNull()
    )
    .build()
  )

  /**
   * Only the name of each creative field is selected. The element type is not wrapped in notNull,
   * but the list holding these entries is non-null in userFields.
   */
  val creativeFieldNames: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Attached to the nullable freelanceProjectUserInfo field, so the whole object may be null even
   * though its single count is non-null.
   */
  val freelanceProjectUserInfoFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "completedProjectCount",
      type = GraphQLInt.type.notNull()
    )
    .build()
  )

  /**
   * Four non-null flags inside the nullable availabilityInfo object. If the object itself is null,
   * none of them is read.
   */
  val availabilityInfoFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "isAvailableFullTime",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "isOpenToRelocation",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "isLookingForRemote",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "isAvailableFreelance",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * Selects __typename next to a fragment on ImageRendition. The typename is what lets the
   * fragment's typeCondition be checked against the returned object. Since possibleTypes holds one
   * entry, the fragment applies only when that typename is ImageRendition.
   */
  val size50Selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf(
      "ImageRendition"
      )
    ).selections(imagePropsSelections.__root)
    .build()
  )

  /**
   * Same shape as size50Selections and built from the same imagePropsSelections.__root, kept as a
   * separate list so that each size field has its own selections.
   */
  val size100Selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf(
      "ImageRendition"
      )
    ).selections(imagePropsSelections.__root)
    .build()
  )

  /**
   * Same shape as size50Selections; the fragment fields come from imagePropsSelections.__root,
   * so a change there alters every size.
   */
  val size115Selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf(
      "ImageRendition"
      )
    ).selections(imagePropsSelections.__root)
    .build()
  )

  /**
   * Identical in structure to the other size lists. Editing one size list does not change the
   * others.
   */
  val size138Selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf(
      "ImageRendition"
      )
    ).selections(imagePropsSelections.__root)
    .build()
  )

  /**
   * Repeats the __typename plus ImageRendition fragment pattern for the 230 size.
   */
  val size230Selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf(
      "ImageRendition"
      )
    ).selections(imagePropsSelections.__root)
    .build()
  )

  /**
   * Last of the six per-size lists, referenced only by the size_276 entry of imageSizeFields.
   */
  val size276Selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf(
      "ImageRendition"
      )
    ).selections(imagePropsSelections.__root)
    .build()
  )

  /**
   * Maps each size field to its own selection list. The six fields use the nullable ImageRendition
   * type, so the server may return null for any single size while the enclosing images object
   * stays non-null.
   */
  val imageSizeFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "size_50",
      type = ImageRendition.type
    )
    .selections(size50Selections)
    .build(),
    CompiledField.Builder(
      name = "size_100",
      type = ImageRendition.type
    )
    .selections(size100Selections)
    .build(),
    CompiledField.Builder(
      name = "size_115",
      type = ImageRendition.type
    )
    .selections(size115Selections)
    .build(),
    CompiledField.Builder(
      name = "size_138",
      type = ImageRendition.type
    )
    .selections(size138Selections)
    .build(),
    CompiledField.Builder(
      name = "size_230",
      type = ImageRendition.type
    )
    .selections(size230Selections)
    .build(),
    CompiledField.Builder(
      name = "size_276",
      type = ImageRendition.type
    )
    .selections(size276Selections)
    .build()
  )

  /**
   * Selects each project node through a fragment on Project whose fields come from
   * projectFragmentSelections.projectFields. The __typename field again lets that fragment be
   * matched.
   */
  val projectNodeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Project",
      possibleTypes = listOf(
      "Project"
      )
    ).selections(projectFragmentSelections.projectFields)
    .build()
  )

  /**
   * The nodes list is non-null but its Project elements are not wrapped in notNull, so individual
   * entries may be null.
   */
  val projectsFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = Project.type.list().notNull()
    )
    .selections(projectNodeSelections)
    .build()
  )

  /**
   * initialSubscriptionDate is the only nullable scalar in this group. isActive must always be
   * present whenever creatorPro itself is not null.
   */
  val creatorProFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "initialSubscriptionDate",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "isActive",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * Root selection for a user. Fields wrapped in notNull must appear with a value. Only
   * freelanceProjectUserInfo, availabilityInfo and creatorPro may be null as whole objects. The
   * projects field carries the argument first = 4, which limits the connection to its first four
   * nodes. In a normalized cache, argument values become part of the field key, so a request with
   * a different first value is stored separately from this one.
   */
  val userFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "createdOn",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "website",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "country",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "location",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "isFollowing",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "canReceiveFreelanceProposal",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "stats",
      type = UserStats.type.notNull()
    )
    .selections(statsFields)
    .build(),
    CompiledField.Builder(
      name = "firstName",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "lastName",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "company",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "occupation",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "creativeFields",
      type = CreativeField.type.list().notNull()
    )
    .selections(creativeFieldNames)
    .build(),
    CompiledField.Builder(
      name = "bannerImageUrl",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "hasDefaultImage",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "hasPremiumAccess",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "isFeaturedFreelancer",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "freelanceProjectUserInfo",
      type = FreelanceProjectUserInfo.type
    )
    .selections(freelanceProjectUserInfoFields)
    .build(),
    CompiledField.Builder(
      name = "availabilityInfo",
      type = UserAvailabilityInfo.type
    )
    .selections(availabilityInfoFields)
    .build(),
    CompiledField.Builder(
      name = "images",
      type = UserImageSizes.type.notNull()
    )
    .selections(imageSizeFields)
    .build(),
    CompiledField.Builder(
      name = "projects",
      type = UserProjectsConnection.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "first",
        value = 4
      ).build()
    ))
    .selections(projectsFields)
    .build(),
    CompiledField.Builder(
      name = "creatorPro",
      type = CreatorProUser.type
    )
    .selections(creatorProFields)
    .build()
  )
}
