/*
 * Turns the profile about tab's two-step load into one result on a view model. A
 * ProfileAboutHandler in mode 0 receives the work experience ResultState and posts its list if the
 * call succeeded. Either way, it then returns a Single for ProfileAboutQuery on the profile id. In
 * mode 1 it builds a BehanceUser from that query's response, using the resume list the view model
 * already holds. Any other mode receives a Throwable. Modes 1 and the error mode assign
 * aboutLiveData directly, so they must run on the main thread.
 */
package com.telvono.network.profile.ui.viewmodels

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.rx2.Rx2Apollo
import com.telvono.becore.data.ResultState
import com.telvono.behancefoundation.ProfileAboutQuery
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.data.user.Images
import com.telvono.behancefoundation.data.user.Link
import com.telvono.behancefoundation.data.jobs.LinkedInVerifiedData
import com.telvono.behancefoundation.data.user.SocialLinks
import com.telvono.behancefoundation.data.user.Team
import com.telvono.behancefoundation.data.user.TeamResponse
import com.telvono.behancefoundation.data.user.UserStats
import com.telvono.behancefoundation.data.user.WorkExperienceResponse
import com.telvono.behancefoundation.networking.ApolloGraphQlClient
import com.telvono.behancefoundation.networking.mappers.toMilestoneItem

/**
 * Callbacks of the profile about tab. Mode 0 stores the work experience result and starts the
 * about query, mode 1 maps the about response to a [BehanceUser], any other mode reports an error.
 */
class ProfileAboutHandler(
    private val viewModel: ProfileTabAboutViewModel,
    private val mode: Int
) : (Any?) -> Any {
    override fun invoke(input: Any?): Any {
        when (mode) {
            0 -> {
                // An input of another type throws ClassCastException here. Only a Success updates
                // the work experience, but an Error still falls through to the query below.
                val response = input as ResultState<*>
                if (response is ResultState.Success<*>) {
                    val workExperience = response.data as WorkExperienceResponse?
                    viewModel.workExperienceLiveData.postValue(workExperience?.workExperienceResponse)
                }
                val id = viewModel.profileInfo.id
                val apolloClient = ApolloGraphQlClient.client
                // The Flowable is cut to its first emission so the caller gets a Single; if the
                // stream completes without emitting, the Single fails with NoSuchElementException.
                return Rx2Apollo.flowable(apolloClient.query(ProfileAboutQuery(Optional.Present(id))))
                    .firstOrError()
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val response = input as ApolloResponse<ProfileAboutQuery.Data>
                // GraphQL errors win over any partial data; only the first error's message is
                // kept, and it may be null.
                if (response.hasErrors()) {
                    viewModel.aboutLiveData.value = ResultState.Error<BehanceUser>(response.errors?.get(0)?.message)
                } else {
                    val user = response.data?.user
                    if (user == null) {
                        // A response with neither errors nor a user still reports an error, with a
                        // null message.
                        viewModel.aboutLiveData.value = ResultState.Error<BehanceUser>(null)
                    } else {
                        // Reads what workExperienceLiveData currently holds, which mode 0 set
                        // through postValue; when it holds nothing the resume is an empty list.
                        val resumeList = viewModel.workExperienceLiveData.value ?: emptyList()

                        val teams = ArrayList<Team>()
                        val milestonesReached = user.milestonesReached
                        user.teams?.let { teamList ->
                            for (team in teamList) {
                                val imageUrl = team.images.size_115?.fragments?.imageProps?.url ?: ""
                                val images = Images(size115 = imageUrl)
                                // The following flag is encoded as 1 or 0, and the team id is
                                // converted with toInt.
                                teams.add(
                                    Team(
                                        id = team.id.toInt(),
                                        displayName = team.name,
                                        locationDisplay = team.location,
                                        isFollowing = if (team.isFollowing) 1 else 0,
                                        images = images
                                    )
                                )
                            }
                        }
                        val teamResponse = TeamResponse(teams)

                        // Each reference's url fills both the url and value fields of its link.
                        val socialLinks = ArrayList<SocialLinks>()
                        for (reference in user.socialReferences) {
                            socialLinks.add(
                                SocialLinks(
                                    id = reference.socialId.toInt(),
                                    url = reference.url,
                                    name = reference.socialService,
                                    value = reference.url,
                                    // Only LinkedIn verification attachments are kept; a null
                                    // isVerified counts as unverified.
                                    attachments = reference.attachments.orEmpty().mapNotNull { attachment ->
                                        attachment.asLinkedInVerifiedData?.let {
                                            LinkedInVerifiedData(it.isVerified == true, null, null, null)
                                        }
                                    }
                                )
                            )
                        }

                        // The LinkedHashMap keeps sections in query order. With duplicate titles
                        // the later value wins but the key keeps its first position, so titles A,
                        // B, A give keys A then B, with A holding the third value.
                        val customSections = LinkedHashMap<String, String>()
                        user.customSections.forEach { customSections[it.title] = it.value }

                        val links = ArrayList<Link>()
                        for (webLink in user.webLinks) {
                            links.add(Link(webLink.title, webLink.url))
                        }

                        val creativeFields = user.creativeFields.map { it.name }

                        // At most one earning milestone and one job milestone are shown.
                        val milestones = listOfNotNull(
                            milestonesReached?.earnings?.firstOrNull()?.fragments?.userMilestoneFragment?.toMilestoneItem(),
                            milestonesReached?.freelanceJobs?.firstOrNull()?.fragments?.userMilestoneFragment?.toMilestoneItem()
                        )

                        val stats = user.stats
                        val userStats = UserStats(
                            followers = stats.followers.toInt(),
                            following = stats.following.toInt(),
                            appreciations = stats.appreciations.toInt(),
                            views = stats.views.toInt()
                        )

                        // hasSocialLinks comes from the list just built, and hideYourStatsSection
                        // falls back to false when the customization settings are absent.
                        val behanceUser = BehanceUser(
                            id = user.id,
                            location = user.location,
                            createdOn = user.createdOn,
                            fields = creativeFields,
                            website = user.website,
                            stats = userStats,
                            links = links,
                            socialLinks = socialLinks,
                            hasSocialLinks = socialLinks.isNotEmpty(),
                            sections = customSections,
                            resume = resumeList,
                            teams = teamResponse,
                            hideYourStatsSection = user.profileCustomizationSettings?.hideYourStatsSection ?: false,
                            milestonesReached = milestones
                        )
                        viewModel.aboutLiveData.value = ResultState.Success(behanceUser)
                    }
                }
                // Mode 1 and the error mode return Unit because their only result goes to
                // aboutLiveData.
                return Unit
            }
            else -> {
                val error = input as Throwable
                // The throwable's message, possibly null, becomes the error text.
                viewModel.aboutLiveData.value = ResultState.Error<BehanceUser>(error.message)
                return Unit
            }
        }
    }
}
