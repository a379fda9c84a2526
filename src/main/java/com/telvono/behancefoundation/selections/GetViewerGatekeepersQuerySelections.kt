/*
 * Selects the viewer's `activeGatekeepers`, a nullable list of strings, under the nullable
 * `viewer` root. viewerFields is the root, and it must stay below gatekeeperFields, which it
 * references.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledField.Builder
import com.apollographql.apollo3.api.list
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.Viewer

object GetViewerGatekeepersQuerySelections {
  val gatekeeperFields: List<CompiledField> = listOf(
    Builder(
      name = "activeGatekeepers",
      type = GraphQLString.type.list()
    ).build()
  )

  val viewerFields: List<CompiledField> = listOf(
    Builder(
      name = "viewer",
      type = Viewer.type
    ).selections(selections = gatekeeperFields).build()
  )
}
