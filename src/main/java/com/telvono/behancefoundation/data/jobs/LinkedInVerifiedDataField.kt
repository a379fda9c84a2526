/*
 * A value with its verifiedOn number; both are nullable but have no defaults.
 */
package com.telvono.behancefoundation.data.jobs

data class LinkedInVerifiedDataField(
    val value: String?,
    val verifiedOn: Int?
)
