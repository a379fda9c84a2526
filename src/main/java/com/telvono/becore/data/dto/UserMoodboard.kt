package com.telvono.becore.data.dto

/**
 * One of the user's moodboards, as offered when adding an item: its name and cover, and whether
 * it already holds the item.
 */
class UserMoodboard(
    val id: Int,
    val name: String?,
    val cover: MoodboardCover?,
    var isSelected: Boolean = false
)
