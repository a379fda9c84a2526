/*
 * Hire-me request details: budget, company, currency, location, work-mode flags, a required
 * timeline string and an optional freelance project status.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Fragment
import com.telvono.behancefoundation.type.InboxHireMeFreelanceProjectStatus

data class InboxHireMeDataFragment(
  val budget: String?,
  val company: String?,
  val currency: String?,
  val location: String?,
  val remote: Boolean?,
  val isFreelance: Boolean?,
  val isFullTime: Boolean?,
  val timeline: String,
  val timelineLabel: String?,
  val freelanceProjectStatus: InboxHireMeFreelanceProjectStatus?,
) : Fragment.Data
