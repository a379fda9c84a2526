/*
 * Describes the fields the invite-to-brief mutation reads back: createInboxThread is called with
 * brief, message and recipient arguments and returns only the thread's non-null String id.
 */
package com.telvono.behancefoundation.selections

import app.graphql.ParcelAndStringHelpers
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CustomScalarType
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.InboxThread

/** Compiled GraphQL selections for the invite-to-brief mutation. */
object InviteToBriefMutationSelections {
  public val idSelections: List<CompiledField>
  init {
    val GraphQLString_type: CustomScalarType = GraphQLString.type
    idSelections = listOf(
      CompiledField.Builder(
      name = "id", 
      type = GraphQLString_type.notNull()
      )
      .build()
    )
  }

  /**
   * freelanceBriefInvite receives an object built from a map, so briefId becomes a field inside
   * that argument. recipients reads the variable named recipientId, so a rename on either side
   * must keep that pairing.
   */
  public val createInboxThreadSelections: List<CompiledField>
  init {
    createInboxThreadSelections = ParcelAndStringHelpers.buildFieldListWithArgumentArray(
      arrayOf(
        CompiledArgument.Builder("freelanceBriefInvite", mapOf("briefId" to CompiledVariable("briefId"))).build(),
        CompiledArgument.Builder("message", CompiledVariable("message")).build(),
        CompiledArgument.Builder("recipients", CompiledVariable("recipientId")).build()
      ),
      CompiledField.Builder(
      name = "createInboxThread", 
      type = InboxThread.type
      ),
      idSelections
    )
  }
}
