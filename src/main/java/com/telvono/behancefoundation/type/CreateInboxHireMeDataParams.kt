package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.Optional

/** The terms of a hire-me inquiry that opens a thread. */
data class CreateInboxHireMeDataParams(
  val type: InboxHireMeType,
  val budget: Optional<String?> = Optional.Absent,
  val company: Optional<String?> = Optional.Absent,
  val currency: Optional<String?> = Optional.Absent,
  val location: Optional<String?> = Optional.Absent,
  val remote: Optional<Boolean?> = Optional.Absent,
  val timeline: Optional<AvailabilityTimelineOption?> = Optional.Absent,
)
