/*
 * Builds the milestones tab by querying the viewer's milestones over Apollo GraphQL and turning
 * them into adapter rows published as a ResultState. getAllMilestones first posts Loading. For
 * each response it keeps milestones from the earnings, freelance jobs and gallery features
 * categories and drops entries whose type the client does not know. It then emits one heading row
 * and one horizontal list row per non-empty category. Server errors, missing data and Apollo
 * exceptions each end in an Error state.
 */
package com.telvono.network.profile.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.exception.ApolloException
import com.telvono.becore.data.ResultState
import com.telvono.behancefoundation.ViewerProfileAllMilestonesQuery
import com.telvono.behancefoundation.data.profile.ProfileUserMilestonesResponse
import com.telvono.behancefoundation.networking.ApolloGraphQlClient
import com.telvono.behancefoundation.networking.mappers.toMilestoneItem
import com.telvono.behancefoundation.type.UserMilestoneType
import com.telvono.network.R
import com.telvono.network.profile.data.ProfileMilestonesAdapterItem
import com.telvono.network.profile.repository.ProfileRepository
import kotlinx.coroutines.launch

class ProfileTabMilestonesViewModel: ViewModel() {
    private val repository: ProfileRepository by lazy { ProfileRepository()  }
    val milestones = MutableLiveData<ResultState<List<ProfileMilestonesAdapterItem>?>>()

    fun getAllMilestones() {
        viewModelScope.launch {
            try {
                // This is posted before the query, so observers can show progress on every call,
                // including repeated ones.
                milestones.value = ResultState.Loading()
                // The query's responses are collected as a flow, and each response overwrites the
                // previous state.
                val result = ApolloGraphQlClient.client.query(ViewerProfileAllMilestonesQuery()).toFlow()
                result.collect{ response ->
                    if (response.hasErrors()) {
                        // Only the first error's message is passed on.
                        milestones.value = ResultState.Error(response.errors?.get(0)?.message)
                    } else {
                        response.data?.viewer?.allMilestones?.let { allMilestones ->
                            val userMilestonesResult = ProfileUserMilestonesResponse(
                                allMilestones.earnings?.mapNotNull {
                                    // mapNotNull drops null entries, entries without the fragment
                                    // and milestones of type UNKNOWN__, which Apollo generates for
                                    // values not in the client's schema. For example, [A, null,
                                    // unknown] becomes [A].
                                    it?.fragments?.userMilestoneFragment?.toMilestoneItem()
                                        ?.takeIf { milestone -> milestone.type != UserMilestoneType.UNKNOWN__ }
                                },
                                allMilestones.freelanceJobs?.mapNotNull {
                                    it?.fragments?.userMilestoneFragment?.toMilestoneItem()
                                        ?.takeIf { milestone -> milestone.type != UserMilestoneType.UNKNOWN__ }
                                },
                                allMilestones.galleryFeatures?.mapNotNull {
                                    it?.fragments?.userMilestoneFragment?.toMilestoneItem()
                                        ?.takeIf { milestone -> milestone.type != UserMilestoneType.UNKNOWN__ }
                                }
                            )

                            // Rows are appended gallery features first, then earnings, then
                            // freelance jobs. This order, not the constructor's argument order,
                            // sets the display order.
                            val resultToViewItem: MutableList<ProfileMilestonesAdapterItem> = mutableListOf()
                            val gallery = userMilestonesResult.galleryFeatures?.filterNotNull()
                            // A null or empty category adds no rows, and a non-empty one adds
                            // exactly two. With two gallery features, no earnings and one job, the
                            // list holds four rows: gallery heading, gallery list, jobs heading,
                            // jobs list.
                            if (!gallery.isNullOrEmpty()) {
                                resultToViewItem.add(ProfileMilestonesAdapterItem.MilestoneHeading(R.string.gallery_features, ProfileMilestonesAdapterItem.ProfileMilestoneType.GALLERY_FEATURES))
                                resultToViewItem.add(
                                    ProfileMilestonesAdapterItem.MilestoneHorizontalList(
                                        gallery,
                                        ProfileMilestonesAdapterItem.ProfileMilestoneType.GALLERY_FEATURES,
                                        R.string.gallery_features
                                    )
                                )
                            }
                            val earnings = userMilestonesResult.earnings?.filterNotNull()
                            if (!earnings.isNullOrEmpty()) {
                                resultToViewItem.add(ProfileMilestonesAdapterItem.MilestoneHeading(R.string.earnings, ProfileMilestonesAdapterItem.ProfileMilestoneType.EARNINGS))
                                resultToViewItem.add(
                                    ProfileMilestonesAdapterItem.MilestoneHorizontalList(
                                        earnings,
                                        ProfileMilestonesAdapterItem.ProfileMilestoneType.EARNINGS,
                                        R.string.earnings
                                    )
                                )
                            }
                            val jobs = userMilestonesResult.freelanceJobs?.filterNotNull()
                            if (!jobs.isNullOrEmpty()) {
                                resultToViewItem.add(ProfileMilestonesAdapterItem.MilestoneHeading(R.string.freelance_jobs, ProfileMilestonesAdapterItem.ProfileMilestoneType.FREELANCE_JOBS))
                                resultToViewItem.add(
                                    ProfileMilestonesAdapterItem.MilestoneHorizontalList(
                                        jobs,
                                        ProfileMilestonesAdapterItem.ProfileMilestoneType.FREELANCE_JOBS,
                                        R.string.freelance_jobs
                                    )
                                )
                            }

                            // Success can carry an empty list when every category was empty after
                            // filtering.
                            milestones.value = ResultState.Success(resultToViewItem)
                        } ?: run {
                            // This is reached when data, viewer or allMilestones is null, and it
                            // is reported as an Error with an empty message.
                            milestones.value = ResultState.Error("")
                        }
                    }
                }
            } catch (e: ApolloException) {
                // Only ApolloException is caught here, so other exceptions are not handled by this
                // block.
                milestones.value = ResultState.Error(e.localizedMessage)
            }
        }
    }

}
