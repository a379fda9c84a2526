package com.telvono.network.inbox.data

/**
 * A hire-me inquiry sent from a creative's profile: what the client asked for, and the status of
 * the freelance project made from it (null when the server's status is unknown here).
 */
data class InboxHireMeData(
    val budget: String? = null,
    val company: String? = null,
    val currency: String? = null,
    val location: String? = null,
    val remote: Boolean? = null,
    val isFreelance: Boolean? = null,
    val isFullTime: Boolean? = null,
    val timeline: String? = null,
    val timelineLabel: String? = null,
    val projectStatus: HireMeFreelanceProjectStatus? = null,
)
