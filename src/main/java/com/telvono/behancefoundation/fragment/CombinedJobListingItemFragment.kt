/*
 * Holds one job listing as read through an Apollo GraphQL fragment, with a nested class for each
 * nested selection; HiringContact carries its __typename and reaches HiringContactFragment's data
 * through Fragments.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Fragment
import com.telvono.behancefoundation.type.CombinedJobListingStatus
import com.telvono.behancefoundation.type.JobType

data class CombinedJobListingItemFragment(
  val id: Long,
  val jobType: JobType,
  val title: String,
  val location: String?,
  val budgetMin: Double?,
  val budgetMax: Double?,
  val companyName: String?,
  val isRemote: Boolean,
  val url: String?,
  val company: Company?,
  val ownerName: String?,
  val hasApplied: Boolean,
  val appliedOn: Long?,
  val isSaved: Boolean,
  val status: CombinedJobListingStatus?,
  val expiresOn: Long?,
  val freelanceCompanyLogo: FreelanceCompanyLogo?,
  val hiringContact: HiringContact?
) : Fragment.Data {
  data class Company(
    val name: String?,
    val url: String,
    val imageSizes: ImageSizes?
  )

  /**
   * Wraps the named fragment rather than copying its fields, so hiring-contact data keeps the
   * HiringContactFragment type.
   */
  data class HiringContact(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val hiringContactFragment: HiringContactFragment
    )
  }

  data class ImageSizes(
    val size_180: Size_180?,
    val size_max: Size_max?
  )

  data class FreelanceCompanyLogo(
    val size_max: Size_max1?
  )

  data class Size_180(
    val url: String?
  )

  data class Size_max(
    val url: String?
  )

  /**
   * Same shape as Size_max but a separate type, used only by FreelanceCompanyLogo while Size_max
   * serves ImageSizes.
   */
  data class Size_max1(
    val url: String?
  )
}
