/*
 * Holds a service request's timeline, company and status, each optional, plus an optional
 * freelance service.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Fragment
import com.telvono.behancefoundation.type.FreelanceProjectStatus
import com.telvono.behancefoundation.type.FreelanceServiceDeliveryTimeline

data class ServiceRequestFragment(
  val clientTimeline: FreelanceServiceDeliveryTimeline?,
  val company: String?,
  val status: FreelanceProjectStatus?,
  val freelanceService: FreelanceService?,
) : Fragment.Data {
  /**
   * A present service carries its __typename, and its fields come through the nested
   * FreelanceServiceFragment.
   */
  data class FreelanceService(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val freelanceServiceFragment: FreelanceServiceFragment,
    )
  }
}
