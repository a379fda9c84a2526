/*
 * Holds user data read through an Apollo GraphQL fragment, with nested availability flags, an
 * optional image, project nodes and an optional pro subscription.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Fragment

data class SearchImageUserFragment(
  val id: Long,
  val displayName: String,
  val url: String,
  val location: String,
  val occupation: String,
  val availabilityInfo: AvailabilityInfo?,
  val images: Images,
  val projects: Projects,
  val creatorPro: CreatorPro?
) : Fragment.Data {
  data class AvailabilityInfo(
    val isAvailableFullTime: Boolean,
    val isOpenToRelocation: Boolean,
    val isLookingForRemote: Boolean,
    val isAvailableFreelance: Boolean
  )

  data class Images(
    val size_115: Size_115?
  )

  /**
   * __typename holds the GraphQL type of the returned object, and the image fields are reached
   * through the nested ImageProps fragment.
   */
  data class Size_115(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val imageProps: ImageProps
    )
  }

  data class Projects(
    val nodes: List<Node>
  )

  /**
   * Each project node wraps a ProjectSearchImageFragment in the same way.
   */
  data class Node(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val projectSearchImageFragment: ProjectSearchImageFragment
    )
  }

  /**
   * The subscription date is nullable, so a CreatorPro value can be present without a date.
   */
  data class CreatorPro(
    val initialSubscriptionDate: String?,
    val isActive: Boolean
  )
}
