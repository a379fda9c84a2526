/*
 * Holds an optional company name and an optional timeline enum for an invalid service request.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Fragment
import com.telvono.behancefoundation.type.InvalidFreelanceServiceDeliveryTimeline

data class InvalidServiceRequestFragment(
  val company: String?,
  val invalidRequestTimeline: InvalidFreelanceServiceDeliveryTimeline?,
) : Fragment.Data
