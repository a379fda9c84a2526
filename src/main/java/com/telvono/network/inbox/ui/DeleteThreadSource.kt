package com.telvono.network.inbox.ui

/**
 * Enum representing the sources that can trigger thread deletion.
 */
enum class DeleteThreadSource {
    /**
     * Declaration order fixes each constant's ordinal, so reordering changes any ordinal-based
     * value.
     */
    MESSAGE_REQUEST,
    FLAGGED_USER,
    GENERAL;

    companion object {
        /** The source stored under its name; an unknown or missing name counts as GENERAL. */
        @JvmStatic
        fun fromString(name: String?): DeleteThreadSource = values().firstOrNull { it.name == name } ?: GENERAL
    }
}
