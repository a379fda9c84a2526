package com.telvono.network.jobs.repository

import com.telvono.behancefoundation.networking.serviceInterfaces.JobsInterface

/**
 * Holds the JobsInterface for saved jobs and exposes it.
 */
class JobsTabSavedRepository(
    val graphQlApi: JobsInterface
) {

}
