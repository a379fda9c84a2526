/*
 * Process-wide holder of a concurrent map of EventCountCircuitBreaker objects, created lazily on
 * the first getInstance call.
 */
package com.adobe.creativesdk.foundation.internal.network.util

import java.util.concurrent.ConcurrentHashMap
import org.apache.commons.lang3.concurrent.EventCountCircuitBreaker

internal class NetworkCircuitBreakerProvider private constructor() {

    /** One breaker per host. */
    val circuitBreakers = ConcurrentHashMap<String, EventCountCircuitBreaker>()

    companion object {
        @Volatile
        private var instance: NetworkCircuitBreakerProvider? = null

        fun getInstance(): NetworkCircuitBreakerProvider {
            // Double-checked locking: the volatile field lets the fast path skip the lock, and the
            // second check stops two threads from creating separate instances.
            return instance ?: synchronized(this) {
                instance ?: NetworkCircuitBreakerProvider().also { instance = it }
            }
        }
    }
}
