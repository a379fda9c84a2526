/*
 * Routes asynchronous results for a profile screen to a ProfileViewModel. The caseIndex, fixed
 * when the callback is built, decides what p1 is taken to be: a follow or unfollow outcome, the
 * errors for those, the profile query response or its error, or, for any other index, a
 * ProfileState. Each branch casts p1 to the type it expects, so a callback registered under the
 * wrong index fails with a ClassCastException. The profile-response branch first copies server
 * fields into viewModel.user and then builds the view items from that same object, so those
 * assignments must stay ahead of the item construction. Results reach observers only through
 * postValue, which can be called from background threads.
 */
package com.telvono.network.profile.ui.viewmodels

import android.util.Log
import com.apollographql.apollo3.api.ApolloResponse
import com.telvono.behancefoundation.UserProfileDataQuery
import com.telvono.behancefoundation.data.hireme.TimelineOption
import com.telvono.behancefoundation.data.user.FreelanceProjectUserInfo
import com.telvono.behancefoundation.data.user.ProfileTab
import com.telvono.behancefoundation.networking.mappers.toAvailabilityInfo
import com.telvono.behancefoundation.networking.mappers.toFreelanceService
import com.telvono.behancefoundation.type.ProfileTabTitle
import com.telvono.network.inbox.data.InboxOpeningThread
import com.telvono.network.profile.data.ProfileAccess
import com.telvono.network.profile.data.ProfileState
import com.telvono.network.profile.data.ProfileType
import com.telvono.network.profile.data.viewItem.FollowToggleItem
import com.telvono.network.profile.data.viewItem.ProfileBasicInfo
import com.telvono.network.profile.data.viewItem.ProfileCustomizationSettings
import com.telvono.network.profile.data.viewItem.ProfileTabsViewItem
import com.telvono.network.services.data.ServiceInfoArgs

/**
 * Usable wherever an (Any?) -> Unit listener is expected, so one class can stand in for several
 * lambdas, and caseIndex never changes after construction.
 */
class ProfileViewModelCallback(val viewModel: ProfileViewModel, val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> { // unfollow result
                // A false result leaves the follow flag and every LiveData untouched, and only a
                // true result updates them.
                if (p1 as Boolean) {
                    viewModel.user.isCurrentUserFollowing = 0 // not following false
                    viewModel.loadingState.postValue(false)
                    // Observers receive the user's id paired with the new follow state, so a
                    // toggle can be matched to the profile it belongs to.
                    viewModel.followToggleEvent.postValue(FollowToggleItem(viewModel.user.id, false))
                }
            }

            1 -> { //onError
                val error = p1 as Throwable
                viewModel.loadingState.postValue(true)
                Log.e("ProfileVM", "Error unfollowing user")
            }

            2 -> { // follow result
                if (p1 as Boolean) {
                    viewModel.user.isCurrentUserFollowing = 1 // following true
                    viewModel.loadingState.postValue(true)
                    viewModel.followToggleEvent.postValue(FollowToggleItem(viewModel.user.id, true))
                }
            }

            3 -> { // onError
                val error = p1 as Throwable
                viewModel.loadingState.postValue(false)
                Log.e("ProfileVM", "Error following user")
            }

            4 -> { // user info response
                // The star projection is needed because the generic callback signature loses the
                // operation type, and the data is cast to the concrete query below.
                val response = p1 as ApolloResponse<*>
                // The user may not have been set yet
                val currentUser = try {
                    // Reading a lateinit property that was never assigned throws
                    // UninitializedPropertyAccessException, which is turned into null here so the
                    // branch falls back instead of crashing.
                    viewModel.user
                } catch (e: UninitializedPropertyAccessException) {
                    null
                }
                val data = response.data as UserProfileDataQuery.Data?
                val user = data?.user

                if (currentUser == null || data == null || user == null) {
                    // Any missing piece posts an empty string to projectsState instead of an error
                    // message and changes nothing on viewModel.user.
                    viewModel.projectsState.postValue("")
                } else {
                    val profileCustomizationSettings = user.profileCustomizationSettings
                    viewModel.user.isFeaturedFreelancer = user.isFeaturedFreelancer

                    val freelanceProjectUserInfo = user.freelanceProjectUserInfo

                    // A null count becomes zero.
                    val completedProjectCount = freelanceProjectUserInfo?.completedProjectCount?.toInt() ?: 0
                    viewModel.user.freelanceProjectUserInfo = FreelanceProjectUserInfo(completedProjectCount)
                    viewModel.user.availabilityInfo = data.toAvailabilityInfo()
                    // A null tab list becomes empty, and a tab without a title is dropped. The
                    // Services tab counts as having content only if the server says so and at
                    // least one service node exists.
                    viewModel.user.profileTabs = user.profileTabs?.mapNotNull {
                        val title = it?.title
                        if (it != null && title == ProfileTabTitle.SERVICES) {
                            val servicesVal = user.freelanceServices?.nodes ?: emptyList()
                            ProfileTab(title, it.hasContent && servicesVal.isNotEmpty())
                        } else {
                            // When the tab itself is null its title is null too, so let yields
                            // null and mapNotNull drops the entry, and a missing hasContent counts
                            // as no content.
                            title?.let { tabTitle -> ProfileTab(tabTitle, it?.hasContent ?: false) }
                        }
                    } ?: emptyList()
                    // Absent booleans default to false, so missing customization settings mean the
                    // services row and stats section are not hidden.
                    viewModel.user.creatorProIsActive = user.isCreatorPro ?: false
                    viewModel.user.hideServicesRow = profileCustomizationSettings?.hideServicesRow ?: false
                    // This reads creatorPro.isActive, a different server field from the
                    // isCreatorPro flag used for creatorProIsActive above.
                    viewModel.user.creatorProInspect = user.creatorPro?.isActive ?: false
                    viewModel.user.hideYourStatsSection = profileCustomizationSettings?.hideYourStatsSection ?: false

                    val profileType = if (user.isProfileOwner) ProfileType.CurrentUser else ProfileType.OtherMember
                    val accessInfo = ProfileAccess(
                        messageButtonVisible = user.isMessageButtonVisible,
                        isBlocked = user.isBlocked,
                        canInteractWith = user.canInteractWith ?: false,
                        allowsContactFromAnyone = user.allowsContactFromAnyone
                    )
                    // Only the button flag gets a default, while the text and URL stay nullable.
                    val customization = ProfileCustomizationSettings(
                        hasProfileCustomButton = profileCustomizationSettings?.hasProfileCustomButton ?: false,
                        profileCustomButtonText = profileCustomizationSettings?.profileCustomButtonText,
                        profileCustomButtonUrl = profileCustomizationSettings?.profileCustomButtonUrl
                    )
                    // It runs after the assignments above, so any fields it reads from
                    // viewModel.user are already updated.
                    val infoItem = viewModel.createProfileInfoViewItem(viewModel.user, user)
                    val tabsItem = ProfileTabsViewItem(
                        hasProjects = viewModel.user.getHasProjects(),
                        hasCollections = viewModel.user.getHasCollections(),
                        hasDrafts = viewModel.user.getHasDrafts(),
                        hasVideo = viewModel.user.getHasVideos(),
                        hasServices = viewModel.user.profileTabs.find { it.title == ProfileTabTitle.SERVICES }?.hasContent ?: false,
                        hasMilestones = viewModel.user.profileTabs.find { it.title == ProfileTabTitle.MILESTONES }?.hasContent ?: false
                    )

                    val availability = data.toAvailabilityInfo()

                    // basicInfo is posted once per successful response, carrying type, access,
                    // customization, info, tabs and availability together.
                    viewModel.basicInfo.postValue(
                        ProfileBasicInfo(
                            profileType = profileType,
                            access = accessInfo,
                            customization = customization,
                            profileInfoViewItem = infoItem,
                            profileTabsViewItem = tabsItem,
                            hireType = availability
                        )
                    )

                    // Open the pending deep-linked service, if it is among the user's services
                    if (viewModel.pendingServiceId.isNotEmpty()) {
                        // A null services connection skips the deep link and leaves
                        // pendingServiceId set, so it stays pending.
                        user.freelanceServices?.let { svcConn ->
                            val services = svcConn.nodes.orEmpty().mapNotNull {
                                // Nodes that are null or lack the service fragment are dropped
                                // before matching.
                                it?.fragments?.freelanceServiceFragment?.toFreelanceService()
                            }
                            // Ids are compared as strings, so pendingServiceId must hold exactly
                            // the toString form of the service id.
                            val match = services.firstOrNull { it.id?.toString() == viewModel.pendingServiceId }
                            if (match != null) {
                                // The thread targets this profile's user alone: a null first
                                // argument, the user's display name, the image from
                                // images.getUrl(115), and both flags false.
                                val userThread = InboxOpeningThread(
                                    null,
                                    arrayListOf(viewModel.user.id),
                                    viewModel.user.displayName,
                                    arrayListOf(viewModel.user.images.getUrl(115)),
                                    false,
                                    false
                                )
                                viewModel.serviceInfoEvent.postValue(
                                    ServiceInfoArgs(
                                        inboxOpeningThread = userThread,
                                        freelanceService = match,
                                        timelineOption = user.availabilityInfo?.availabilityTimeline?.let {
                                            TimelineOption.from(it)
                                        },
                                        previousScreenType = "service_deep_link"
                                    )
                                )
                                // Clearing the id after posting keeps a later response from
                                // opening the same service again, while without a match it stays
                                // set for the next response.
                                viewModel.pendingServiceId = ""
                            }
                        }
                    }
                }
                // Reached on both the fallback and the success path, so the tabs loading flag is
                // cleared either way.
                viewModel.tabsState.postValue(false)
            }

            5 -> { // user info error
                val error = p1 as Throwable
                Log.e("ProfileVM", "Error getting user info", error)
                // The error's localizedMessage, which can be null, is what projectsState receives.
                viewModel.projectsState.postValue(error.localizedMessage)
                viewModel.tabsState.postValue(false)
            }
            else -> { // network state
                // Every index above 5 lands here, and states other than a success are ignored.
                val networkState = p1 as ProfileState<*>
                if (networkState is ProfileState.GetNetworkSuccess) {
                    viewModel.itemEvent.postValue(networkState.item)
                }
            }
        }
    }
}
