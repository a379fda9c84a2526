/*
 * Loads a user's profile data. REST calls come back as RxJava Singles wrapped in ProfileState, and
 * GraphQL calls come back as Apollo Flows. getUserDetails zips three REST calls into one user.
 * Each paged list loader maps a success by its HTTP code and turns any error into a logged generic
 * network error. The drafts query rebuilds REST-style Project objects from GraphQL nodes.
 * getServices wires a paging data source factory into LiveData streams. A lazily created instance
 * is shared through getInstance, but the public constructor still lets callers build their own
 * with other services.
 */
package com.telvono.network.profile.repository

import android.util.Log
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.telvono.behancefoundation.GetProfileDraftProjectsQuery
import com.telvono.behancefoundation.RemoveUserFlagMutation
import com.telvono.behancefoundation.SetUserFlagMutation
import com.telvono.behancefoundation.UserProfileDataQuery
import com.telvono.behancefoundation.data.profile.ProfileProjectsResponse
import com.telvono.behancefoundation.data.project.Covers
import com.telvono.behancefoundation.data.project.Feature
import com.telvono.behancefoundation.data.project.Project
import com.telvono.behancefoundation.data.project.ProjectColor
import com.telvono.behancefoundation.data.project.Ribbon
import com.telvono.behancefoundation.data.project.Site
import com.telvono.behancefoundation.data.moodboard.Moodboard
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.data.user.GetBehanceUserResponse
import com.telvono.behancefoundation.data.user.Images
import com.telvono.behancefoundation.data.user.TeamResponse
import com.telvono.behancefoundation.data.user.WorkExperienceResponse
import com.telvono.behancefoundation.networking.ApolloGraphQlClient
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.behancefoundation.networking.UserWebService
import com.telvono.network.common.webservices.RestApi
import com.telvono.network.profile.data.ProfileError
import com.telvono.network.profile.data.ProfileState
import com.telvono.network.profile.data.response.UserVideo
import com.telvono.network.profile.data.toProfileState
import com.telvono.network.profile.service.ProfileWebService
import com.telvono.network.services.data.ServicesResultListing
import com.telvono.network.services.repository.ServicesDataSourceFactory
import io.reactivex.Single
import io.reactivex.functions.Function3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Log tag used by logError for every failure this repository swallows.
 */
private const val TAG = "ProfileRepository"

/**
 * A user's profile data: the REST calls of the profile screens (user, about, work lists, follow)
 * and the GraphQL calls of the profile header, drafts and services.
 */
class ProfileRepository(
    val profileWebService: ProfileWebService = RestApi.profileService,
    val userWebService: UserWebService = RestApi.userService,
    val graphQlApi: GraphQlApi = GraphQlApi()
) {

    /**
     * Double-checked locking: the first read skips the lock once the instance exists, and the
     * second read inside synchronized makes sure racing first callers build only one repository.
     */
    companion object {
        /**
         * Volatile makes the assigned instance visible to other threads that read it outside the
         * lock.
         */
        @Volatile
        private var instance: ProfileRepository? = null

        /** One repository shared by the tabs that ask for it. */
        @JvmStatic
        fun getInstance(): ProfileRepository =
            instance ?: synchronized(this) { instance ?: ProfileRepository().also { instance = it } }
    }

    /**
     * The user with their work experience and teams. A failed part falls back to an empty one,
     * so the user is still shown.
     */
    fun getUserDetails(userId: Int): Single<ProfileState<BehanceUser>> =
        Single.zip(
            profileWebService.getUser(userId).onErrorReturn {
                // Each source swallows its own error, because Single.zip would otherwise fail the
                // whole result as soon as any one of the three calls failed.
                logError(it)
                // A default BehanceUser stands in for the user, so the other two parts still have
                // an object to attach to.
                GetBehanceUserResponse(BehanceUser())
            },
            profileWebService.getProfileAboutData(userId.toLong()).onErrorReturn {
                // A failed about call leaves the user with an empty resume rather than failing the
                // profile.
                logError(it)
                WorkExperienceResponse(emptyList())
            },
            profileWebService.getUserTeams(userId).onErrorReturn {
                // A failed teams call gives an empty team list in the same way.
                logError(it)
                TeamResponse(emptyList())
            },
            Function3<GetBehanceUserResponse, WorkExperienceResponse, TeamResponse, ProfileState<BehanceUser>> { userResponse, workExperience, teams ->
                // The user of the first answer carries the other two.
                val user = userResponse.user
                // Sets the resume and teams directly on the user object from the first response.
                user.resume = workExperience.workExperienceResponse
                user.teams = teams
                // Only the first response's HTTP code decides the state; the codes of the work
                // experience and teams answers are never consulted.
                toProfileState(userResponse.httpCode, user)
            }
        )

    /** The header data of the profile: tabs, access, availability and customization. */
    fun getUserProfileData(userId: Long): Flow<ApolloResponse<UserProfileDataQuery.Data>> =
        ApolloGraphQlClient.client.query(UserProfileDataQuery(Optional.Present(userId))).toFlow()

    /**
     * The page number is passed straight to the service. Any error, including one thrown while
     * mapping, is logged and becomes GetNetworkError(Generic), so the Single itself never fails.
     */
    fun getUserProjects(userId: Long, page: Int): Single<ProfileState<List<Project>>> =
        profileWebService.getUserProjects(userId, page)
            .map { toProfileState(it.httpCode, it.projects) }
            .onErrorReturn { networkError(it) }

    /**
     * Appreciation items wrap their project, so each item is unwrapped to its project before the
     * state is built.
     */
    fun getUserAppreciations(userId: Long, page: Int): Single<ProfileState<List<Project>>> =
        profileWebService.getUserAppreciations(userId, page)
            .map { response -> toProfileState(response.httpCode, response.projects.map { it.projects }) }
            .onErrorReturn { networkError(it) }

    /**
     * Same error handling as the other list loaders, but the result is a list of moodboards.
     */
    fun getUserCollections(userId: Long, page: Int): Single<ProfileState<List<Moodboard>>> =
        profileWebService.getUserCollections(userId, page)
            .map { toProfileState(it.httpCode, it.moodboards) }
            .onErrorReturn { networkError(it) }

    /**
     * Drafts from the REST service; getProfileDraftProjects reads drafts through GraphQL instead.
     */
    fun getUserDrafts(userId: Long, page: Int): Single<ProfileState<List<Project>>> =
        profileWebService.getUserDrafts(userId, page)
            .map { toProfileState(it.httpCode, it.projects) }
            .onErrorReturn { networkError(it) }

    /**
     * Videos use the same page-and-error pattern as the project lists.
     */
    fun getUserVideos(userId: Long, page: Int): Single<ProfileState<List<UserVideo>>> =
        profileWebService.getUserVideos(userId, page)
            .map { toProfileState(it.httpCode, it.videos) }
            .onErrorReturn { networkError(it) }

    /** Follows the user; true when the server confirms the follow. */
    fun followUser(userId: Long): Single<Boolean> =
        profileWebService.followUser(userId).map { it.valid == 1 }

    /** Unfollows the user; any answer counts as done. */
    fun unfollowUser(userId: Long): Single<Boolean> =
        profileWebService.unfollowUser(userId).map { true }

    /** The viewer's drafts and scheduled projects, drafts first. */
    fun getProfileDraftProjects(scope: CoroutineScope): Flow<ProfileProjectsResponse> =
        ApolloGraphQlClient.client.query(GetProfileDraftProjectsQuery()).toFlow().map { response ->
            val viewer = response.data?.viewer
            // A missing viewer, project connection or project list gives an empty list, so the
            // concatenation below never sees null.
            val drafts = viewer?.draftProjects?.projects.orEmpty().map { it.fragments.draftTabProjectFields }
            val scheduled = viewer?.scheduledProjects?.projects.orEmpty().map { it.fragments.draftTabProjectFields }
            // data is null only when the viewer is absent; a viewer with no projects gives an
            // empty list. Missing colour channels become 0, so r=null, g=12, b=255 yields
            // ProjectColor(0, 12, 255). A missing colour object gives an empty colour list, and
            // missing owner image URLs become empty strings. pageInfo is always null here.
            ProfileProjectsResponse(
                data = if (viewer == null) null else (drafts + scheduled).map { node ->
                    Project(
                        id = node.id.toInt(),
                        name = node.name,
                        privacyLevel = node.privacyLevel.rawValue.lowercase(),
                        covers = Covers(x808 = node.covers.size_808?.url, x404 = node.covers.size_404?.url),
                        owners = node.owners.map { BehanceUser(images = Images(size50 = it.images.size_50?.url.orEmpty(), size100 = it.images.size_100?.url.orEmpty())) },
                        colors = listOfNotNull(node.colors?.let { ProjectColor(r = (it.r ?: 0L).toInt(), g = (it.g ?: 0L).toInt(), b = (it.b ?: 0L).toInt()) }),
                        features = node.features.orEmpty().map {
                            // featuredOn is narrowed from Long to Int, and a null value stays
                            // null.
                            Feature(featuredOn = it.featuredOn?.toInt(), url = it.url, site = Site(ribbon = Ribbon(image = it.ribbon.image, image2x = it.ribbon.image2x)))
                        },
                    )
                },
                pageInfo = null,
                errors = response.errors,
                hasErrors = response.hasErrors(),
            )
        }

    /**
     * The user's services, paged: 24 a page, 48 on the first load. onItemAtEndLoaded hears
     * whether the end of the list has loaded.
     */
    fun getServices(scope: CoroutineScope, userId: Long, onItemAtEndLoaded: (Boolean) -> Unit): ServicesResultListing {
        // The factory builds data sources that run on the given scope; its sourceLiveData holds
        // the current source.
        val factory = ServicesDataSourceFactory(graphQlApi, userId, scope)
        // With placeholders off, the list grows only by loaded items. The first load asks for 48
        // items, two pages of 24.
        val config = PagedList.Config.Builder()
            .setPageSize(24)
            .setInitialLoadSizeHint(48)
            .setEnablePlaceholders(false)
            .build()
        // The boundary callback passes end-of-list events on to onItemAtEndLoaded.
        val pagedList = factory.toLiveData(config, boundaryCallback = ServicesBoundaryCallback(onItemAtEndLoaded))
        // switchMap follows whichever data source is current, so after an invalidation the network
        // state, timeline and row flag come from the new source and not the old one.
        return ServicesResultListing(
            factory.sourceLiveData.switchMap { it.networkState },
            factory.sourceLiveData.switchMap { it.availabilityTimeline },
            pagedList,
            factory.sourceLiveData.switchMap { it.hasDisabledServiceRow },
            ServicesInvalidateCallback(factory, 0)
        )
    }

    /** Hides the services row of the viewer's profile. */
    fun setDisableServiceRow(): Flow<ApolloResponse<SetUserFlagMutation.Data>> =
        ApolloGraphQlClient.client.mutation(SetUserFlagMutation("disabled_services_row")).toFlow()

    /** Shows the services row of the viewer's profile again. */
    fun removeDisableServiceRow(): Flow<ApolloResponse<RemoveUserFlagMutation.Data>> =
        ApolloGraphQlClient.client.mutation(RemoveUserFlagMutation("disabled_services_row")).toFlow()

    /**
     * T is chosen by the caller, so one helper serves the project, moodboard and video lists; the
     * error detail survives only in the log.
     */
    private fun <T> networkError(error: Throwable): ProfileState<T> {
        logError(error)
        return ProfileState.GetNetworkError(ProfileError.Generic)
    }

    private fun logError(error: Throwable) {
        // A throwable without a message logs an empty line, and the stack trace is not logged.
        Log.e(TAG, error.message ?: "")
    }
}
