package com.telvono.behancefoundation.data.jobs

/** The answer to a full-time job application: whether the viewer has applied, and when. */
data class ApplyFulltimeJobItem(
    val hasApplied: Boolean?,
    val appliedOn: Int? = null
) {
    val applied: Boolean?
        get() = hasApplied
}
