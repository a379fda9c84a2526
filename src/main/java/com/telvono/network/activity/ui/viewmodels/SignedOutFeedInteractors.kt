package com.telvono.network.activity.ui.viewmodels

import com.telvono.behancefoundation.LoggedOutFeedQuery
import com.telvono.behancefoundation.data.project.Project
import com.telvono.behancefoundation.networking.ApolloGraphQlClient
import com.telvono.network.activity.data.toProject

/** What the signed-out feed asks the server for. */
class SignedOutFeedInteractors {

    /**
     * The newest projects of the galleries [categoryIds] (gallery slug paths), without
     * [excludeProjectIds], at most [count]. A failed request gives an empty list.
     */
    suspend fun getSignedOutFeedItems(categoryIds: List<String>, excludeProjectIds: List<Long>, count: Int): List<Project> =
        try {
            ApolloGraphQlClient.client.query(LoggedOutFeedQuery(categoryIds, excludeProjectIds, count.toLong()))
                .execute().data?.forYouFeed?.nodes.orEmpty()
                .mapNotNull { it.entity.asProject?.toProject() }
        } catch (e: Exception) {
            emptyList()
        }
}
