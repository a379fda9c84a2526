/*
 * Selects the current viewer's id and canSetAvailability flag under a nullable viewer root field,
 * so the whole viewer object, not just the two fields, can come back null.
 */
package com.telvono.behancefoundation.selections

import app.graphql.ParcelAndStringHelpers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.Viewer

object GetCheckCanSetAvailabilityQuerySelections {
  /**
   * Both fields are non-null, so whenever viewer is present its id and flag are present too.
   */
  public val viewerSelections: List<CompiledSelection> =
   listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "canSetAvailability",
          type = GraphQLBoolean.type.notNull()
      ).build()
  )

  public val rootSelections: List<CompiledSelection> =
   ParcelAndStringHelpers.buildFieldListWithSelections(
      CompiledField.Builder(
          name = "viewer",
          type = Viewer.type
      ),
      viewerSelections)
}
