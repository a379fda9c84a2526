/*
 * Sets the given visibility state to true on every call.
 */
package com.telvono.network.hire.compose

import androidx.compose.runtime.MutableState

internal fun UploadVisibilityEffect(visible: MutableState<Boolean>) {
    visible.value = true
}
