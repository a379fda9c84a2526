/*
 * Selections for a mutation that sets a user flag from the flag variable and reads the flag string
 * back from the returned object.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.MutationSetUserFlag

object SetUserFlagMutationSelections {
  /**
   * Initialized before root, which references it; a present result always has a non-null flag.
   */
  private val __setUserFlag: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "flag",
          type = GraphQLString.type.notNull()
        )
        .build()
      )

  /**
   * setUserFlag is nullable, so the response may contain no object at all.
   */
  val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "setUserFlag",
          type = MutationSetUserFlag.type
        ).arguments(listOf(
          CompiledArgument.Builder("flag", CompiledVariable("flag")).build()
        ))
        .selections(__setUserFlag)
        .build()
      )
}
