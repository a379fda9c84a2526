package com.telvono.behancefoundation.data.moodboard

import com.google.gson.annotations.SerializedName
import com.telvono.behancefoundation.data.project.Covers
import com.telvono.behancefoundation.data.project.Module

/**
 * An item saved to a moodboard: a whole project (entity_type 0) or one module of a project
 * (entity_type 1). MoodObjectJSONDeserializer picks the kind.
 */
sealed class MoodObject {
    abstract val entityId: Int
    abstract val entityType: Int

    data class MoodProject(
        @SerializedName("entity_id") override val entityId: Int = 0,
        @SerializedName("entity_type") override val entityType: Int = 0,
        @SerializedName("name") val name: String = "",
        @SerializedName("url") val url: String = "",
        @SerializedName("covers") val covers: Covers = Covers()
    ) : MoodObject()

    data class MoodModule(
        @SerializedName("entity_id") override val entityId: Int = 0,
        @SerializedName("entity_type") override val entityType: Int = 1,
        @SerializedName("project_id") val projectId: Int = 0,
        @SerializedName("module") val module: Module = Module()
    ) : MoodObject()
}
