package com.telvono.behancefoundation.data.dto.enums

/**
 * Keys of the app's preferences; a constant's name is its key (BehanceAppPreferencesManager).
 */
enum class BehanceAppStringPreferenceType {
    TUMBLR_BLOG_NAME,
    TUMBLR_USER_NAME,
    TUMBLR_PUBLISH_OPTION,
    TUMBLR_CONSUMER_TOKEN,
    TUMBLR_CONSUMER_TOKENSECRET,
    ANS_DEVICE_ID,
    APP_THEME,
    CURRENT_ENVIRONMENT,
    EPHEMERAL_URL,
    GALLERIES_SELECTED_AT_ONBOARDING,
    KNOWN_LAST_LOGOUT_REASON,
    LOGGED_IN_USER_AVATAR_URL
}
