/*
 * Holds a reference to the shared NetworkCircuitBreakerProvider instance.
 */
package com.adobe.creativesdk.foundation.internal.network.util

internal class CircuitBreakerTester {

    private val nwcb = NetworkCircuitBreakerProvider.getInstance()
}
