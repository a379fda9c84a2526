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
    GENERAL
}
