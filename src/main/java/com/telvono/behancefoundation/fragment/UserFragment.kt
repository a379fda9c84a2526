/*
 * Holds one user's profile as an immutable value tree: a top-level record of scalar fields plus
 * nested records for counts, creative fields, availability, avatar images and projects.
 * Implementing Apollo's Fragment.Data lets it act as the typed data of a GraphQL fragment. The
 * freelance info, availability, creator pro and each image size are nullable and may be absent,
 * while the lists may be empty.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Being a data class, two instances are equal only when every field, including the nested lists
 * and records, is equal.
 */
data class UserFragment(
  val id: Long,
  val username: String,
  val displayName: String,
  val createdOn: Long,
  val url: String,
  val website: String,
  val city: String,
  val state: String,
  val country: String,
  val location: String,
  val isFollowing: Boolean,
  val canReceiveFreelanceProposal: Boolean,
  val stats: Stats,
  val firstName: String,
  val lastName: String,
  val company: String,
  val occupation: String,
  val creativeFields: List<CreativeField>,
  val bannerImageUrl: String,
  val hasDefaultImage: Boolean,
  val hasPremiumAccess: Boolean,
  val isFeaturedFreelancer: Boolean,
  val freelanceProjectUserInfo: FreelanceProjectUserInfo?,
  val availabilityInfo: AvailabilityInfo?,
  val images: Images,
  val projects: Projects,
  val creatorPro: CreatorPro?
) : Fragment.Data {
  data class Stats(
    val followers: Long,
    val following: Long,
    val appreciations: Long,
    val views: Long,
    val comments: Long
  )

  data class CreativeField(
    val name: String
  )

  data class FreelanceProjectUserInfo(
    val completedProjectCount: Long
  )

  data class AvailabilityInfo(
    val isAvailableFullTime: Boolean,
    val isOpenToRelocation: Boolean,
    val isLookingForRemote: Boolean,
    val isAvailableFreelance: Boolean
  )

  /**
   * Each size is nullable on its own, so any subset may be present. All six wrap the same
   * ImageProps shape and differ only in their type.
   */
  data class Images(
    val size_50: Size_50?,
    val size_100: Size_100?,
    val size_115: Size_115?,
    val size_138: Size_138?,
    val size_230: Size_230?,
    val size_276: Size_276?
  )

  data class Projects(
    val nodes: List<Node>
  )

  /**
   * The subscription date stays a nullable String and is not parsed here.
   */
  data class CreatorPro(
    val initialSubscriptionDate: String?,
    val isActive: Boolean
  )

  /**
   * __typename carries the GraphQL type name, and fragments holds the shared ImageProps selection.
   */
  data class Size_50(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val imageProps: ImageProps
    )
  }

  data class Size_100(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val imageProps: ImageProps
    )
  }

  data class Size_115(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val imageProps: ImageProps
    )
  }

  data class Size_138(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val imageProps: ImageProps
    )
  }

  data class Size_230(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val imageProps: ImageProps
    )
  }

  data class Size_276(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val imageProps: ImageProps
    )
  }

  /**
   * Each project node exposes its fields only through the ProjectFragment held in fragments.
   */
  data class Node(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val projectFragment: ProjectFragment
    )
  }
}
