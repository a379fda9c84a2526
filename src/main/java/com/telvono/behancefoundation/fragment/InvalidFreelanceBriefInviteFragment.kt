/*
 * Wraps an optional invalid brief whose title, description and two timestamps are all required
 * when present.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Fragment

data class InvalidFreelanceBriefInviteFragment(
  val invalidBrief: InvalidBrief?,
) : Fragment.Data {
  data class InvalidBrief(
    val description: String,
    val title: String,
    val modifiedOn: Long,
    val createdOn: Long,
  )
}
