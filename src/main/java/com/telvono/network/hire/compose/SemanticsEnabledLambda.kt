/*
 * Builds semantics blocks that mark a node disabled only when enabled is false, either through the
 * disabled() helper or by setting the Disabled key directly.
 */
package com.telvono.network.hire.compose

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled

private fun semanticsEnabledLambda(enabled: Boolean): SemanticsPropertyReceiver.() -> Unit {
    return { if (!enabled) disabled() }
}

private fun semanticsFlagLambda(enabled: Boolean): SemanticsPropertyReceiver.() -> Unit {
    return { if (!enabled) this[SemanticsProperties.Disabled] = Unit }
}
