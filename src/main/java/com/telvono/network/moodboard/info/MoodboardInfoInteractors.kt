package com.telvono.network.moodboard.info

import com.telvono.behancefoundation.BasicMoodboardInfoQuery
import com.telvono.behancefoundation.networking.ApolloGraphQlClient

/** The use case of the moodboard info screen: reading a moodboard's details. */
class MoodboardInfoInteractors {
    suspend fun getMoodboard(moodboardId: Int): BasicMoodboardInfoQuery.Moodboard? =
        ApolloGraphQlClient.client.query(BasicMoodboardInfoQuery(listOf(moodboardId.toLong())))
            .execute().data?.moodboards?.firstOrNull()
}
