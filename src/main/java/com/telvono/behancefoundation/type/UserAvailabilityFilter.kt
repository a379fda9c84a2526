/*
 * Input filter of three nullable Boolean flags, each Optional.Absent by default, which keeps an
 * unset flag apart from an explicit null.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.Optional

data class UserAvailabilityFilter(
  val availableForFt: Optional<Boolean?> = Optional.Absent,
  val availableForFreelance: Optional<Boolean?> = Optional.Absent,
  val availableNow: Optional<Boolean?> = Optional.Absent,
)
