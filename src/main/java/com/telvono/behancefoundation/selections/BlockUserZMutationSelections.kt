/*
 * Describes the block-user mutation: blockUser takes userId and answers with the user's
 * displayName and isBlocked flag.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.User

object BlockUserZMutationSelections {
  private val __blockUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isBlocked",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * blockUser may be null, and then neither field is present. The list is exposed as __root, so
   * callers must use that name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "blockUser",
      type = User.type
    ).arguments(listOf(
      CompiledArgument.Builder("userId", CompiledVariable("userId")).build()
    )).selections(__blockUser).build()
  )
}
