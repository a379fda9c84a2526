/*
 * Selections for a mutation that removes a user flag: the flag variable goes in as the argument,
 * and the returned object exposes the flag string.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.MutationRemoveUserFlag

object RemoveUserFlagMutationSelections {
  /**
   * Declared before __removeUserFlag so that it is already initialized when the root list
   * references it; flag is non-null inside a present result.
   */
  private val __removeUserFlag1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "flag",
          type = GraphQLString.type.notNull()
        )
        .build()
      )

  /**
   * removeUserFlag itself is nullable, so a null result carries no flag field.
   */
  val __removeUserFlag: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "removeUserFlag",
          type = MutationRemoveUserFlag.type
        ).arguments(listOf(
          CompiledArgument.Builder("flag", CompiledVariable("flag")).build()
        ))
        .selections(__removeUserFlag1)
        .build()
      )
}
