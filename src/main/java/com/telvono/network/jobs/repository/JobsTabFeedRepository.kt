package com.telvono.network.jobs.repository

import com.telvono.behancefoundation.networking.serviceInterfaces.JobsInterface

/**
 * Holds only the given JobsInterface and declares no members.
 */
class JobsTabFeedRepository(
        private val graphQlApi: JobsInterface
)
