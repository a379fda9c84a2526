/*
 * A single shared () -> Unit instance whose invocation does nothing.
 */
package com.telvono.network.profile.ui.fragments

internal object EmptyUnitAction : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
