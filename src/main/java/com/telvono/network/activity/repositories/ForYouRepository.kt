package com.telvono.network.activity.repositories

import com.telvono.behancefoundation.data.project.Project
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.network.immersivefeed.mapper.ForYouFeedResponseMapper
import kotlinx.coroutines.flow.first

/** The projects recommended to the signed-in user this week (the For You feed). */
class ForYouRepository(private val api: GraphQlApi) {

    suspend fun getProjects(count: Long): List<Project> {
        val response = api.getForYouFeed(count, emptyList()).first()
        return ForYouFeedResponseMapper.toImmersiveFeedResponse(response.dataAssertNoErrors).projectList
    }
}
