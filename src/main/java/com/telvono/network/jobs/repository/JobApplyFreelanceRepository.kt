package com.telvono.network.jobs.repository

import com.telvono.behancefoundation.networking.serviceInterfaces.JobsInterface

/**
 * Holds the jobs interface that its view model calls.
 */
class JobApplyFreelanceRepository(val client: JobsInterface)
