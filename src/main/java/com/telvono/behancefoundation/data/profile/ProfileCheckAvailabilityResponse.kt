/*
 * Carries the result of an availability check: a permission flag plus any GraphQL errors returned.
 */
package com.telvono.behancefoundation.data.profile

import com.apollographql.apollo3.api.Error

data class ProfileCheckAvailabilityResponse(
    val canSetAvailability: Boolean?,
    val errors: List<Error>?,
    val hasErrors: Boolean?
)
