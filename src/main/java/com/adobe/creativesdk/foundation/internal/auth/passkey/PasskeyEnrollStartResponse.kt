/*
 * Holds what starting passkey enrollment returns: the options JSON and an ivt string.
 */
package com.adobe.creativesdk.foundation.internal.auth.passkey

data class PasskeyEnrollStartResponse(
    @JvmField val optionsJson: String,
    @JvmField val ivt: String,
)
