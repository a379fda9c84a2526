/*
 * Lists project privacy levels; without annotations, Gson matches the constant names exactly.
 */
package com.telvono.behancefoundation.data.project

enum class PrivacyLevel {
    PUBLIC,
    MEMBERS,
    PRIVATE,
    PORTFOLIO,
    PROSITE,
    PASSWORD,
    UNDISCOVERABLE,
    UNKNOWN
}
