package com.telvono.network.jobs.repository

import com.telvono.behancefoundation.networking.serviceInterfaces.JobsInterface

/**
 * Holds the JobsInterface for saved jobs and exposes no members.
 */
class JobsTabSavedRepository(
    private val graphQlApi: JobsInterface
) {

}
