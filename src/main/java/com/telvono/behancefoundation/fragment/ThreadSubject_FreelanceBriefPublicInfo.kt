/*
 * Immutable fragment model of a brief: a required title, plus a nullable company name, a logo URL
 * nested under size_180, and an owner id.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Fragment

data class ThreadSubject_FreelanceBriefPublicInfo(
  val title: String,
  val companyName: String?,
  val companyLogo: CompanyLogo?,
  val owner: Owner?,
) : Fragment.Data {
  data class CompanyLogo(
    val size_180: Size_180?,
  )

  data class Size_180(
    val url: String?,
  )

  data class Owner(
    val id: Long,
  )
}
