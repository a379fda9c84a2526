package com.telvono.network.activity.repositories

import com.telvono.behancefoundation.data.project.Project
import com.telvono.network.activity.data.SignedOutFeedListing
import kotlinx.coroutines.CoroutineScope

/**
 * Feed source for signed-out users; the caller owns the coroutine scope that the loading runs in.
 */
interface SignedOutFeedRepository {
    /**
     * Fetch a listing of projects to show to signed out users.
     * @param categoryIds The selected category IDs
     * @param scope The coroutine scope for backend calls
     * @return a [SignedOutFeedListing] containing the loaded projects
     */
    fun signedOutFeed(categoryIds: List<String>, scope: CoroutineScope): SignedOutFeedListing<Project>
}
