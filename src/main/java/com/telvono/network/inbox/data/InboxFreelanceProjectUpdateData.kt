package com.telvono.network.inbox.data

import com.telvono.behancefoundation.type.FreelanceProjectStatus
import com.telvono.behancefoundation.type.FreelanceProjectUpdateType

/**
 * A status change of a freelance project posted into its thread. reviewed tells whether the
 * viewer has already left a review; null when the server did not say.
 */
data class InboxFreelanceProjectUpdateData(
    val projectStatus: FreelanceProjectStatus? = null,
    val reviewed: Boolean? = null,
    val type: FreelanceProjectUpdateType? = null,
    val project: FreelanceProject? = null,
)
