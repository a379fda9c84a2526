/*
 * Maps InboxHireMeDataFragment to and from the JSON fields of an object the caller has opened.
 * fromJson fills one nullable local per field by matching keys against RESPONSE_NAMES with
 * selectName, then builds the data class. toJson writes all ten keys in the same list order. Only
 * timeline is required. The status enum goes through its own response adapter wrapped with
 * nullable().
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.telvono.behancefoundation.type.InboxHireMeFreelanceProjectStatus
import com.telvono.behancefoundation.type.adapter.InboxHireMeFreelanceProjectStatus_ResponseAdapter

object InboxHireMeDataFragmentImpl_ResponseAdapter {
  object InboxHireMeDataFragment : Adapter<com.telvono.behancefoundation.fragment.InboxHireMeDataFragment> {
    /**
     * Branch numbers in fromJson are indexes into this list, from budget at 0 to
     * freelanceProjectStatus at 9, so both must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("budget", "company", "currency", "location", "remote", "isFreelance", "isFullTime", "timeline", "timelineLabel", "freelanceProjectStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InboxHireMeDataFragment {
      var _budget: String? = null
      var _company: String? = null
      var _currency: String? = null
      var _location: String? = null
      var _remote: Boolean? = null
      var _isFreelance: Boolean? = null
      var _isFullTime: Boolean? = null
      var _timeline: String? = null
      var _timelineLabel: String? = null
      var _freelanceProjectStatus: InboxHireMeFreelanceProjectStatus? = null

      // Keys may come in any order, and a duplicated key keeps its last value. Any selectName
      // result other than 0 to 9 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _budget = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _company = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _location = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The three booleans are tri-state: true, false or null. Null covers both an absent key
          // and an explicit JSON null.
          4 -> _remote = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _isFreelance = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _isFullTime = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // timeline is the only field read with the non-null StringAdapter, which matches its
          // non-null type in the data class.
          7 -> _timeline = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _timelineLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() passes a JSON null through as Kotlin null before the enum adapter sees it,
          // so only non-null values are converted to InboxHireMeFreelanceProjectStatus.
          9 -> _freelanceProjectStatus = InboxHireMeFreelanceProjectStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: input with only "timeline":"x" yields an object with timeline "x" and every other
      // field null. Input without timeline throws a NullPointerException at the !! below.
      return com.telvono.behancefoundation.fragment.InboxHireMeDataFragment(
        budget = _budget,
        company = _company,
        currency = _currency,
        location = _location,
        remote = _remote,
        isFreelance = _isFreelance,
        isFullTime = _isFullTime,
        timeline = _timeline!!,
        timelineLabel = _timelineLabel,
        freelanceProjectStatus = _freelanceProjectStatus
      )
    }

    /**
     * Null fields are still written, as JSON null, so the output always has all ten keys even when
     * the input lacked some.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.InboxHireMeDataFragment) {
      writer.name("budget")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.budget)
      writer.name("company")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.company)
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("location")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.location)
      writer.name("remote")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.remote)
      writer.name("isFreelance")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFreelance)
      writer.name("isFullTime")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFullTime)
      writer.name("timeline")
      StringAdapter.toJson(writer, customScalarAdapters, value.timeline)
      writer.name("timelineLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.timelineLabel)
      writer.name("freelanceProjectStatus")
      InboxHireMeFreelanceProjectStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.freelanceProjectStatus)
    }
  }
}
