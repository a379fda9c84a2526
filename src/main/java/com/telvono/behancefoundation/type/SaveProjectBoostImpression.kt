/*
 * Input with four Optional fields, each defaulting to Optional.Absent. The three list fields also
 * allow null elements.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.Optional

data class SaveProjectBoostImpression(
  val boostId: Optional<Int?> = Optional.Absent,
  val tagIds: Optional<List<Int?>?> = Optional.Absent,
  val fieldIds: Optional<List<Int?>?> = Optional.Absent,
  val locationIds: Optional<List<String?>?> = Optional.Absent,
)
