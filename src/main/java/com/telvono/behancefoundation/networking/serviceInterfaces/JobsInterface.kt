/*
 * Declares job and freelance-brief operations as Apollo calls that the caller builds and then
 * executes. Most listing and management calls return ApolloCall<*>, so their data must be cast,
 * while the save, apply and detail calls carry their generated data type. Id types switch between
 * Int and Long from method to method, so callers must convert ids to match each signature.
 */
package com.telvono.behancefoundation.networking.serviceInterfaces

import com.telvono.behancefoundation.JobDetailQuery
import com.telvono.behancefoundation.ApplyToJobMutation
import com.telvono.behancefoundation.JobApplyFulltimeInfoQuery
import com.telvono.behancefoundation.CreateInboxThreadForJobMutation
import com.telvono.behancefoundation.ApplyToFreelanceBriefMutation
import com.apollographql.apollo3.ApolloCall
import com.telvono.behancefoundation.RemoveSavedFreelanceBriefMutation
import com.telvono.behancefoundation.RemoveSavedJobMutation
import com.telvono.behancefoundation.SaveFreelanceBriefMutation
import com.telvono.behancefoundation.SaveJobMutation
import com.telvono.behancefoundation.UserAvailabilityForJobsQuery
import com.telvono.behancefoundation.type.CombinedJobListingFilter
import com.telvono.behancefoundation.type.CreateFreelanceProjectParams

interface JobsInterface {
    fun createFreelanceProject(
        projectId: Int,
        createParams: CreateFreelanceProjectParams,
        cursor: String
    ): ApolloCall<*>

    fun fetchJobsPage(
        page: Int,
        pageSize: Int,
        includeDeactivated: Boolean,
        seedId: Long
    ): ApolloCall<*>

    /**
     * Takes a Long id, as fetchJobById does, while most other job methods take an Int.
     */
    fun deleteJob(
        jobId: Long,
    ): ApolloCall<*>


    fun fetchJobStats(jobId: Int): ApolloCall<*>
    fun fetchJobDetails(jobId: Int, locale: String): ApolloCall<*>
    fun fetchJobApplicants(
        jobId: Int,
        sortBy: String,
        cursor: String
    ): ApolloCall<*>

    fun fetchJobApplications(jobId: Int): ApolloCall<*>
    fun withdrawJobApplication(jobApplicationId: Int): ApolloCall<*>
    fun closeJob(jobId: Int): ApolloCall<*>
    fun fetchJobListing(jobId: Int): ApolloCall<*>
    fun publishJob(jobId: Int): ApolloCall<*>
    fun fetchJobById(jobId: Long): ApolloCall<*>
    fun searchJobs(
        query: Int,
        filters: CombinedJobListingFilter,
        cursor: String
    ): ApolloCall<*>

    /**
     * Takes the user id as a Long, as getJobApplyFulltimeInfo does.
     */
    fun fetchUserAvailability(userId: Long): ApolloCall<UserAvailabilityForJobsQuery.Data>
    /**
     * These two calls form a pair on one brief id, as removeJob and saveJob do for jobs;
     * removeJob's return type is the saved-job removal mutation.
     */
    fun removeFreelanceBriefSave(briefId: Int): ApolloCall<RemoveSavedFreelanceBriefMutation.Data>
    fun saveFreelanceBriefSave(briefId: Int): ApolloCall<SaveFreelanceBriefMutation.Data>
    fun removeJob(jobId: Int): ApolloCall<RemoveSavedJobMutation.Data>
    fun saveJob(jobId: Int): ApolloCall<SaveJobMutation.Data>

    /** A full-time job or a freelance brief (the other id is 0), with what the viewer may do with it. */
    fun getJobDetail(fullTimeJobId: Int, freelanceJobId: Int, isFreelanceBrief: Boolean, userId: Long): ApolloCall<JobDetailQuery.Data>
    fun applyToJob(jobId: Int, message: String): ApolloCall<ApplyToJobMutation.Data>
    fun getJobApplyFulltimeInfo(userId: Long): ApolloCall<JobApplyFulltimeInfoQuery.Data>
    fun createInboxThreadForJob(briefId: Int, recipient: String, message: String): ApolloCall<CreateInboxThreadForJobMutation.Data>
    /**
     * Reuses createFreelanceProject's CreateFreelanceProjectParams type for the proposal, and
     * message is nullable.
     */
    fun applyToFreelanceBrief(briefId: Int, proposal: CreateFreelanceProjectParams, message: String?): ApolloCall<ApplyToFreelanceBriefMutation.Data>
}
