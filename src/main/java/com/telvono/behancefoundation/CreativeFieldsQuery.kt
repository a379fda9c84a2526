/*
 * Fetches the creative-field filter lists in one GraphQL query with no variables.
 * serializeVariables still delegates to the variables adapter, and adapter() reads the reply
 * against the selections rooted at the Query type. The reply nests as searchFilters, then
 * creativeFields, then two lists: alphabetized groups, each holding named entries, and a flat
 * popular list.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.CreativeFieldsQuery_ResponseAdapter
import com.telvono.behancefoundation.adapter.CreativeFieldsQuery_VariablesAdapter
import com.telvono.behancefoundation.selections.CreativeFieldsQuerySelections

/**
 * Has no properties, so every instance describes the same request.
 */
class CreativeFieldsQuery : Query<CreativeFieldsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreativeFieldsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): ObjectAdapter<Data> = CreativeFieldsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telvono.behancefoundation.type.Query.type
  ).selections(CreativeFieldsQuerySelections.__root).build()

  data class Data(
    val searchFilters: SearchFilters,
  ) : Query.Data

  /**
   * creativeFields is nullable while searchFilters is not, so callers must handle a reply that has
   * filters but no creative-field lists.
   */
  data class SearchFilters(
    val creativeFields: CreativeFields?,
  )

  data class CreativeFields(
    val alphabetized: List<Alphabetized>,
    val popular: List<Popular>,
  )

  data class Alphabetized(
    val name: String?,
    val entries: List<Entry>,
  )

  /**
   * Entry and Popular carry the same three nullable fields but are separate types, one for each
   * selection in the document.
   */
  data class Entry(
    val label: String?,
    val value: String?,
    val id: String?,
  )

  data class Popular(
    val label: String?,
    val value: String?,
    val id: String?,
  )

  companion object {
    const val OPERATION_ID: String = "77ca6d4ef37956e563f6aa4f21c9157ccc769e9e2397eb0cb78a4c1b0e618c78"

    const val OPERATION_DOCUMENT: String =
        "query CreativeFields { searchFilters { creativeFields { alphabetized { name entries { label value id } } popular { label value id } } } }"

    const val OPERATION_NAME: String = "CreativeFields"
  }
}
