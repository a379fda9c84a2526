/*
 * Models which call-to-action button a milestone screen shows: share or message, each with a label
 * string resource, or none.
 */
package com.telvono.network.profile.ui.viewmodels

import androidx.annotation.StringRes

/**
 * Sealed class for CTA button states
 */
sealed class MilestoneCTAState {
    data class Share(@StringRes val textResId: Int) : MilestoneCTAState()
    data class Message(@StringRes val textResId: Int) : MilestoneCTAState()
    object None : MilestoneCTAState()
}
