package com.telvono.behancefoundation.data.user

import android.content.Context

/**
 * Represents a user's name for display.
 * [value] holds either the name string ([isResourceId] = false)
 * or a string resource ID ([isResourceId] = true).
 */
data class UserName(
    val value: Any,
    val isResourceId: Boolean = false
)

/**
 * Helper function to join UserName components into a display string
 */
fun List<UserName>.joinNames(context: Context?): String {
    /**
     * Parts are joined with no separator, so any spaces must be their own components.
     */
    return this.joinToString("") {
        when {
            // Resource components need a Context and an Int value. With a null context they become
            // empty, and a non-Int value throws ClassCastException.
            it.isResourceId -> context?.getString(it.value as Int) ?: ""
            else -> it.value as String
        }
    }
}

/**
 * Get display string for a single UserName component
 */
fun UserName.toDisplayString(context: Context?): String {
    return when {
        isResourceId -> context?.getString(value as Int) ?: ""
        else -> value as String
    }
}

/**
 * The display names of the users, with ", " components between them, since joinNames adds no
 * separator.
 */
fun List<BehanceUser>.toUserNames(): List<UserName> = flatMapIndexed { i, user ->
    if (i == 0) listOf(user.getUserNameForDisplay(false)) else listOf(UserName(", "), user.getUserNameForDisplay(false))
}
