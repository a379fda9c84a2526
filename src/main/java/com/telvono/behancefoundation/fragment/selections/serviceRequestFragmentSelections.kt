/*
 * Selects a freelance service request's timeline, company and status, plus the linked service,
 * whose fields come from freelanceServiceFragmentSelections through an inline fragment.
 */
package com.telvono.behancefoundation.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.FreelanceProjectStatus
import com.telvono.behancefoundation.type.FreelanceService
import com.telvono.behancefoundation.type.FreelanceServiceDeliveryTimeline
import com.telvono.behancefoundation.type.GraphQLString

object serviceRequestFragmentSelections {
  /**
   * The fragment's fields apply only when the returned __typename is FreelanceService, which is
   * why __typename is always selected next to it.
   */
  val freelanceServiceSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "FreelanceService",
      possibleTypes = listOf("FreelanceService")
    ).selections(
      selections = freelanceServiceFragmentSelections.serviceFields
    ).build()
  )

  /**
   * All four fields are nullable; clientTimeline, company and status are leaves with no
   * subselection, and only freelanceService descends further.
   */
  val serviceRequestFields: List<CompiledField> = listOf(
    CompiledField.Builder("clientTimeline", FreelanceServiceDeliveryTimeline.type).build(),
    CompiledField.Builder("company", GraphQLString.type).build(),
    CompiledField.Builder("status", FreelanceProjectStatus.type).build(),
    CompiledField.Builder("freelanceService", FreelanceService.type)
        .selections(freelanceServiceSelections)
        .build()
  )
}
