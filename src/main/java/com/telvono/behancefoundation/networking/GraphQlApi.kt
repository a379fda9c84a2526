package com.telvono.behancefoundation.networking

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.telvono.behancefoundation.AppliedCombinedJobListingsQuery
import com.telvono.behancefoundation.ArchiveInboxThreadsMutation
import com.telvono.behancefoundation.CombinedJobListingsQuery
import com.telvono.behancefoundation.CreateFreelanceBriefMutation
import com.telvono.behancefoundation.CreateFreelanceProjectMutation
import com.telvono.behancefoundation.CreateInboxMessageMutation
import com.telvono.behancefoundation.DeleteInboxThreadsMutation
import com.telvono.behancefoundation.EditFreelanceBriefMutation
import com.telvono.behancefoundation.FetchInboxQuery
import com.telvono.behancefoundation.MarkProjectsAsViewedMutation
import com.telvono.behancefoundation.FollowingFeedQuery
import com.telvono.behancefoundation.ForYouFeedQuery
import com.telvono.behancefoundation.FetchOlderMessagesQuery
import com.telvono.behancefoundation.FetchRecentThreadsQuery
import com.telvono.behancefoundation.FetchThreadQuery
import com.telvono.behancefoundation.JobDetailQuery
import com.telvono.behancefoundation.MarkInboxThreadsAsReadMutation
import com.telvono.behancefoundation.MoveThreadsMutation
import com.telvono.behancefoundation.RemoveSavedJobMutation
import com.telvono.behancefoundation.ReviewFreelanceProjectMutation
import com.telvono.behancefoundation.SavedCombinedJobListingsQuery
import com.telvono.behancefoundation.SearchInboxMessageQuery
import com.telvono.behancefoundation.UnarchiveInboxThreadsMutation
import com.telvono.behancefoundation.UserProfileDataQuery
import com.telvono.behancefoundation.VerifyProjectPasswordQuery
import com.telvono.behancefoundation.ViewerFreelanceBriefsQuery
import com.telvono.behancefoundation.ViewerPaymentSettingsQuery
import com.telvono.behancefoundation.ViewerPaymentsInvoiceQuery
import com.telvono.behancefoundation.networking.serviceInterfaces.ImmersiveFeedInterface
import com.telvono.behancefoundation.networking.serviceInterfaces.InboxInterface
import com.telvono.behancefoundation.networking.serviceInterfaces.JobsInterface
import com.telvono.behancefoundation.networking.serviceInterfaces.PaymentsInterface
import com.telvono.behancefoundation.networking.serviceInterfaces.ProfileInterface
import com.telvono.behancefoundation.networking.serviceInterfaces.SearchInterface
import com.telvono.behancefoundation.networking.serviceInterfaces.UserInterface
import com.telvono.behancefoundation.type.AvailabilityTimelineOption
import com.telvono.behancefoundation.type.CombinedJobListingFilter
import com.telvono.behancefoundation.type.CreateFreelanceProjectParams
import com.telvono.behancefoundation.type.CreateInboxFileAttachmentParams
import com.telvono.behancefoundation.type.FreelanceBriefStatus
import com.telvono.behancefoundation.type.FreelanceProjectReviewRecommendation
import com.telvono.behancefoundation.type.ForYouFeedItemEntityType
import com.telvono.behancefoundation.type.ForYouFeedSeenEntity
import com.telvono.behancefoundation.type.FreelanceProjectReviewRecommendationReason
import com.telvono.behancefoundation.type.InboxBoxLocationType
import com.telvono.behancefoundation.type.SearchResultFilter
import com.telvono.behancefoundation.type.SearchType

/**
 * The app's GraphQL service: each call builds its operation and hands it to the Apollo client that
 * ApolloGraphQlClient set up; the caller executes it or collects its flow.
 */
class GraphQlApi : InboxInterface, JobsInterface, PaymentsInterface, UserInterface, ProfileInterface, ImmersiveFeedInterface,
    SearchInterface {

    private val client: ApolloClient
        get() = ApolloGraphQlClient.client

    override fun fetchInbox(userId: String, isSnoozed: Boolean, boxId: InboxBoxLocationType?, includeStats: Boolean) =
        client.query(
            FetchInboxQuery(
                archive = isSnoozed,
                boxLocation = Optional.presentIfNotNull(boxId),
                includeFlagged = Optional.Present(includeStats),
            )
        )

    override fun fetchInboxSummary() = client.query(FetchRecentThreadsQuery())

    override fun fetchThread(threadId: String) = client.query(FetchThreadQuery(threadId = threadId))

    override fun fetchThreadMessages(threadId: String) = client.query(FetchOlderMessagesQuery(threadID = threadId))

    override fun sendInboxMessage(threadId: Int, subject: String, body: String) =
        client.mutation(CreateInboxMessageMutation(message = body, threadId = threadId.toString()))

    override fun markThreadsRead(threadIds: List<String>) = client.mutation(MarkInboxThreadsAsReadMutation(threadIds))

    override fun markThreadsUnread(threadIds: List<String>): ApolloCall<*> = unsupported("markThreadsUnread")

    override fun moveThreads(boxId: String, threadIds: List<String>) =
        client.mutation(MoveThreadsMutation(InboxBoxLocationType.safeValueOf(boxId), threadIds))

    override fun archiveThread(threadId: String, boxId: String) =
        client.mutation(ArchiveInboxThreadsMutation(listOf(threadId)))

    override fun unarchiveThread(threadId: String, boxId: String) =
        client.mutation(UnarchiveInboxThreadsMutation(listOf(threadId)))

    override fun reportThread(threadId: String, message: String): ApolloCall<*> = unsupported("reportThread")

    override fun deleteThatread(threadId: String) = client.mutation(DeleteInboxThreadsMutation(listOf(threadId)))

    override fun deleteThreads(threadIds: List<String>) = client.mutation(DeleteInboxThreadsMutation(threadIds))

    override fun restoreThreads(threadIds: List<String>) = client.mutation(UnarchiveInboxThreadsMutation(threadIds))

    override fun muteThread(threadId: String, until: String): ApolloCall<*> = unsupported("muteThread")

    override fun searchInboxMessages(query: Optional<*>, boxId: Optional<*>, limit: Int, cursor: Optional<*>, messageType: SearchType) =
        search(query, boxId, limit, cursor, messageType)

    override fun searchInboxThreads(query: Optional<*>, boxId: Optional<*>, limit: Int, cursor: Optional<*>, messageType: SearchType) =
        search(query, boxId, limit, cursor, messageType)

    fun searchInboxThreadsWithDefaults(queryText: Optional<Any?>, filter: Optional<SearchResultFilter?>, maxResults: Int) =
        search(queryText, filter, maxResults, Optional.Absent, SearchType.INBOX_THREAD)

    @Suppress("UNCHECKED_CAST")
    private fun search(query: Optional<*>, filter: Optional<*>, limit: Int, cursor: Optional<*>, type: SearchType) =
        client.query(
            SearchInboxMessageQuery(
                query = query as Optional<Any?>,
                filter = filter as Optional<SearchResultFilter?>,
                type = type,
                first = limit.toLong(),
                after = cursor as Optional<String?>,
            )
        )

    override fun createFreelanceProject(projectId: Int, createParams: CreateFreelanceProjectParams, cursor: String) =
        client.mutation(CreateFreelanceProjectMutation(params = createParams, threadId = Optional.Present(projectId.toLong())))

    override fun fetchJobsPage(page: Int, pageSize: Int, includeDeactivated: Boolean, seedId: Long) =
        client.query(CombinedJobListingsQuery(first = Optional.Present(pageSize.toLong()), page = Optional.Present(page.toLong())))

    override fun deleteJob(jobId: Long) = client.mutation(RemoveSavedJobMutation(jobId))

    /** The viewer's applied jobs, one page. */
    override fun fetchJobStats(jobId: Int) =
        client.query(AppliedCombinedJobListingsQuery(page = Optional.Present(jobId.toLong())))

    override fun fetchJobDetails(jobId: Int, locale: String) = fetchJobById(jobId.toLong())

    override fun fetchJobApplicants(jobId: Int, sortBy: String, cursor: String): ApolloCall<*> = unsupported("fetchJobApplicants")

    /** The viewer's saved jobs, one page. */
    override fun fetchJobApplications(jobId: Int) =
        client.query(SavedCombinedJobListingsQuery(page = Optional.Present(jobId.toLong())))

    override fun withdrawJobApplication(jobApplicationId: Int): ApolloCall<*> = unsupported("withdrawJobApplication")

    override fun closeJob(jobId: Int): ApolloCall<*> = unsupported("closeJob")

    override fun fetchJobListing(jobId: Int) = fetchJobById(jobId.toLong())

    override fun publishJob(jobId: Int): ApolloCall<*> = unsupported("publishJob")

    override fun fetchJobById(jobId: Long) =
        client.query(JobDetailQuery(fullTimeJobId = jobId, freelanceJobId = jobId, isFreelanceBrief = false, id = jobId))

    override fun searchJobs(query: Int, filters: CombinedJobListingFilter, cursor: String) =
        client.query(
            CombinedJobListingsQuery(
                page = Optional.Present(query.toLong()),
                filter = Optional.Present(filters),
                sort = Optional.Present(cursor),
            )
        )

    override fun fetchPaymentHistory(projectId: Int) = client.query(ViewerPaymentsInvoiceQuery(projectId.toLong()))

    override fun fetchPayoutStatus(projectId: Int) = client.query(ViewerPaymentSettingsQuery())

    override fun fetchPaymentMethods(projectId: Int) = client.query(ViewerPaymentSettingsQuery())

    override fun submitProjectReview(
        projectId: Int,
        title: String,
        rating: FreelanceProjectReviewRecommendation,
        ratingReason: FreelanceProjectReviewRecommendationReason,
        review: String,
    ) = client.mutation(
        ReviewFreelanceProjectMutation(
            id = projectId.toLong(),
            review = Optional.Present(review),
            recommendation = Optional.Present(rating),
            recommendationReason = Optional.Present(ratingReason),
        )
    )

    override fun fetchUserProfileData() = client.query(UserProfileDataQuery())

    fun viewerFreelanceBriefs(statuses: List<FreelanceBriefStatus>) =
        client.query(ViewerFreelanceBriefsQuery(statuses = Optional.Present(statuses)))

    fun verifyProjectPassword(id: Int, password: String) =
        client.query(VerifyProjectPasswordQuery(id = id, password = Optional.Present(password)))

    fun createBrief(
        title: String,
        description: String,
        minBudget: Long,
        maxBudget: Long?,
        country: String?,
        isoCode: String?,
        fieldIds: List<Long>,
        attachments: List<CreateInboxFileAttachmentParams>,
        availabilityTimelineOption: AvailabilityTimelineOption,
    ) = client.mutation(
        CreateFreelanceBriefMutation(
            title = title,
            description = description,
            budgetMin = minBudget,
            budgetMax = Optional.presentIfNotNull(maxBudget),
            categories = fieldIds,
            fileAttachments = Optional.Present(attachments),
            timeline = availabilityTimelineOption,
            allowApplications = true,
        )
    )

    fun editBrief(
        briefId: Long,
        title: String,
        description: String,
        budgetMin: Long,
        budgetMax: Long?,
        company: String?,
        companyUrl: String?,
        categories: List<Long>,
        timeline: AvailabilityTimelineOption,
        allowApplications: Boolean,
    ) = client.mutation(
        EditFreelanceBriefMutation(
            briefId = briefId,
            title = title,
            description = description,
            budgetMin = budgetMin,
            budgetMax = Optional.presentIfNotNull(budgetMax),
            company = Optional.presentIfNotNull(company),
            companyUrl = Optional.presentIfNotNull(companyUrl),
            categories = categories,
            timeline = timeline,
            allowApplications = allowApplications,
        )
    )

    override fun getForYouFeed(count: Long, excludeProjectIds: List<Long>) =
        client.query(ForYouFeedQuery(count = count, excludeProjectIds = excludeProjectIds)).toFlow()

    override fun getFollowingFeed(after: String?, count: Long) =
        client.query(FollowingFeedQuery(after = Optional.presentIfNotNull(after), count = count)).toFlow()

    /** Records the projects as seen in the For You feed; the names are for the caller's log only. */
    override fun markProjectsAsViewed(projectIds: List<Int>, projectNames: List<String>) =
        client.mutation(
            MarkProjectsAsViewedMutation(projectIds.map { ForYouFeedSeenEntity(entityType = ForYouFeedItemEntityType.PROJECT, entityId = it) })
        ).toFlow()

    /** The service interfaces declare this call, but the client holds no operation for it. */
    private fun unsupported(name: String): Nothing =
        throw UnsupportedOperationException("$name: no GraphQL operation in this client")
}
