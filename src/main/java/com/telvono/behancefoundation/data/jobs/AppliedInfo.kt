package com.telvono.behancefoundation.data.jobs

/** The signed-in user's application to a job: its id and when it was sent (epoch seconds). */
data class AppliedInfo(
    val appliedId: Int? = null,
    val appliedAt: Long? = null
)
