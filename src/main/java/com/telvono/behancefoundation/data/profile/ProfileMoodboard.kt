/*
 * Holds a moodboard's id, title and cover entries; every field is nullable.
 */
package com.telvono.behancefoundation.data.profile

import com.telvono.behancefoundation.data.project.Covers

data class ProfileMoodboard(
    val id: Int?,
    val title: String?,
    val covers: List<Covers>?
)
