package com.telvono.behancefoundation.data.dto.enums

/**
 * Keys of the app's preferences; a constant's name is its key (BehanceAppPreferencesManager).
 */
enum class BehanceAppLongPreferenceType {
    LAST_PROMPTED_TO_UPDATE_TIMESTAMP,
    APP_REVIEW_LAST_PROMPTED,
    KNOWN_LAST_LOGOUT_TS,
    MESSAGE_NOTIFICATIONS_PRIMER_DATE
}
