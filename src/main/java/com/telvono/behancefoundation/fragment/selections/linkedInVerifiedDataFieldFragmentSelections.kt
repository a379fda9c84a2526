/*
 * Selects a verified value and the integer verifiedOn; both are declared nullable, so either can
 * be missing from a response.
 */
package com.telvono.behancefoundation.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString

public object linkedInVerifiedDataFieldFragmentSelections {
  public val verifiedDataFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "verifiedOn",
      type = GraphQLInt.type
    ).build()
  )
}
