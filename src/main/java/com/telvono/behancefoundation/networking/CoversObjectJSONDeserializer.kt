package com.telvono.behancefoundation.networking

import com.telvono.behancefoundation.data.project.Covers
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Custom GSON deserializer for the Covers object; a JSON array in place of the object yields empty Covers
 */
class CoversObjectJSONDeserializer : JsonDeserializer<Covers> {
    /**
     * A plain Gson with no adapters registered, so delegating to it does not recurse into this
     * deserializer.
     */
    val gson = Gson()
    /**
     * An array such as [] where an object is expected would make Gson throw; it maps to a default
     * Covers instead.
     */
    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): Covers {
        if(json.isJsonArray) {
            return Covers()
        } else {
            //NOTE: GSON can deserialize Covers starting with JsonObject
            return gson.fromJson(json, Covers::class.java)
        }
    }
}
