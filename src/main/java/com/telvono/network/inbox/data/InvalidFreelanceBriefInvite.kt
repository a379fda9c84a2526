package com.telvono.network.inbox.data

/** An invite to a brief that can no longer be answered, with what is left of the brief. */
data class InvalidFreelanceBriefInvite(
    val title: String = "",
    val description: String = "",
    val minBudget: Int = 0,
    val maxBudget: Int = 0,
    /** When the brief was created, in seconds; 0 when the brief is gone. */
    val createdOn: Int = 0,
)
