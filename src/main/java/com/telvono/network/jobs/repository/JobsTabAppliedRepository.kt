package com.telvono.network.jobs.repository

import com.telvono.behancefoundation.networking.serviceInterfaces.JobsInterface

/**
 * Holds the JobsInterface and declares no members of its own.
 */
class JobsTabAppliedRepository(val graphQlApi: JobsInterface)
