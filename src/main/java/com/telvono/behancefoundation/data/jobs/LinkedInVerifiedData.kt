/*
 * A verification flag plus three separately verified fields, all nullable and without defaults.
 */
package com.telvono.behancefoundation.data.jobs

data class LinkedInVerifiedData(
    val isVerified: Boolean?,
    val name: LinkedInVerifiedDataField?,
    val company: LinkedInVerifiedDataField?,
    val jobTitle: LinkedInVerifiedDataField?
)
