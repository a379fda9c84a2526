package com.telvono.network.activity.ui.viewmodels

import com.telvono.behancefoundation.LoggedOutFeedQuery
import com.telvono.behancefoundation.data.project.Covers
import com.telvono.behancefoundation.data.project.Project
import com.telvono.behancefoundation.data.project.ProjectColor
import com.telvono.behancefoundation.data.project.ProjectStats
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.data.user.Images
import com.telvono.behancefoundation.networking.ApolloGraphQlClient

/**
 * Reads the feed shown to signed-out users: the projects of the chosen galleries that the
 * LoggedOutFeed query returns, as [Project]s.
 */
class SignedOutFeedInteractors {

    suspend fun getSignedOutFeedItems(categories: List<String>, excludeProjectIds: List<Long>, count: Int): List<Project> {
        val response = ApolloGraphQlClient.client
            .query(LoggedOutFeedQuery(categories, excludeProjectIds, count.toLong()))
            .execute()
        val nodes = response.dataAssertNoErrors.forYouFeed?.nodes.orEmpty()
        return nodes.mapNotNull { it.entity.asProject?.toProject() }
    }

    private fun LoggedOutFeedQuery.AsProject.toProject(): Project = Project(
        id = id.toInt(),
        name = name,
        url = url,
        publishedOn = publishedOn.toInt(),
        modifiedOn = modifiedOn.toInt(),
        matureAccess = matureAccess,
        premium = premium.toInt(),
        covers = Covers(max808 = covers.size_max_808?.url),
        stats = ProjectStats(
            views = stats?.views?.all?.toInt(),
            appreciations = stats?.appreciations?.all?.toInt(),
            comments = stats?.comments?.all?.toInt()
        ),
        colors = colors?.let { listOf(ProjectColor(it.r?.toInt() ?: 0, it.g?.toInt() ?: 0, it.b?.toInt() ?: 0)) }.orEmpty(),
        owners = owners.map { owner ->
            BehanceUser(
                id = owner.id,
                username = owner.username,
                url = owner.url,
                displayName = owner.displayName,
                images = Images(
                    size50 = owner.images.size_50?.fragments?.imageProps?.url.orEmpty(),
                    size115 = owner.images.size_115?.fragments?.imageProps?.url.orEmpty(),
                    size138 = owner.images.size_138?.fragments?.imageProps?.url.orEmpty()
                )
            )
        }
    )
}
