/*
 * Picks the MoodObject subclass for each JSON element by its integer entity_type. It parses with a
 * plain Gson, which has no adapters registered, so the parse never calls back into this
 * deserializer.
 */
package com.telvono.behancefoundation.networking

import com.telvono.behancefoundation.data.moodboard.MoodObject
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Custom GSON deserializer that picks the MoodObject subtype from its entity_type
 */
class MoodObjectJSONDeserializer : JsonDeserializer<MoodObject> {
    val gson = Gson()
    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): MoodObject {
        // A non-object element or a missing entity_type throws here; any value other than 0 or 1
        // falls back to MoodProject.
        return when (json.asJsonObject.get("entity_type").asInt) {
            0 -> gson.fromJson(json, MoodObject.MoodProject::class.java)
            1 -> gson.fromJson(json, MoodObject.MoodModule::class.java)
            else -> gson.fromJson(json, MoodObject.MoodProject::class.java)
        }
    }
}
