/*
 * Holds one hiring contact as an immutable response model: profile flags, a display name and URL,
 * an optional avatar, optional pro subscriptions and a list of social references. Each reference
 * may carry attachments. An attachment's asLinkedInVerifiedData view exposes name, company and job
 * title, and each of these wraps a LinkedInVerifiedDataFieldFragment through a Fragments holder.
 * Readers walk the tree from the root down and must null-check at most nested hops, because nearly
 * every level below the root is nullable.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Fragment

data class HiringContactFragment(
  val creatorPro: com.telvono.behancefoundation.fragment.HiringContactFragment.CreatorPro?,
  val displayName: String,
  val hasDefaultImage: Boolean,
  val id: Long?,
  val images: com.telvono.behancefoundation.fragment.HiringContactFragment.Images,
  val isCommissionedProjectHirer: Boolean,
  val isVerifiedRecruiterOrganization: Boolean,
  val recruiterPro: com.telvono.behancefoundation.fragment.HiringContactFragment.RecruiterPro?,
  val socialReferences: List<com.telvono.behancefoundation.fragment.HiringContactFragment.SocialReference?>,
  val url: String,
) : Fragment.Data {
  data class AsLinkedInVerifiedData(
    val __typename: String,
    val isVerified: Boolean?,
    val name: com.telvono.behancefoundation.fragment.HiringContactFragment.Name?,
    val company: com.telvono.behancefoundation.fragment.HiringContactFragment.Company?,
    val jobTitle: com.telvono.behancefoundation.fragment.HiringContactFragment.JobTitle?,
  )

  /**
   * The attachment keeps its __typename, but asLinkedInVerifiedData may be null, so code must
   * check it before reading name, company or jobTitle.
   */
  data class Attachment(
    val __typename: String,
    val asLinkedInVerifiedData: com.telvono.behancefoundation.fragment.HiringContactFragment.AsLinkedInVerifiedData?,
  )

  data class Company(
    val __typename: String,
    val fragments: com.telvono.behancefoundation.fragment.HiringContactFragment.Company.Fragments,
  ) {
    /**
     * Name, Company and JobTitle each hold the same LinkedInVerifiedDataFieldFragment inside a
     * Fragments wrapper, so value and verifiedOn are read the same way for all three.
     */
    data class Fragments(
      val linkedInVerifiedDataFieldFragment: com.telvono.behancefoundation.fragment.LinkedInVerifiedDataFieldFragment,
    )
  }

  data class CreatorPro(
    val isActive: Boolean,
  )

  /**
   * Both the Size_276 entry and its url are nullable, so reading the picture takes two null
   * checks, as in images.size_276?.url.
   */
  data class Images(
    val size_276: com.telvono.behancefoundation.fragment.HiringContactFragment.Size_276?,
  )

  data class JobTitle(
    val __typename: String,
    val fragments: com.telvono.behancefoundation.fragment.HiringContactFragment.JobTitle.Fragments,
  ) {
    data class Fragments(
      val linkedInVerifiedDataFieldFragment: com.telvono.behancefoundation.fragment.LinkedInVerifiedDataFieldFragment,
    )
  }

  data class Name(
    val __typename: String,
    val fragments: com.telvono.behancefoundation.fragment.HiringContactFragment.Name.Fragments,
  ) {
    data class Fragments(
      val linkedInVerifiedDataFieldFragment: com.telvono.behancefoundation.fragment.LinkedInVerifiedDataFieldFragment,
    )
  }

  data class RecruiterPro(
    val isActive: Boolean,
  )

  data class Size_276(
    val url: String?,
  )

  /**
   * The list of socialReferences is never null, but any element in it may be null. For
   * attachments, both the list itself and any element in it may be null.
   */
  data class SocialReference(
    val id: Long,
    val userId: Long,
    val socialId: Long,
    val socialService: String,
    val socialUsername: String,
    val url: String,
    val isVerified: Boolean,
    val attachments: List<com.telvono.behancefoundation.fragment.HiringContactFragment.Attachment?>?,
  )
}
