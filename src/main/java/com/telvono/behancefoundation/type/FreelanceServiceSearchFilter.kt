/*
 * A search filter for freelance services. Every field defaults to Optional.Absent and is then left
 * out of the request, whereas Optional.Present(null) sends an explicit null.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.Optional

data class FreelanceServiceSearchFilter(
  val categoryIds: Optional<List<Long>?> = Optional.Absent,
  val city: Optional<Any?> = Optional.Absent,
  val state: Optional<Any?> = Optional.Absent,
  val sort: Optional<String?> = Optional.Absent,
  val minRate: Optional<Long?> = Optional.Absent,
  val maxRate: Optional<Long?> = Optional.Absent,
  val projectTypeIds: Optional<Any?> = Optional.Absent,
)
