package com.telvono.behancefoundation.networking.serviceInterfaces

import com.apollographql.apollo3.api.ApolloResponse
import com.telvono.behancefoundation.FollowingFeedQuery
import com.telvono.behancefoundation.ForYouFeedQuery
import com.telvono.behancefoundation.MarkProjectsAsViewedMutation
import kotlinx.coroutines.flow.Flow

/**
 * The immersive feeds: the For You and Following project feeds, and the record of projects seen in them.
 */
interface ImmersiveFeedInterface {
    fun getForYouFeed(count: Long, excludeProjectIds: List<Long>): Flow<ApolloResponse<ForYouFeedQuery.Data>>

    /** A null after asks for the first page. */
    fun getFollowingFeed(after: String?, count: Long): Flow<ApolloResponse<FollowingFeedQuery.Data>>

    fun markProjectsAsViewed(projectIds: List<Int>, projectNames: List<String>): Flow<ApolloResponse<MarkProjectsAsViewedMutation.Data>>
}
