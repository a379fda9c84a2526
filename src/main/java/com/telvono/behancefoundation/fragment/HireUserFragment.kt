/*
 * Holds one user's hiring profile as an immutable tree of data classes that implement Apollo's
 * Fragment.Data, so it can be the typed result of a GraphQL fragment. The root carries scalar
 * profile fields and leads to nested holders for availability, subscription, services, project
 * stats, avatars and projects. Each avatar or cover size wraps a Fragments holder whose single
 * imageProps field is the shared image shape. Nullable fields mark parts the tree may lack.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Equality and hashCode cover every constructor field, including nested lists, so two instances
 * are equal only when the whole tree matches.
 */
data class HireUserFragment(
  val id: Long,
  val username: String,
  val displayName: String,
  val occupation: String,
  val url: String,
  val city: String,
  val state: String,
  val country: String,
  val location: String,
  val canReceiveFreelanceProposal: Boolean,
  val firstName: String,
  val lastName: String,
  val availabilityInfo: AvailabilityInfo?,
  val creatorPro: CreatorPro?,
  val freelanceServices: FreelanceServices,
  val isResponsiveToHiring: Boolean,
  val isFeaturedFreelancer: Boolean,
  val freelanceProjectUserInfo: FreelanceProjectUserInfo?,
  val images: Images,
  val projects: Projects
) : Fragment.Data {
  /**
   * The four flags are non-null, but the root's availabilityInfo may be null, so check it before
   * reading any flag.
   */
  data class AvailabilityInfo(
    val isAvailableFullTime: Boolean,
    val isOpenToRelocation: Boolean,
    val isLookingForRemote: Boolean,
    val isAvailableFreelance: Boolean
  )

  /**
   * The subscription date is a raw String and may be null even when this object exists.
   */
  data class CreatorPro(
    val initialSubscriptionDate: String?,
    val isActive: Boolean
  )

  /**
   * nodes is non-null but may be empty.
   */
  data class FreelanceServices(
    val nodes: List<Node>
  )

  /**
   * Each avatar size is nullable on its own, so a profile may offer any subset, even none; reach
   * an image through size, then fragments, then imageProps.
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
    val nodes: List<Node1>
  )

  /**
   * The six avatar wrappers share this shape but are distinct types, so one cannot be assigned to
   * another.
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

  data class Node(
    val id: Long,
    val title: String
  )

  data class FreelanceProjectUserInfo(
    val completedProjectCount: Long
  )

  /**
   * Node1 is the project entry, separate from the service Node; colors may be null.
   */
  data class Node1(
    val id: Long,
    val matureAccess: String,
    val covers: Covers,
    val colors: Colors?
  )

  /**
   * Fourteen nullable cover sizes, mostly in webp and plain pairs; size_230 and size_115 use
   * Size_2301 and Size_1151, types separate from the avatar Size_230 and Size_115.
   */
  data class Covers(
    val size_original_webp: Size_original_webp?,
    val size_original: Size_original?,
    val size_max_808_webp: Size_max_808_webp?,
    val size_max_808: Size_max_808?,
    val size_808_webp: Size_808_webp?,
    val size_808: Size_808?,
    val size_404_webp: Size_404_webp?,
    val size_404: Size_404?,
    val size_230_webp: Size_230_webp?,
    val size_230: Size_2301?,
    val size_202_webp: Size_202_webp?,
    val size_202: Size_202?,
    val size_115_webp: Size_115_webp?,
    val size_115: Size_1151?
  )

  data class Size_original_webp(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val imageProps: ImageProps
    )
  }

  data class Size_original(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val imageProps: ImageProps
    )
  }

  data class Size_max_808_webp(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val imageProps: ImageProps
    )
  }

  data class Size_max_808(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val imageProps: ImageProps
    )
  }

  data class Size_808_webp(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val imageProps: ImageProps
    )
  }

  data class Size_808(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val imageProps: ImageProps
    )
  }

  data class Size_404_webp(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val imageProps: ImageProps
    )
  }

  data class Size_404(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val imageProps: ImageProps
    )
  }

  data class Size_230_webp(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val imageProps: ImageProps
    )
  }

  data class Size_2301(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val imageProps: ImageProps
    )
  }

  data class Size_202_webp(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val imageProps: ImageProps
    )
  }

  data class Size_202(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val imageProps: ImageProps
    )
  }

  data class Size_115_webp(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val imageProps: ImageProps
    )
  }

  data class Size_1151(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val imageProps: ImageProps
    )
  }

  /**
   * Each of the three values is nullable, so an instance may hold some values and miss others.
   */
  data class Colors(
    val r: Long?,
    val g: Long?,
    val b: Long?
  )
}
