/*
 * Input pairing optional auth and clientTicket strings, each defaulting to Optional.Absent.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.Optional

data class SubscriptionContext(
  val auth: Optional<String?> = Optional.Absent,
  val clientTicket: Optional<String?> = Optional.Absent,
)
