/*
 * Turns one input into one output by the integer kind fixed at construction, so a single class can
 * stand in for many different one-argument functions. Some kinds read a property off the data
 * source passed in, some convert a network response, two send follow or unfollow analytics events,
 * and one removes duplicate notifications. Every branch casts the input to the type it expects, so
 * a caller must pair each kind with an input of that type or the cast throws. A kind with no
 * branch logs an error and returns Unit instead of failing.
 */
package com.telvono.network.jobs.repository

import android.os.Bundle
import android.util.Log

import com.telvono.becore.data.ResultState
import com.telvono.behancefoundation.data.hireme.FreelanceCategoryChild
import com.telvono.behancefoundation.data.user.FollowUserResponse
import com.telvono.behancefoundation.data.user.WorkExperienceResponse
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.moodboard.viewer.MoodboardContentsDataSource
import com.telvono.network.moodboard.viewer.ui.MoodboardViewerFragment
import com.telvono.network.notifications.data.NotificationItem
import com.telvono.network.profile.data.toProfileState
import com.telvono.network.profile.data.response.TeamResponse
import com.telvono.network.profile.data.viewItem.FollowToggleItem
import com.telvono.network.profile.repository.ProfileTabAppreciationsDataSource
import com.telvono.network.profile.repository.ProfileTabMoodboardsDataSource
import com.telvono.network.profile.repository.ProfileTabVideosDataSource
import com.telvono.network.profile.repository.ProfileTabWorkDataSource
import com.telvono.network.services.repository.ServicesDataSource

/**
 * The kind never changes after construction, so each instance always takes the same branch on
 * every call.
 */
class RepositoryFunctionMapper(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            
            // Profile Repository Mappers
            24 -> true
            25 -> true
            // True only when the response reports the request valid (1); any other value gives false.
            19 -> (p1 as FollowUserResponse).valid == 1
            20 -> (p1 as FollowUserResponse).valid == 1
            // The response is wrapped unchanged in ResultState.Success, with no check of its
            // contents.
            21 -> ResultState.Success((p1 as WorkExperienceResponse))
            // Logs a profile follow or unfollow, chosen by isFollowing, and returns Unit so the
            // result carries no data.
            27 -> {
                val item = p1 as FollowToggleItem
                val isFollowing = item.isFollowing
                val userId = item.userId
                if (isFollowing) AnalyticsManager.logProfileFollowed(userId.toString()) else AnalyticsManager.logProfileUnfollowed(userId.toString())
                Unit
            }
            // Works like kind 27 but for teams. It sends TEAM_FOLLOWED or TEAM_UNFOLLOWED, with
            // the user id as unique_id, to each analytics engine that is set, and skips any engine
            // that is null.
            28 -> {
                val item = p1 as FollowToggleItem
                val isFollowing = item.isFollowing
                val userId = item.userId
                if (isFollowing) {
                    val teamId = userId.toString()
                    val firebaseEngine = AnalyticsManager.firebaseEngine
                    if (firebaseEngine != null) {
                        val bundle = Bundle()
                        bundle.putString("unique_id", teamId)
                        firebaseEngine.logEvent("TEAM_FOLLOWED", bundle)
                    }
                    val adobeEngine = AnalyticsManager.adobeEngine
                    if (adobeEngine != null) {
                        val map = HashMap<String, String>()
                        map["unique_id"] = teamId
                        adobeEngine.trackEvent("TEAM_FOLLOWED", map)
                    }
                } else {
                    val teamId = userId.toString()
                    val firebaseEngine = AnalyticsManager.firebaseEngine
                    if (firebaseEngine != null) {
                        val bundle = Bundle()
                        bundle.putString("unique_id", teamId)
                        firebaseEngine.logEvent("TEAM_UNFOLLOWED", bundle)
                    }
                    val adobeEngine = AnalyticsManager.adobeEngine
                    if (adobeEngine != null) {
                        val map = HashMap<String, String>()
                        map["unique_id"] = teamId
                        adobeEngine.trackEvent("TEAM_UNFOLLOWED", map)
                    }
                }
                Unit
            }
            // After the cast, p1 is smart-cast to TeamResponse, so team is read from the same
            // object as httpCode.
            26 -> toProfileState((p1 as TeamResponse).httpCode, p1.team)
            
            // Kinds 13 to 18, 22 and 23 return a property of the data source given as input,
            // unchanged.
            13 -> (p1 as ProfileTabMoodboardsDataSource).networkStateLiveData
            14 -> (p1 as ProfileTabVideosDataSource).networkStateLiveData
            15 -> (p1 as ProfileTabAppreciationsDataSource).networkState
            16 -> (p1 as ServicesDataSource).networkState
            17 -> (p1 as ServicesDataSource).availabilityTimeline
            18 -> (p1 as ServicesDataSource).hasDisabledServiceRow
            22 -> (p1 as ProfileTabWorkDataSource).networkState
            23 -> (p1 as ProfileTabWorkDataSource).initialLoad
            
            // Moodboard Mappers
            4 -> (p1 as MoodboardContentsDataSource).networkState
            5 -> (p1 as MoodboardContentsDataSource).refreshState
            6 -> (p1 as MoodboardContentsDataSource).initialLoadState
            7 -> (p1 as MoodboardContentsDataSource).totalCount
            8 -> (p1 as MoodboardContentsDataSource).moodboard
            9 -> (p1 as MoodboardContentsDataSource).hasMore
            // Kinds 10 and 11 only reference the companion object and return Unit.
            10 -> { MoodboardViewerFragment.Companion; Unit }
            11 -> { MoodboardViewerFragment.Companion; Unit }
            
            // Notifications Mappers
            12 -> {
                // Keeps the first item for each id and keeps the original order, and a null list
                // gives an empty list. For example, ids 3, 5, 3, 7 give items 3, 5, 7.
                fun List<NotificationItem>?.distinctById(): List<NotificationItem> {
                    if (this == null) return emptyList()
                    val seen = HashSet<Any?>()
                    val out = ArrayList<NotificationItem>()
                
                    for (el in this) {
                        // HashSet.add returns false for an id already seen, so later duplicates
                        // are dropped, and items with a null id collapse to one.
                        if (seen.add(el.id)) {
                            out.add(el)
                        }
                    }
                    return out
                }
                (p1 as List<NotificationItem>?).distinctById()
            }

            // Jobs Mappers
            0 -> (p1 as JobsTabSavedDataSource).networkState
            // Kind 1 ignores its input and returns Unit.
            1 -> Unit
            // Kinds 2 and 3 both return the category name.
            2 -> (p1 as FreelanceCategoryChild).name
            3 -> (p1 as FreelanceCategoryChild).name

            else -> {
                // Any kind not matched above logs this fixed message, whatever the kind is, and
                // returns Unit without throwing.
                Log.e("ProfileVM", "Share user error")
                Unit
            }
        }
        

    }
}
