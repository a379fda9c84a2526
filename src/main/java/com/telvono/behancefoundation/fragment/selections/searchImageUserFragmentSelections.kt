/*
 * Describes the fields selected for a user in image search results: profile strings, availability
 * flags, one image rendition, a short list of projects and creator subscription state. Child lists
 * are declared before userFields, the root, because Kotlin initializes this object's properties in
 * order. Image and project details go through inline fragments gated on __typename, with their
 * field lists taken from imagePropsSelections and projectSearchImageFragmentSelections.
 */
package com.telvono.behancefoundation.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.CreatorProUser
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.ImageRendition
import com.telvono.behancefoundation.type.Project
import com.telvono.behancefoundation.type.UserAvailabilityInfo
import com.telvono.behancefoundation.type.UserImageSizes
import com.telvono.behancefoundation.type.UserProjectsConnection

object searchImageUserFragmentSelections {
  /**
   * All four flags are non-null booleans, so whenever availabilityInfo is present, each flag has a
   * definite value.
   */
  val availabilityFields: List<CompiledField> = listOf(
    CompiledField.Builder("isAvailableFullTime", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isOpenToRelocation", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isLookingForRemote", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isAvailableFreelance", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * __typename lets the runtime check the rendition against possibleTypes before it applies the
   * fragment's fields from imagePropsSelections.__root.
   */
  val imageRenditionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf("ImageRendition")
    ).selections(
      selections = imagePropsSelections.__root
    ).build()
  )

  /**
   * Only the size_115 rendition is selected, and it is nullable even though the enclosing images
   * object is not.
   */
  val imagesSelections: List<CompiledField> = listOf(
    CompiledField.Builder("size_115", ImageRendition.type)
        .selections(imageRenditionSelections)
        .build()
  )

  val projectNodeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "Project",
      possibleTypes = listOf("Project")
    ).selections(
      selections = projectSearchImageFragmentSelections.root
    ).build()
  )

  /**
   * nodes is a non-null list whose items are nullable Project objects, so an empty list is valid
   * and single entries can be null.
   */
  val projectsSelections: List<CompiledField> = listOf(
    CompiledField.Builder("nodes", Project.type.list().notNull()).selections(projectNodeSelections)
        .build()
  )

  val creatorProSelections: List<CompiledField> = listOf(
    CompiledField.Builder("initialSubscriptionDate", GraphQLString.type).build(),
    CompiledField.Builder("isActive", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * The five scalar profile fields are non-null, while availabilityInfo and creatorPro are
   * nullable objects; projects is requested with the literal argument first set to 4 rather than
   * with a variable.
   */
  val userFields: List<CompiledField> = listOf(
    CompiledField.Builder("id", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("displayName", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("location", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("occupation", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("availabilityInfo", UserAvailabilityInfo.type)
        .selections(availabilityFields)
        .build(),
    CompiledField.Builder("images", UserImageSizes.type.notNull())
        .selections(imagesSelections)
        .build(),
    CompiledField.Builder("projects", UserProjectsConnection.type.notNull())
        .arguments(listOf(CompiledArgument.Builder("first", 4).build()))
        .selections(projectsSelections)
        .build(),
    CompiledField.Builder("creatorPro", CreatorProUser.type)
        .selections(creatorProSelections)
        .build()
  )
}
