/*
 * Writes the ten variables of SaveUserAvailabilityInfoMutation into a JSON object the caller has
 * opened, always in the same order and with every key present. The four booleans and currency are
 * plain values. The last five are wrapped in Optional and unwrapped by present(), with nullable()
 * letting a null inside be written as JSON null.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.telvono.behancefoundation.SaveUserAvailabilityInfoMutation
import com.telvono.behancefoundation.type.adapter.AvailabilityButtonCTAType_ResponseAdapter
import com.telvono.behancefoundation.type.adapter.AvailabilityCurrencyType_ResponseAdapter
import com.telvono.behancefoundation.type.adapter.AvailabilityTimelineOption_ResponseAdapter

object SaveUserAvailabilityInfoMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SaveUserAvailabilityInfoMutation,
  ) {
    writer.name("isAvailableFulltime")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailableFulltime)
    writer.name("isOpenToRelocation")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isOpenToRelocation)
    writer.name("isLookingForRemote")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isLookingForRemote)
    writer.name("isAvailableFreelance")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailableFreelance)
    writer.name("currency")
    // currency has no nullable() wrapper, so it is written straight through its enum adapter.
    AvailabilityCurrencyType_ResponseAdapter.toJson(writer, customScalarAdapters, value.currency)
    writer.name("availabilityTimeline")
    // availabilityTimeline and buttonCTAType go through their enum adapters after the Optional is
    // unwrapped; a null inside becomes JSON null under the key.
    AvailabilityTimelineOption_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.availabilityTimeline)
    writer.name("buttonCTAType")
    AvailabilityButtonCTAType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.buttonCTAType)
    writer.name("categories")
    // The adapters nest from the inside out: IntAdapter.nullable() allows null elements, list()
    // makes the array, the outer nullable() allows the whole array to be null, and present()
    // unwraps the Optional. For example, a present list of 3 and null is written as [3,null].
    IntAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.categories)
    writer.name("budgetMin")
    // budgetMin and budgetMax each accept null, which is written as JSON null under the key.
    IntAdapter.nullable().present().toJson(writer, customScalarAdapters, value.budgetMin)
    writer.name("budgetMax")
    IntAdapter.nullable().present().toJson(writer, customScalarAdapters, value.budgetMax)
  }
}
