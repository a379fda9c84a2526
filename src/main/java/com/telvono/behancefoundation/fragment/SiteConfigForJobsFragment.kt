/*
 * Holds a required viewer config with optional trial eligibility and two optional country codes.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Fragment

data class SiteConfigForJobsFragment(
  val viewerConfig: ViewerConfig,
) : Fragment.Data {
  data class ViewerConfig(
    val isCountryTrialEligible: Boolean?,
    val countryCodeFromIp: String?,
    val profileCountryCode: String?,
  )
}
