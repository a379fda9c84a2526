package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.Optional

/**
 * The service an inquiry is about, with the hirer's terms: company, budget and when the work
 * should start.
 */
data class FreelanceServiceInquiryParams(
  val freelanceServiceId: Long,
  val company: Optional<String?> = Optional.Absent,
  val budget: Optional<Long?> = Optional.Absent,
  val clientTimeline: Optional<AvailabilityTimelineOption?> = Optional.Absent,
)
