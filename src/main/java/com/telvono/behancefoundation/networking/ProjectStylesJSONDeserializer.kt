package com.telvono.behancefoundation.networking

import com.telvono.behancefoundation.ProjectStyles
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Custom GSON deserializer for ProjectStyles: the styles JSON is handed to ProjectStyles as its jsonBody
 */
class ProjectStylesJSONDeserializer : JsonDeserializer<ProjectStyles> {
    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): ProjectStyles =
        ProjectStyles(jsonBody = if (json.isJsonObject) json.toString() else "")
}
