/*
 * Routes each LiveCategory JSON object to a concrete subclass by its type string: language, tool,
 * or anything else as the default variant. The object is then parsed with a separate plain Gson
 * instance.
 */
package com.telvono.behancefoundation.data.live

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

/**
 * Deserializes a [LiveCategory] into the subclass selected by its "type" field.
 */
class LiveCategoryJSONDeserializer : JsonDeserializer<LiveCategory> {

    /**
     * Has no adapters registered, so parsing here never re-enters this deserializer and ignores
     * any adapters on the caller's Gson.
     */
    val gson = Gson()

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): LiveCategory {

        val jsonObject: JsonObject = json.asJsonObject
        // A missing type field makes get return null and this line throw; non-object input already
        // fails on the line above.
        val type = jsonObject.get("type").asString
        val isLanguage = "language"==type
        // Matching is exact and case-sensitive, for example "Language" or an unknown value falls
        // through to LiveCategoryDefault.
        when {
            isLanguage -> {
                return gson.fromJson(json, LiveCategory.LiveCategoryLanguage::class.java)
            }
            "tool"==type -> {
                return gson.fromJson(json, LiveCategory.LiveCategoryTool::class.java)
            }
            else -> {
                return gson.fromJson(json, LiveCategory.LiveCategoryDefault::class.java)
            }
        }
    }

}
