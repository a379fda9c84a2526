package com.telvono.network.jobs.repository

import com.telvono.behancefoundation.networking.serviceInterfaces.JobsInterface

/**
 * Holds the jobs interface passed in, and declares no members itself.
 */
class JobApplyFulltimeRepository(private val graphQlApi: JobsInterface)
