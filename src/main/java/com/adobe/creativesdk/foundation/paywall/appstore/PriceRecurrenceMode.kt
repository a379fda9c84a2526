package com.adobe.creativesdk.foundation.paywall.appstore

/**
 * How a price recurs:
 * INFINITE_RECURRING without a fixed end, FINITE_RECURRING a fixed number of times,
 * NON_RECURRING only once.
 */
enum class PriceRecurrenceMode {
    /**
     * Declaration order fixes ordinal(), so reordering changes ordinals and compareTo results.
     */
    INFINITE_RECURRING,
    FINITE_RECURRING,
    NON_RECURRING
}
