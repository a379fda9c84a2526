/*
 * Selects a nullable company and clientTimeline, which is returned under the alias
 * invalidRequestTimeline.
 */
package com.telvono.behancefoundation.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.InvalidFreelanceServiceDeliveryTimeline

public object invalidServiceRequestFragmentSelections {
  /**
   * clientTimeline gets no sub-selections, so it is read as a leaf value keyed in the response by
   * its alias.
   */
  public val requestFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "company",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "clientTimeline",
      type = InvalidFreelanceServiceDeliveryTimeline.type
    ).alias("invalidRequestTimeline").build()
  )
}
