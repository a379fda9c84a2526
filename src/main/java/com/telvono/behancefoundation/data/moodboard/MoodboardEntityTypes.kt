/*
 * Lists moodboard entity types, each with its lowercase entity name string.
 */
package com.telvono.behancefoundation.data.moodboard

enum class MoodboardEntityTypes(
    val entityName : String
) {
    PROJECT(
        entityName = "project"
    )
}
