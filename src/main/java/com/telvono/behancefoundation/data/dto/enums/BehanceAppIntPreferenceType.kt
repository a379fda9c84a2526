package com.telvono.behancefoundation.data.dto.enums

/**
 * Keys of the app's preferences; a constant's name is its key (BehanceAppPreferencesManager).
 */
enum class BehanceAppIntPreferenceType {
    APP_OPEN_COUNT
}
