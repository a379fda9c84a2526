package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.EnumType

/**
 * Where the freelance project of a hire-me inquiry stands.
 */
enum class InboxHireMeFreelanceProjectStatus(
    val rawValue: String
) {
  NOT_CREATED("NOT_CREATED"),
  CREATED("CREATED"),
  ACCEPTED("ACCEPTED"),
  DECLINED("DECLINED"),
  COMPLETED("COMPLETED"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("InboxHireMeFreelanceProjectStatus", listOf("NOT_CREATED", "CREATED",
        "ACCEPTED", "DECLINED", "COMPLETED"))
  }
}
