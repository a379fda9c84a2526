/*
 * Two values for whether the user is signed in or not.
 */
package com.telvono.behancefoundation.data.dto.enums

enum class BehanceUserAuthenticationState {
    SIGNED_IN,
    NOT_SIGNED_IN
}
