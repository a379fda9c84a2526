/*
 * Input for creating a freelance project. Title, unitAmount, upfrontPercent and hirerId are
 * required, and each Optional field defaults to Absent, which leaves it out of the request.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.Optional

data class CreateFreelanceProjectParams(
  val title: String,
  val description: Optional<String?> = Optional.Absent,
  val deliveryDate: Optional<Int?> = Optional.Absent,
  val unitAmount: Double,
  val currency: Optional<String> = Optional.Absent,
  val upfrontPercent: Any,
  val hirerId: Int,
  val type: Optional<FreelanceProjectType?> = Optional.Absent,
  val briefId: Optional<Int?> = Optional.Absent,
  val serviceId: Optional<Int?> = Optional.Absent,
)
