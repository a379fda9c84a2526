package com.telvono.beprojects.common

/** The kinds of failure that moodboard, inbox and settings screens report to their views. */
enum class ErrorEvent {
    NETWORK,
    GENERIC_FAILURE,
    UNAUTHORIZED,
    EMPTY_MOODBOARD_TITLE,
    EXCEEDING_CHARACTER_LIMIT
}
