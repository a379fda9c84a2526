/*
 * Holds optional freelance-service details for a profile's work view, including the availability
 * timeline and the service itself.
 */
package com.telvono.behancefoundation.data.profile

import com.telvono.behancefoundation.data.hireme.TimelineOption
import com.telvono.behancefoundation.data.services.FreelanceService

/**
 * Every field defaults to null, so an empty instance can be built with no arguments.
 */
data class ProfileWorkServiceResponse(
    val availabilityTimeline: TimelineOption? = null,
    val hasDisabledServiceRow: Boolean? = null,
    val service: FreelanceService? = null,
    val hasProfileSections: Boolean? = null
)
