/*
 * Fetches a user's milestones of one type through a GraphQL query sent on the shared
 * ApolloGraphQlClient.client, and returns the Apollo responses as a Flow that runs the query when
 * it is collected. The companion offers one lazily built shared instance.
 */
package com.telvono.network.profile.repository

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.telvono.behancefoundation.UserMilestoneByTypeQuery
import com.telvono.behancefoundation.networking.ApolloGraphQlClient
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.behancefoundation.type.UserMilestoneType
import kotlinx.coroutines.flow.Flow

class MilestoneFullScreenRepository(private val graphQlApi: GraphQlApi = GraphQlApi()) {

    fun fetchMilestonesByType(
        ownerId: Long,
        type: UserMilestoneType,
        fluentSkillId: Int?,
        fieldId: Int?
    ): Flow<ApolloResponse<UserMilestoneByTypeQuery.Data>> {
        return ApolloGraphQlClient.client.query(
            UserMilestoneByTypeQuery(
                Optional.Present(ownerId),
                type,
                Optional.Present(fluentSkillId?.toLong()),
                Optional.Present(fieldId?.toLong())
            )
        ).toFlow()
    }

    companion object {
        val instance: MilestoneFullScreenRepository by lazy { MilestoneFullScreenRepository() }
    }
}
