package com.adobe.creativesdk.foundation.internal.auth.guestToken

/**
 * Handler that ignores throwables
 */
internal class ThrowableIgnorer : (Throwable) -> Unit {
    /**
     * Discards every throwable; nothing is logged or rethrown.
     */
    override fun invoke(throwable: Throwable) {
        // Intentionally ignored
    }
}
