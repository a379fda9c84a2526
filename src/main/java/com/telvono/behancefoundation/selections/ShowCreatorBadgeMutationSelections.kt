/*
 * Selections for a mutation that toggles display of the creator pro badge: the showBadge variable
 * goes in as the argument, and the response is read as showCreatorProBadge, then creatorPro, then
 * showBadge.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.MutationShowCreatorProBadge
import com.telvono.behancefoundation.type.MutationShowCreatorProBadgeCreatorPro

object ShowCreatorBadgeMutationSelections {
  /**
   * showBadge is non-null whenever creatorPro is present.
   */
  private val __creatorPro: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "showBadge",
          type = GraphQLBoolean.type.notNull()
        )
        .build()
      )

  /**
   * creatorPro is non-null, so a non-null showCreatorProBadge result always contains it.
   */
  private val __showCreatorProBadge: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "creatorPro",
          type = MutationShowCreatorProBadgeCreatorPro.type.notNull()
        )
        .selections(__creatorPro)
        .build()
      )

  /**
   * The argument and the nested response field share the name showBadge but are separate: the
   * argument is the input sent, and the nested field is the value read back.
   */
  val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "showCreatorProBadge",
          type = MutationShowCreatorProBadge.type
        ).arguments(listOf(
          CompiledArgument.Builder("showBadge", CompiledVariable("showBadge")).build()
        ))
        .selections(__showCreatorProBadge)
        .build()
      )
}
