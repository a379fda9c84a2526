/*
 * Turns the app's inbox, jobs, payments, profile, feed, search and hire-me calls into Apollo
 * operations by mapping Kotlin arguments onto the generated operation variables. Nullable
 * arguments are mostly wrapped with Optional.presentIfNotNull, so a null leaves the variable
 * absent from the request, while Optional.Present always sends the value. Most methods return the
 * unexecuted ApolloCall. The feed and profile calls return flows from toFlow, and the profile
 * calls also map each response into the app's own data classes while keeping its errors. The class
 * keeps no state of its own.
 */
package com.telvono.behancefoundation.networking

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.telvono.behancefoundation.AppliedCombinedJobListingsQuery
import com.telvono.behancefoundation.GetProfileAppreciatedProjectsQuery
import com.telvono.behancefoundation.GetProfileVideosQuery
import com.telvono.behancefoundation.GetProfileWorkProjectsQuery
import com.telvono.behancefoundation.ProfileMoodboardsQuery
import com.telvono.behancefoundation.data.PageInfo
import com.telvono.behancefoundation.data.hireme.TimelineOption
import com.telvono.behancefoundation.data.profile.ProfileMoodboard
import com.telvono.behancefoundation.data.profile.ProfileMoodboardsResponse
import com.telvono.behancefoundation.data.profile.ProfileProjectsResponse
import com.telvono.behancefoundation.data.profile.ProfileSections
import com.telvono.behancefoundation.data.profile.ProfileVideo
import com.telvono.behancefoundation.data.profile.ProfileVideoResponse
import com.telvono.behancefoundation.data.profile.ProfileWorkProjectsResponse
import com.telvono.behancefoundation.data.profile.ProfileWorkServiceResponse
import com.telvono.behancefoundation.data.project.Covers
import com.telvono.behancefoundation.data.project.Feature
import com.telvono.behancefoundation.data.project.Project
import com.telvono.behancefoundation.data.project.ProjectColor
import com.telvono.behancefoundation.data.project.Ribbon
import com.telvono.behancefoundation.data.project.Site
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.data.user.Images
import com.telvono.behancefoundation.networking.mappers.toFreelanceService
import com.telvono.behancefoundation.type.LivestreamQueryableStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.telvono.behancefoundation.CancelFreelanceProjectMutation
import com.telvono.behancefoundation.CreateUploadUrlMutation
import com.telvono.behancefoundation.DeclineFreelancePaymentMutation
import com.telvono.behancefoundation.DeclineFreelanceProjectProposalMutation
import com.telvono.behancefoundation.FetchMessagesByIdQuery
import com.telvono.behancefoundation.FetchNewerMessagesQuery
import com.telvono.behancefoundation.FreelanceBriefAttachmentDownloadUrlQuery
import com.telvono.behancefoundation.GetViewerGatekeepersQuery
import com.telvono.behancefoundation.FreelanceServicesSearchQuery
import com.telvono.behancefoundation.HireCreativesSearchQuery
import com.telvono.behancefoundation.type.FreelanceServiceSearchFilter
import com.telvono.behancefoundation.ImageSearchQuery
import com.telvono.behancefoundation.MoodboardSearchQuery
import com.telvono.behancefoundation.PeopleSearchQuery
import com.telvono.behancefoundation.ProjectSearchQuery
import com.telvono.behancefoundation.SaveFreelanceBriefMutation
import com.telvono.behancefoundation.SaveJobMutation
import com.telvono.behancefoundation.SaveSearchProjectImpressionMutation
import com.telvono.behancefoundation.RemoveSavedFreelanceBriefMutation
import com.telvono.behancefoundation.SourceFileInitializeBlockUploadMutation
import com.telvono.behancefoundation.UserAvailabilityForJobsQuery
import com.telvono.behancefoundation.type.FileUploadPrefix
import com.telvono.behancefoundation.type.InitializeBlockUploadParams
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
import com.telvono.behancefoundation.ServicesQuery
import com.telvono.behancefoundation.SendServiceInquiryMutation
import com.telvono.behancefoundation.type.FreelanceServiceInquiryParams
import com.telvono.behancefoundation.ApplyToJobMutation
import com.telvono.behancefoundation.ApplyToFreelanceBriefMutation
import com.telvono.behancefoundation.JobApplyFulltimeInfoQuery
import com.telvono.behancefoundation.CreateInboxThreadForJobMutation
import com.telvono.behancefoundation.type.FreelanceBriefQuestionParams
import com.telvono.behancefoundation.BasicMoodboardInfoQuery
import com.telvono.behancefoundation.CreateInboxThreadWithHireMeDataMutation
import com.telvono.behancefoundation.data.hireme.InquiryInfo
import com.telvono.behancefoundation.networking.serviceInterfaces.HireMeInterface
import com.telvono.behancefoundation.type.CreateInboxHireMeDataParams
import com.telvono.behancefoundation.type.InboxHireMeType
import com.telvono.behancefoundation.ProjectVisibilityQuery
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
    SearchInterface, HireMeInterface {

    /**
     * A getter, not a stored field: each access reads ApolloGraphQlClient.client again, so every
     * call uses whatever client that property holds at the moment of the call.
     */
    private val client: ApolloClient
        get() = ApolloGraphQlClient.client

    /**
     * isSnoozed fills the archive flag. A null boxId is left absent instead of being sent as null.
     * includeStats is always sent as includeFlagged, false included.
     */
    override fun fetchInbox(userId: String, isSnoozed: Boolean, boxId: InboxBoxLocationType?, includeStats: Boolean) =
        client.query(
            FetchInboxQuery(
                archive = isSnoozed,
                boxLocation = Optional.presentIfNotNull(boxId),
                includeFlagged = Optional.Present(includeStats),
            )
        )

    override fun fetchInboxSummary() = client.query(FetchRecentThreadsQuery())

    /**
     * Builds the same FetchThreadQuery as getMessagesByThreadId, so both return equal calls for
     * the same id.
     */
    override fun fetchThread(threadId: String) = client.query(FetchThreadQuery(threadId = threadId))

    /**
     * Passes only the thread id, so after keeps the query's default instead of a cursor;
     * fetchOlderMessages is the form that takes a cursor.
     */
    override fun fetchThreadMessages(threadId: String) = client.query(FetchOlderMessagesQuery(threadID = threadId))

    /**
     * The mutation takes the thread id as a String, so the Int is converted with toString; for
     * example, 42 becomes "42".
     */
    override fun sendInboxMessage(threadId: Int, subject: String, body: String) =
        client.mutation(CreateInboxMessageMutation(message = body, threadId = threadId.toString()))

    /**
     * All ids go into one mutation; an empty list still builds a call.
     */
    override fun markThreadsRead(threadIds: List<String>) = client.mutation(MarkInboxThreadsAsReadMutation(threadIds))

    /**
     * Throws UnsupportedOperationException as soon as it is called, through unsupported. That
     * function's Nothing type lets it stand in for the declared ApolloCall<*>, so callers get an
     * exception, never a call.
     */
    override fun markThreadsUnread(threadIds: List<String>): ApolloCall<*> = unsupported("markThreadsUnread")

    /**
     * boxId becomes the enum through safeValueOf. Apollo's generated enums answer a string that
     * matches no raw value with their unknown case instead of throwing, so only an exact raw value
     * selects a real box.
     */
    override fun moveThreads(boxId: String, threadIds: List<String>) =
        client.mutation(MoveThreadsMutation(InboxBoxLocationType.safeValueOf(boxId), threadIds))

    /**
     * The single id is wrapped in a one-item list because the mutation takes a list of threads.
     */
    override fun archiveThread(threadId: String, boxId: String) =
        client.mutation(ArchiveInboxThreadsMutation(listOf(threadId)))

    /**
     * Uses the same one-item wrapping as archiveThread, for the unarchive mutation.
     */
    override fun unarchiveThread(threadId: String, boxId: String) =
        client.mutation(UnarchiveInboxThreadsMutation(listOf(threadId)))

    /**
     * Throws at call time through unsupported, like markThreadsUnread.
     */
    override fun reportThread(threadId: String, message: String): ApolloCall<*> = unsupported("reportThread")

    /**
     * deleteThatread and deleteThreads build the same mutation; this one wraps its single id in a
     * list.
     */
    override fun deleteThatread(threadId: String) = client.mutation(DeleteInboxThreadsMutation(listOf(threadId)))

    override fun deleteThreads(threadIds: List<String>) = client.mutation(DeleteInboxThreadsMutation(threadIds))

    /**
     * Restoring uses the unarchive mutation, the same one that unArchiveThreads and
     * unarchiveThread build.
     */
    override fun restoreThreads(threadIds: List<String>) = client.mutation(UnarchiveInboxThreadsMutation(threadIds))

    /**
     * Throws UnsupportedOperationException when called, through unsupported.
     */
    override fun muteThread(threadId: String, until: String): ApolloCall<*> = unsupported("muteThread")

    /**
     * Forwards to search unchanged. The text, filter and cursor must already be Optionals holding
     * the types search casts them to.
     */
    override fun searchInboxMessages(queryText: Optional<*>, filter: Optional<*>, pageSize: Int, startCursor: Optional<*>, type: SearchType) =
        search(queryText, filter, pageSize, startCursor, type)

    /**
     * Same as searchInboxMessages under other parameter names; boxId is sent in the filter slot.
     */
    override fun searchInboxThreads(query: Optional<*>, boxId: Optional<*>, limit: Int, cursor: Optional<*>, messageType: SearchType) =
        search(query, boxId, limit, cursor, messageType)

    /**
     * Fixes the search type to INBOX_THREAD, so callers pass only the text, filter, page size and
     * cursor.
     */
    override fun searchInboxThreadsWithDefaults(queryText: Optional<*>, filter: Optional<*>, maxResults: Int, startCursor: Optional<*>) =
        search(queryText, filter, maxResults, startCursor, SearchType.INBOX_THREAD)

    /**
     * The bulk forms of archiveThread and unarchiveThread send the caller's list as given.
     */
    override fun archiveThreads(threadIds: List<String>) = client.mutation(ArchiveInboxThreadsMutation(threadIds))

    override fun unArchiveThreads(threadIds: List<String>) = client.mutation(UnarchiveInboxThreadsMutation(threadIds))

    /**
     * A null cursor and an empty one both become an absent paginationToken. "" turns into null
     * through ifEmpty, and presentIfNotNull then leaves it out, while "abc" is sent as
     * Present("abc"). The other arguments follow fetchInbox.
     */
    override fun fetchInboxThreads(cursor: String?, isArchive: Boolean, box: InboxBoxLocationType?, includeStats: Boolean) =
        client.query(
            FetchInboxQuery(
                paginationToken = Optional.presentIfNotNull(cursor?.ifEmpty { null }),
                archive = isArchive,
                boxLocation = Optional.presentIfNotNull(box),
                includeFlagged = Optional.Present(includeStats),
            )
        )

    /**
     * Same FetchThreadQuery as fetchThread.
     */
    override fun getMessagesByThreadId(threadId: String) = client.query(FetchThreadQuery(threadId = threadId))

    /**
     * Both ids are required and go straight into FetchMessagesByIdQuery.
     */
    override fun getMessagesByMessageId(threadId: String, messageId: String) =
        client.query(FetchMessagesByIdQuery(threadId = threadId, messageId = messageId))

    /**
     * The cursor goes into after, with the same empty-to-absent rule as fetchInboxThreads.
     */
    override fun fetchOlderMessages(threadId: String, cursor: String?) =
        client.query(FetchOlderMessagesQuery(threadID = threadId, after = Optional.presentIfNotNull(cursor?.ifEmpty { null })))

    /**
     * Mirrors fetchOlderMessages but sends the cursor as before instead of after, under the same
     * empty-to-absent rule.
     */
    override fun fetchNewerMessages(threadId: String, cursor: String?) =
        client.query(FetchNewerMessagesQuery(threadID = threadId, before = Optional.presentIfNotNull(cursor?.ifEmpty { null })))

    /**
     * The asset id is the query's only argument and is passed positionally.
     */
    override fun getBriefAttachmentDownloadUrl(assetId: String) = client.query(FreelanceBriefAttachmentDownloadUrlQuery(assetId))

    /**
     * Declared without override, so no interface of this class declares it, and callers need a
     * GraphQlApi reference. params goes into the mutation whole.
     */
    fun initializeBlockUpload(params: InitializeBlockUploadParams) =
        client.mutation(SourceFileInitializeBlockUploadMutation(initializeBlockUploadParams = params))

    /**
     * Also outside the interfaces; fileName and prefix become the mutation's fileName and
     * filePrefix.
     */
    fun createUploadUrl(fileName: String, prefix: FileUploadPrefix) =
        client.mutation(CreateUploadUrlMutation(fileName = fileName, filePrefix = prefix))

    /**
     * Backs the three inbox search methods. Because Optional's type argument is erased at runtime,
     * these casts are unchecked. Callers must therefore supply a SearchResultFilter filter and a
     * String cursor themselves. limit is widened to Long for first; for example, 20 becomes 20L.
     */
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

    /**
     * projectId, widened to Long, is always sent as threadId; createParams goes through unchanged.
     */
    override fun createFreelanceProject(projectId: Int, createParams: CreateFreelanceProjectParams, cursor: String) =
        client.mutation(CreateFreelanceProjectMutation(params = createParams, threadId = Optional.Present(projectId.toLong())))

    /**
     * page and pageSize are both always sent, widened to Long, as page and first.
     */
    override fun fetchJobsPage(page: Int, pageSize: Int, includeDeactivated: Boolean, seedId: Long) =
        client.query(CombinedJobListingsQuery(first = Optional.Present(pageSize.toLong()), page = Optional.Present(page.toLong())))

    /**
     * Takes a Long and sends it unchanged; removeJob builds the same mutation from an Int.
     */
    override fun deleteJob(jobId: Long) = client.mutation(RemoveSavedJobMutation(jobId))

    /** The viewer's applied jobs, one page. */
    override fun fetchJobStats(jobId: Int) =
        client.query(AppliedCombinedJobListingsQuery(page = Optional.Present(jobId.toLong())))

    /**
     * Delegates to fetchJobById after widening the id to Long.
     */
    override fun fetchJobDetails(jobId: Int, locale: String) = fetchJobById(jobId.toLong())

    /**
     * Throws through unsupported at call time instead of returning a call.
     */
    override fun fetchJobApplicants(jobId: Int, sortBy: String, cursor: String): ApolloCall<*> = unsupported("fetchJobApplicants")

    /** The viewer's saved jobs, one page. */
    override fun fetchJobApplications(jobId: Int) =
        client.query(SavedCombinedJobListingsQuery(page = Optional.Present(jobId.toLong())))

    override fun withdrawJobApplication(jobApplicationId: Int): ApolloCall<*> = unsupported("withdrawJobApplication")

    override fun closeJob(jobId: Int): ApolloCall<*> = unsupported("closeJob")

    /**
     * Same delegation as fetchJobDetails.
     */
    override fun fetchJobListing(jobId: Int) = fetchJobById(jobId.toLong())

    override fun publishJob(jobId: Int): ApolloCall<*> = unsupported("publishJob")

    /**
     * The one id fills fullTimeJobId, freelanceJobId and id, and isFreelanceBrief is false.
     * getJobDetail is the form that sets each id and the flag separately.
     */
    override fun fetchJobById(jobId: Long) =
        client.query(JobDetailQuery(fullTimeJobId = jobId, freelanceJobId = jobId, isFreelanceBrief = false, id = jobId))

    /**
     * filters and cursor are always present. The Int query is widened and sent as page, and cursor
     * is sent as sort.
     */
    override fun searchJobs(query: Int, filters: CombinedJobListingFilter, cursor: String) =
        client.query(
            CombinedJobListingsQuery(
                page = Optional.Present(query.toLong()),
                filter = Optional.Present(filters),
                sort = Optional.Present(cursor),
            )
        )

    /**
     * projectId is widened to Long and passed positionally as the query's only argument.
     */
    override fun fetchPaymentHistory(projectId: Int) = client.query(ViewerPaymentsInvoiceQuery(projectId.toLong()))

    /**
     * fetchPayoutStatus and fetchPaymentMethods build the same argument-free
     * ViewerPaymentSettingsQuery.
     */
    override fun fetchPayoutStatus(projectId: Int) = client.query(ViewerPaymentSettingsQuery())

    override fun fetchPaymentMethods(projectId: Int) = client.query(ViewerPaymentSettingsQuery())

    /**
     * Every optional field is sent as Present, so an empty review goes out as "" instead of being
     * left out. title is sent as recommendationOther.
     */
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
            recommendationOther = Optional.Present(title),
        )
    )

    /**
     * The id is widened to Long here, while the two decline mutations below take it as an Int.
     */
    override fun cancelFreelanceProjectProposal(id: Int) = client.mutation(CancelFreelanceProjectMutation(id.toLong()))

    override fun declineFreelancePayment(id: Int, message: String) =
        client.mutation(DeclineFreelancePaymentMutation(id = id, message = message))

    /**
     * Same shape as declineFreelancePayment: id and message go through unchanged.
     */
    override fun declineFreelanceProjectProposal(id: Int, message: String) =
        client.mutation(DeclineFreelanceProjectProposalMutation(id = id, message = message))

    override fun fetchUserProfileData() = client.query(UserProfileDataQuery())

    override fun getViewerGatekeepers() = client.query(GetViewerGatekeepersQuery())

    /**
     * userId is always sent, wrapped in Present, as the query's id.
     */
    override fun fetchUserAvailability(userId: Long) = client.query(UserAvailabilityForJobsQuery(id = Optional.Present(userId)))

    /**
     * Brief ids are widened to Long for both the remove and save mutations.
     */
    override fun removeFreelanceBriefSave(briefId: Int) = client.mutation(RemoveSavedFreelanceBriefMutation(briefId.toLong()))

    override fun saveFreelanceBriefSave(briefId: Int) = client.mutation(SaveFreelanceBriefMutation(briefId.toLong()))

    /**
     * Job ids are widened to Long; saveJob below does the same for the save mutation.
     */
    override fun removeJob(jobId: Int) = client.mutation(RemoveSavedJobMutation(jobId.toLong()))

    override fun saveJob(jobId: Int) = client.mutation(SaveJobMutation(jobId.toLong()))

    /**
     * Each of the four searches here sets its own fixed SearchType and always sends the query and
     * filter. after is left absent only when it is null, so unlike the inbox cursors, an empty
     * string is sent as a present empty cursor.
     */
    override fun searchProjects(query: String, filter: SearchResultFilter, first: Long, after: String?) =
        client.query(ProjectSearchQuery(Optional.present(query), SearchType.PROJECT, Optional.present(filter), first, Optional.presentIfNotNull(after)))

    override fun searchMoodboards(query: String, filter: SearchResultFilter, first: Long, after: String?) =
        client.query(MoodboardSearchQuery(Optional.present(query), SearchType.MOODBOARD, Optional.present(filter), first, Optional.presentIfNotNull(after)))

    /**
     * USER is also the type searchHireCreatives sends, with a different query document.
     */
    override fun searchPeople(query: String, filter: SearchResultFilter, first: Long, after: String?) =
        client.query(PeopleSearchQuery(Optional.present(query), SearchType.USER, Optional.present(filter), first, Optional.presentIfNotNull(after)))

    override fun searchImages(query: String, filter: SearchResultFilter, first: Long, after: String?) =
        client.query(ImageSearchQuery(Optional.present(query), SearchType.IMAGE, Optional.present(filter), first, Optional.presentIfNotNull(after)))

    /**
     * A null tagId is left out of the request; the two id lists are sent as given, empty or not.
     */
    override fun saveSearchProjectImpression(creativeFieldId: Long, tagId: Long?, projectIds: List<Long>, boostedProjectIds: List<Long>) =
        client.mutation(SaveSearchProjectImpressionMutation(creativeFieldId, Optional.presentIfNotNull(tagId), projectIds, boostedProjectIds))

    /**
     * Not an interface member; it shares SearchType.USER and the argument shape of searchPeople.
     */
    fun searchHireCreatives(query: String, filter: SearchResultFilter, first: Long, after: String?) =
        client.query(HireCreativesSearchQuery(Optional.present(query), SearchType.USER, Optional.present(filter), first, Optional.presentIfNotNull(after)))

    /**
     * The freelance services query takes no SearchType; query and filter are always present, and
     * after is absent only when null.
     */
    fun searchFreelanceServices(query: String, filter: FreelanceServiceSearchFilter, first: Long, after: String?) =
        client.query(FreelanceServicesSearchQuery(Optional.present(query), Optional.present(filter), first, Optional.presentIfNotNull(after)))

    /**
     * The statuses list is always sent, so an empty list is passed as an empty list instead of
     * being omitted.
     */
    fun viewerFreelanceBriefs(statuses: List<FreelanceBriefStatus>) =
        client.query(ViewerFreelanceBriefsQuery(statuses = Optional.Present(statuses)))

    /** One page of a user's freelance services, with the user's hiring timeline and services-row flags. */
    fun getServices(userId: Long, first: Long, after: String?) =
        client.query(ServicesQuery(Optional.present(userId), Optional.present(first), Optional.presentIfNotNull(after)))

    /**
     * Builds the hire-me data from inquiryInfo. A null hireMeType defaults to FREELANCE, and every
     * other nullable field is left out when null. The currency object is reduced to its currency
     * property. The timeline is translated by raw value: a TimelineOption whose rawValue equals an
     * AvailabilityTimelineOption's rawValue selects that option, and one that matches none becomes
     * null and is omitted. consentToReview is always false.
     */
    override fun sendInquiry(recipients: String, message: String, inquiryInfo: InquiryInfo) =
        client.mutation(
            CreateInboxThreadWithHireMeDataMutation(
                recipients = recipients,
                message = message,
                hireMeData = Optional.present(
                    CreateInboxHireMeDataParams(
                        type = inquiryInfo.hireMeType ?: InboxHireMeType.FREELANCE,
                        budget = Optional.presentIfNotNull(inquiryInfo.inquiryCost),
                        company = Optional.presentIfNotNull(inquiryInfo.company),
                        currency = Optional.presentIfNotNull(inquiryInfo.currency?.currency),
                        location = Optional.presentIfNotNull(inquiryInfo.location),
                        remote = Optional.presentIfNotNull(inquiryInfo.isRemote),
                        timeline = Optional.presentIfNotNull(inquiryInfo.availabilityTimeline?.let { option -> AvailabilityTimelineOption.values().firstOrNull { it.rawValue == option.rawValue } }),
                    )
                ),
                consentToReview = false,
            )
        )

    /** The title, owners and covers of each moodboard. */
    fun fetchBasicMoodboardInfo(moodboardIds: List<Long>) = client.query(BasicMoodboardInfoQuery(moodboardIds))

    /** A full-time job or a freelance brief (the other id is 0), with what the viewer may do with it. */
    override fun getJobDetail(fullTimeJobId: Int, freelanceJobId: Int, isFreelanceBrief: Boolean, userId: Long) =
        client.query(JobDetailQuery(fullTimeJobId = fullTimeJobId, freelanceJobId = freelanceJobId.toLong(), isFreelanceBrief = isFreelanceBrief, id = userId))

    /**
     * The job id is widened to Long, and the message is always sent, even when empty.
     */
    override fun applyToJob(jobId: Int, message: String) = client.mutation(ApplyToJobMutation(jobId.toLong(), Optional.present(message)))

    /** What the full-time application form shows of the viewer. */
    override fun getJobApplyFulltimeInfo(userId: Long) = client.query(JobApplyFulltimeInfoQuery(userId))

    /** Asks the brief's owner a question in a new thread. */
    override fun createInboxThreadForJob(briefId: Int, recipient: String, message: String) =
        client.mutation(CreateInboxThreadForJobMutation(recipient, message, Optional.present(FreelanceBriefQuestionParams(briefId))))

    /** Applies to a freelance brief with a proposal and a message. */
    override fun applyToFreelanceBrief(briefId: Int, proposal: CreateFreelanceProjectParams, message: String?) =
        client.mutation(ApplyToFreelanceBriefMutation(briefId.toLong(), Optional.present(proposal), Optional.present(message), shouldIncludeCommissionedProject = false))

    /** Asks a service's owner about the service in a new thread; timeline is when the work should start. */
    fun sendServiceInquiry(ownerId: Long, message: String, serviceId: Int, timeline: AvailabilityTimelineOption?) =
        client.mutation(
            SendServiceInquiryMutation(
                ownerId.toString(),
                message,
                Optional.present(FreelanceServiceInquiryParams(serviceId.toLong(), clientTimeline = Optional.presentIfNotNull(timeline)))
            )
        )

    /** Whether the project is public, private or behind a password. */
    fun getProjectVisibility(id: Int) = client.query(ProjectVisibilityQuery(id))

    /**
     * Sent as a query, not a mutation; the password is always sent as Present.
     */
    fun verifyProjectPassword(id: Int, password: String) =
        client.query(VerifyProjectPasswordQuery(id = id, password = Optional.Present(password)))

    /**
     * A null maxBudget is left out, and attachments are sent even when the list is empty.
     * allowApplications is always true for a new brief, and fieldIds become the brief's
     * categories.
     */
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

    /**
     * Unlike createBrief, allowApplications comes from the caller. budgetMax, company and
     * companyUrl are omitted when null; the rest are required and sent as given.
     */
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

    /**
     * toFlow turns the call into a cold flow: the query runs when the flow is collected, and it
     * runs again on each new collection.
     */
    override fun getForYouFeed(count: Long, excludeProjectIds: List<Long>) =
        client.query(ForYouFeedQuery(count = count, excludeProjectIds = excludeProjectIds)).toFlow()

    /**
     * A null after is left out of the variables; count is always sent.
     */
    override fun getFollowingFeed(after: String?, count: Long) =
        client.query(FollowingFeedQuery(after = Optional.presentIfNotNull(after), count = count)).toFlow()

    /** Records the projects as seen in the For You feed; the names are for the caller's log only. */
    override fun markProjectsAsViewed(projectIds: List<Int>, projectNames: List<String>) =
        client.mutation(
            MarkProjectsAsViewedMutation(projectIds.map { ForYouFeedSeenEntity(entityType = ForYouFeedItemEntityType.PROJECT, entityId = it) })
        ).toFlow()

    /** One page of the projects the user appreciated; an empty cursor asks for the first page. */
    fun getProfileAppreciatedProjects(first: Int, userId: Long, after: String?): Flow<ProfileProjectsResponse> =
        client.query(
            GetProfileAppreciatedProjectsQuery(Optional.Present(userId), Optional.Present(first.toLong()), Optional.presentIfNotNull(after?.ifEmpty { null }))
        ).toFlow().map { response ->
            val projects = response.data?.user?.appreciatedProjects
            // data is null when the user or appreciatedProjects is missing, and an empty list when
            // there are no nodes. A missing avatar url becomes "" through orEmpty, and a missing
            // color channel becomes 0. For example, colors {r=12, g=null, b=200} gives
            // ProjectColor(12, 0, 200), while a null colors object gives an empty list. errors and
            // hasErrors are copied so callers can see partial failures.
            ProfileProjectsResponse(
                data = projects?.nodes?.map { node ->
                    Project(
                        id = node.id.toInt(),
                        name = node.name,
                        covers = Covers(x808 = node.covers.size_808?.url, x404 = node.covers.size_404?.url),
                        owners = node.owners.map { BehanceUser(images = Images(size50 = it.images.size_50?.url.orEmpty(), size100 = it.images.size_100?.url.orEmpty())) },
                        colors = listOfNotNull(node.colors?.let { ProjectColor(r = (it.r ?: 0L).toInt(), g = (it.g ?: 0L).toInt(), b = (it.b ?: 0L).toInt()) }),
                        features = node.features.orEmpty().map {
                            // A null features list maps to an empty one through orEmpty, and
                            // featuredOn narrows from Long to Int.
                            Feature(featuredOn = it.featuredOn?.toInt(), url = it.url, site = Site(ribbon = Ribbon(image = it.ribbon.image, image2x = it.ribbon.image2x)))
                        },
                        isBoosted = node.isBoosted,
                    )
                },
                pageInfo = projects?.pageInfo?.let { PageInfo(it.startCursor, it.endCursor, it.hasPreviousPage, it.hasNextPage) },
                errors = response.errors,
                hasErrors = response.hasErrors(),
            )
        }

    /** One page of the user's projects, with the profile's sections and its first service. */
    fun getProfileWorkProjects(first: Int, userId: Long, after: String?): Flow<ProfileWorkProjectsResponse> =
        client.query(
            GetProfileWorkProjectsQuery(Optional.Present(userId), Optional.Present(first.toLong()), Optional.presentIfNotNull(after?.ifEmpty { null }))
        ).toFlow().map { response ->
            val user = response.data?.user
            // privacyLevel is the enum's raw value in lowercase; for example, PUBLIC becomes
            // "public". Only webp covers are kept, and each owner carries just its id. The color
            // rule matches getProfileAppreciatedProjects.
            ProfileWorkProjectsResponse(
                projects = user?.profileProjects?.nodes?.map { node ->
                    Project(
                        id = node.id.toInt(),
                        name = node.name,
                        privacyLevel = node.privacyLevel.rawValue.lowercase(),
                        covers = Covers(x808_webp = node.covers.size_808_webp?.url, x404_webp = node.covers.size_404_webp?.url),
                        owners = node.owners.map { BehanceUser(id = it.id) },
                        colors = listOfNotNull(node.colors?.let { ProjectColor(r = (it.r ?: 0L).toInt(), g = (it.g ?: 0L).toInt(), b = (it.b ?: 0L).toInt()) }),
                        premium = node.premium.toInt(),
                        isBoosted = node.isBoosted,
                    )
                },
                sections = user?.profileSections?.map {
                    // The positional arguments follow ProfileSections's constructor order; id,
                    // order and projectCount narrow to Int.
                    ProfileSections(it.id.toInt(), it.isDefault, it.name, it.order.toInt(), it.projectCount.toInt(), it.userId)
                },
                pageInfo = user?.profileProjects?.pageInfo?.let { PageInfo(it.startCursor, it.endCursor, it.hasPreviousPage, it.hasNextPage) },
                errors = response.errors,
                hasErrors = response.hasErrors(),
                services = user?.let {
                    // services is null only when the user itself is null. hasDisabledServiceRow
                    // prefers publicFlags and falls back to flags when publicFlags or its value is
                    // null. service is the first freelance service node mapped through
                    // toFreelanceService, or null when there is none. hasProfileSections is false
                    // for a null or empty section list.
                    ProfileWorkServiceResponse(
                        availabilityTimeline = TimelineOption.fromAvailability(it.availabilityInfo?.availabilityTimeline),
                        hasDisabledServiceRow = it.publicFlags?.hasDisabledServicesRow ?: it.flags?.hasDisabledServicesRow,
                        service = it.freelanceServices.nodes.firstOrNull()?.fragments?.freelanceServiceFragment?.toFreelanceService(),
                        hasProfileSections = !it.profileSections.isNullOrEmpty(),
                    )
                },
            )
        }

    /** One page of the user's live streams in the given states. */
    fun getProfileVideos(userId: Long, after: String?, replayStatuses: List<LivestreamQueryableStatus>): Flow<ProfileVideoResponse> =
        client.query(
            GetProfileVideosQuery(Optional.Present(userId), Optional.presentIfNotNull(after?.ifEmpty { null }), Optional.Present(replayStatuses))
        ).toFlow().map { response ->
            val livestreams = response.data?.user?.livestreams
            // Each live stream keeps only its id, stream id, title and thumbnail. data and
            // pageInfo are null when the user or its livestreams are missing.
            ProfileVideoResponse(
                data = livestreams?.nodes?.map { ProfileVideo(it.id.toInt(), it.streamId, it.title, it.thumbnailUrl) },
                pageInfo = livestreams?.pageInfo?.let { PageInfo(it.startCursor, it.endCursor, it.hasPreviousPage, it.hasNextPage) },
                errors = response.errors,
                hasErrors = response.hasErrors(),
            )
        }

    /** One page of the user's moodboards, each with the covers of its first items. */
    fun getProfileMoodboards(ownerId: Long, first: Int, after: String?): Flow<ProfileMoodboardsResponse> =
        client.query(
            ProfileMoodboardsQuery(Optional.Present(ownerId), Optional.Present(first.toLong()), Optional.presentIfNotNull(after?.ifEmpty { null }))
        ).toFlow().map { response ->
            val moodboards = response.data?.user?.moodboards
            // Each moodboard becomes its id, its label and one Covers per item.
            ProfileMoodboardsResponse(
                data = moodboards?.nodes?.map { node ->
                    ProfileMoodboard(
                        node.id.toInt(),
                        node.label,
                        node.items.nodes.map { item ->
                            val bySize = item.images.associate { it.size to it.url }
                            // associate keeps the last url for a repeated size. x404 falls back to
                            // the first url in the item's image order when no "404" size exists,
                            // while x202 and x115 stay null if missing. For example, images
                            // [202→a, 115→b] give x404 = a, x202 = a and x115 = b.
                            Covers(x404 = bySize["404"] ?: bySize.values.firstOrNull(), x202 = bySize["202"], x115 = bySize["115"])
                        },
                    )
                },
                pageInfo = moodboards?.pageInfo?.let { PageInfo(it.startCursor, it.endCursor, it.hasPreviousPage, it.hasNextPage) },
                errors = response.errors,
                hasErrors = response.hasErrors(),
            )
        }

    /** The service interfaces declare this call, but the client holds no operation for it. */
    private fun unsupported(name: String): Nothing =
        throw UnsupportedOperationException("$name: no GraphQL operation in this client")
}
