/*
 * Lists four mature-content access levels, each paired with a hyphenated string id.
 */
package com.telvono.behancefoundation.data.project

enum class MatureContentAccess(val id: String) {
    RESTRICTED_AGE("restricted-age"),
    RESTRICTED_SAFE("restricted-safe"),
    LOGGED_OUT("logged-out"),
    ALLOWED("allowed")
}
