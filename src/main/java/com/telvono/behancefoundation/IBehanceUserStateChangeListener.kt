package com.telvono.behancefoundation

import com.telvono.behancefoundation.data.dto.enums.BehanceUserAuthenticationState

/**
 * Told by BehanceUserManager each time the user signs in or out.
 */
interface IBehanceUserStateChangeListener {
    fun onUserAuthenticationStateChanged(
        newState: BehanceUserAuthenticationState,
        oldState: BehanceUserAuthenticationState,
    )
}
