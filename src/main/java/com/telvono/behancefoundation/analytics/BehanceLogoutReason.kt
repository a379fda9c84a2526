/*
 * Defines six fixed logout reason constants; their ordinals follow this declaration order.
 */
package com.telvono.behancefoundation.analytics

enum class BehanceLogoutReason {
    SETTINGS_LOGOUT_CLICKED,
    ADOBE_LOGGED_OUT_CLEAR_LOCAL_PREFS,
    REFRESH_LOGIN_STATUS_NO_USER_DETAILS,
    ADOBE_AUTH_LOGOUT,
    OTHER,
    UNKNOWN,
}
