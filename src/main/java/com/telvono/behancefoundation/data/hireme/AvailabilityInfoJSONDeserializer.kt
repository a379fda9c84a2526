package com.telvono.behancefoundation.data.hireme

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Custom GSON deserializer for AvailabilityInfo; a JSON array in place of the object yields the default AvailabilityInfo
 */
class AvailabilityInfoJSONDeserializer : JsonDeserializer<AvailabilityInfo> {
    val gson = Gson()

    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): AvailabilityInfo =
        if (json.isJsonArray) AvailabilityInfo() else gson.fromJson(json, AvailabilityInfo::class.java)
}
