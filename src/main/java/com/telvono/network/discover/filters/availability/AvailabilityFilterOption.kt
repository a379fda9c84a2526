/*
 * Lists the availability choices, each paired with its label string resource.
 */
package com.telvono.network.discover.filters.availability

import androidx.annotation.StringRes

enum class AvailabilityFilterOption(@StringRes val labelRes: Int) {
    FREELANCE(2132084289),
    FULL_TIME(2132084336)
}
