package com.telvono.network.jobs.repository

import com.telvono.behancefoundation.networking.serviceInterfaces.JobsInterface

/**
 * Holds the JobsInterface and exposes it, with no other members.
 */
class JobsTabFeedRepository(
        val graphQlApi: JobsInterface
)
