/*
 * Converts the JSON response of HiringAvailabilityOptionsQuery to and from its nested model
 * objects. Data reads the single root field and hands its object to HiringAvailabilityOptions,
 * which in turn hands each element of the timeline array to HiringTimelineOption. Each fromJson
 * collects fields into local nullable variables in whatever order the JSON gives them, then builds
 * the model once the object ends. Each toJson writes the same fields back in a fixed order under
 * the same names, so its output can be read again by fromJson.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.HiringAvailabilityOptionsQuery

object HiringAvailabilityOptionsQuery_ResponseAdapter {
  object Data : Adapter<HiringAvailabilityOptionsQuery.Data> {
    /**
     * Positions in this list are the indices that selectName returns, so the when branches below
     * depend on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("hiringAvailabilityOptions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HiringAvailabilityOptionsQuery.Data {
      var _hiringAvailabilityOptions: HiringAvailabilityOptionsQuery.HiringAvailabilityOptions? = null

      // selectName returns the index of the next listed field and passes over fields that are not
      // listed. When no listed field remains it returns -1, which the else branch turns into the
      // end of the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hiringAvailabilityOptions = HiringAvailabilityOptions.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The root field is required: if the JSON lacked it, the local stays null and !! throws
      // NullPointerException.
      return HiringAvailabilityOptionsQuery.Data(
        hiringAvailabilityOptions = _hiringAvailabilityOptions!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HiringAvailabilityOptionsQuery.Data,
    ) {
      writer.name("hiringAvailabilityOptions")
      HiringAvailabilityOptions.obj().toJson(writer, customScalarAdapters, value.hiringAvailabilityOptions)
    }
  }

  object HiringAvailabilityOptions : Adapter<HiringAvailabilityOptionsQuery.HiringAvailabilityOptions> {
    /**
     * Indices 0 to 3 map onto the four when branches. For example, a key of hiringBudgetCurrency
     * yields 2 and is read as a String.
     */
    val RESPONSE_NAMES: List<String> = listOf("hiringTimelineOptions", "hiringBudgetOptions", "hiringBudgetCurrency", "hiringBudgetCurrencyScale")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HiringAvailabilityOptionsQuery.HiringAvailabilityOptions {
      var _hiringTimelineOptions: List<HiringAvailabilityOptionsQuery.HiringTimelineOption>? = null
      var _hiringBudgetOptions: List<Double>? = null
      var _hiringBudgetCurrency: String? = null
      var _hiringBudgetCurrencyScale: Long? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads a nested JSON object, list() an array of them, and nullable() lets a JSON
          // null through, so a null array leaves hiringTimelineOptions null.
          0 -> _hiringTimelineOptions = HiringTimelineOption.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _hiringBudgetOptions = DoubleAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _hiringBudgetCurrency = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _hiringBudgetCurrencyScale = LongAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The two lists may stay null, whereas a missing currency or scale makes !! throw.
      return HiringAvailabilityOptionsQuery.HiringAvailabilityOptions(
        hiringTimelineOptions = _hiringTimelineOptions,
        hiringBudgetOptions = _hiringBudgetOptions,
        hiringBudgetCurrency = _hiringBudgetCurrency!!,
        hiringBudgetCurrencyScale = _hiringBudgetCurrencyScale!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HiringAvailabilityOptionsQuery.HiringAvailabilityOptions,
    ) {
      // A null list is written as JSON null, so the key always appears in the output.
      writer.name("hiringTimelineOptions")
      HiringTimelineOption.obj().list().nullable().toJson(writer, customScalarAdapters, value.hiringTimelineOptions)
      writer.name("hiringBudgetOptions")
      DoubleAdapter.list().nullable().toJson(writer, customScalarAdapters, value.hiringBudgetOptions)
      writer.name("hiringBudgetCurrency")
      StringAdapter.toJson(writer, customScalarAdapters, value.hiringBudgetCurrency)
      writer.name("hiringBudgetCurrencyScale")
      LongAdapter.toJson(writer, customScalarAdapters, value.hiringBudgetCurrencyScale)
    }
  }

  object HiringTimelineOption : Adapter<HiringAvailabilityOptionsQuery.HiringTimelineOption> {
    val RESPONSE_NAMES: List<String> = listOf("key", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HiringAvailabilityOptionsQuery.HiringTimelineOption {
      var _key: String? = null
      var _label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both key and label are required. An element without either one makes !! throw, which
      // aborts parsing of the whole response.
      return HiringAvailabilityOptionsQuery.HiringTimelineOption(
        key = _key!!,
        label = _label!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HiringAvailabilityOptionsQuery.HiringTimelineOption,
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }
}
