/*
 * Describes a GraphQL query with no variables that fetches the viewer's id, username and
 * creatorPro status. id(), document() and name() return the companion constants. rootField builds
 * the selection tree from FetchMeProQuerySelections, and adapter() maps responses into Data,
 * Viewer and CreatorPro. serializeVariables writes nothing, and every instance compares equal.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.FetchMeProQuery_ResponseAdapter
import com.telvono.behancefoundation.selections.FetchMeProQuerySelections

class FetchMeProQuery() : Query<FetchMeProQuery.Data> {
  // All instances are equal: the query has no variables
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == FetchMeProQuery::class.java

  /**
   * Hashes the class instead of any state, so equal instances share a hash code, as equals
   * requires.
   */
  override fun hashCode(): Int = FetchMeProQuery::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField {
    val __list = FetchMeProQuerySelections.viewer
    // The root field is named data and typed as the schema's Query type, with the viewer
    // selections nested under it.
    return CompiledField.Builder(name = "data", type = com.telvono.behancefoundation.type.Query.type
    ).selections(__list)
    .build()
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): ObjectAdapter<Data> = FetchMeProQuery_ResponseAdapter.Data.obj(false)

  data class Data(
    val viewer: Viewer?,
  ) : Query.Data

  /**
   * Only viewer and the two date strings are nullable. The viewer's id and username, its
   * creatorPro object and that object's two flags are not.
   */
  data class Viewer(
    val id: Long,
    val username: String,
    val creatorPro: CreatorPro,
  )

  data class CreatorPro(
    val isActive: Boolean,
    val showBadge: Boolean,
    val initialSubscriptionDate: String?,
    val expiresOn: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "274e329b0c98992f35107fa3618c67be5bd2612659484112a912c997021d6a08"

    const val OPERATION_NAME: String = "FetchMePro"

    const val OPERATION_DOCUMENT: String =
        "query FetchMePro { viewer { id username creatorPro { isActive showBadge initialSubscriptionDate expiresOn } } }"
  }
}
