/*
 * Defines a GraphQL query with no arguments that fetches the hiring availability options, typed
 * for the Apollo Kotlin runtime. The runtime reads the operation text, id and name from the
 * companion constants and writes no variables. It parses the reply through the response adapter
 * into Data, which holds a single HiringAvailabilityOptions made of timeline options, budget
 * amounts and currency fields. Every instance describes the same request, so equality depends only
 * on the class.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.HiringAvailabilityOptionsQuery_ResponseAdapter
import com.telvono.behancefoundation.selections.HiringAvailabilityOptionsQuerySelections

@Suppress("DEPRECATION")
class HiringAvailabilityOptionsQuery : Query<HiringAvailabilityOptionsQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the document declares no variables, so nothing is written to the JSON
   * writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation does not have any variables
  }

  override fun adapter(): ObjectAdapter<Data> {
    return HiringAvailabilityOptionsQuery_ResponseAdapter.Data.obj(false)
  }

  /**
   * Describes the reply as a "data" field of the schema's Query type, with children from
   * __hiringAvailabilityOptionsFields. That tree must match the one field selected in the
   * document.
   */
  override fun rootField(): CompiledField {
    val builder = CompiledField.Builder(
      name = "data",
      type = com.telvono.behancefoundation.type.Query.type
    ).selections(HiringAvailabilityOptionsQuerySelections.__hiringAvailabilityOptionsFields)
    return builder.build()
  }

  /**
   * The query has no state, so any two instances are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null) return false
    return other is HiringAvailabilityOptionsQuery
  }

  /**
   * Hashes the class instead of any field, so every instance gets the same hash, consistent with
   * equals treating all instances as equal.
   */
  override fun hashCode(): Int = HiringAvailabilityOptionsQuery::class.hashCode()

  class Data(
    val hiringAvailabilityOptions: HiringAvailabilityOptions
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null) return false
      return other is Data && hiringAvailabilityOptions == other.hiringAvailabilityOptions
    }

    override fun hashCode(): Int = hiringAvailabilityOptions.hashCode()

    override fun toString(): String = "Data(hiringAvailabilityOptions=$hiringAvailabilityOptions)"
  }

  /**
   * Both option lists are nullable, while the currency and its scale are required. Callers must
   * handle a missing list even though the currency fields are always present.
   */
  class HiringAvailabilityOptions(
    val hiringTimelineOptions: List<HiringTimelineOption>?,
    val hiringBudgetOptions: List<Double>?,
    val hiringBudgetCurrency: String,
    val hiringBudgetCurrencyScale: Long
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null) return false
      return other is HiringAvailabilityOptions && hiringTimelineOptions == other.hiringTimelineOptions &&
        hiringBudgetOptions == other.hiringBudgetOptions && hiringBudgetCurrency ==
        other.hiringBudgetCurrency && hiringBudgetCurrencyScale == other.hiringBudgetCurrencyScale
    }

    override fun hashCode(): Int {
      var result = hiringTimelineOptions.hashCode()
      result = result * 31 + hiringBudgetOptions.hashCode()
      result = result * 31 + hiringBudgetCurrency.hashCode()
      result = result * 31 + hiringBudgetCurrencyScale.hashCode()
      return result
    }

    override fun toString(): String =
        "HiringAvailabilityOptions(hiringTimelineOptions=$hiringTimelineOptions, hiringBudgetOptions=$hiringBudgetOptions, hiringBudgetCurrency=$hiringBudgetCurrency, hiringBudgetCurrencyScale=$hiringBudgetCurrencyScale)"
  }

  /**
   * Each timeline option pairs a key with a label. Both strings are non-null.
   */
  class HiringTimelineOption(
    val key: String,
    val label: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null) return false
      return other is HiringTimelineOption && key == other.key && label == other.label
    }

    override fun hashCode(): Int {
      var result = key.hashCode()
      result = result * 31 + label.hashCode()
      return result
    }

    override fun toString(): String = "HiringTimelineOption(key=$key, label=$label)"
  }

  companion object {
    /**
     * id() returns this fixed string. It must stay paired with OPERATION_DOCUMENT whenever the
     * query text changes.
     */
    const val OPERATION_ID: String =
        "dc4fda58dc2a2ef072d7dc91a6c798686e37fb043d6bb7212f64b219d7be6305"

    /**
     * Holds the complete query text. Its field order matches the HiringAvailabilityOptions
     * constructor.
     */
    val OPERATION_DOCUMENT: String
      get() = "query HiringAvailabilityOptions { hiringAvailabilityOptions { hiringTimelineOptions { key label } hiringBudgetOptions hiringBudgetCurrency hiringBudgetCurrencyScale } }"

    const val OPERATION_NAME: String = "HiringAvailabilityOptions"

  }
}
