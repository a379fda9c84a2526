/*
 * Describes a GraphQL query with no variables that fetches the active gatekeepers of the current
 * viewer. Apollo sends the document or its id and parses the response through adapter() into Data
 * and Viewer, while rootField() places the selection under the root Query type for caching.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.GetViewerGatekeepersQuery_ResponseAdapter
import com.telvono.behancefoundation.selections.GetViewerGatekeepersQuerySelections

class GetViewerGatekeepersQuery : Query<GetViewerGatekeepersQuery.Data> {
  override fun adapter(): ObjectAdapter<Data> = GetViewerGatekeepersQuery_ResponseAdapter.Data.obj(false)

  override fun document(): String {
    return "query GetViewerGatekeepers { viewer { activeGatekeepers } }"
  }

  override fun rootField(): CompiledField {
    val selections = GetViewerGatekeepersQuerySelections.viewerFields
    val builder = CompiledField.Builder("data", com.telvono.behancefoundation.type.Query.type)
    builder.selections(selections)
    return builder.build()
  }

  override fun serializeVariables(writer: JsonWriter,
                 customScalarAdapters: CustomScalarAdapters) {
    // No variables
  }

  override fun id(): String = "490f74ce631b05f186c8249bf68394a79e4a5388d4c8d77f9b352753f13daedb"

  override fun name(): String = "GetViewerGatekeepers"

  /**
   * Equality by class alone holds because no instance carries variables or other state.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * The list and each entry in it are nullable, so callers must handle a null viewer, a null list
   * and null entries alike.
   */
  data class Viewer(val activeGatekeepers: List<String?>?)

  data class Data(val viewer: Viewer?) : Query.Data

  companion object
}
