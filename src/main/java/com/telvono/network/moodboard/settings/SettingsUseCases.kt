/*
 * Wraps the moodboard settings calls as use cases that callers invoke like suspend functions.
 * Three of them forward to MoodboardSettingsWebService, while GetMoodboardInfo queries the GraphQL
 * client and maps each returned moodboard into a MoodboardInfo.
 */
package com.telvono.network.moodboard.settings

import com.telvono.behancefoundation.BasicMoodboardInfoQuery
import com.telvono.behancefoundation.networking.ApolloGraphQlClient
import com.telvono.beprojects.moodboard.MoodboardInfo
import com.telvono.beprojects.moodboard.MoodboardOwner

/** Saves a moodboard's title and privacy ("title", "privacy"). */
class UpdateCollection(private val service: MoodboardSettingsWebService) {
    /**
     * Entries with null values are dropped so they are never sent. For example, title "Trips" with
     * a null privacy sends only the title. The !! cannot fail after that filter.
     */
    suspend operator fun invoke(moodboardId: String, params: Map<String, String?>) =
        service.updateCollection(moodboardId, params.filterValues { it != null }.mapValues { it.value!! })
}

/** Reads the settings of the moodboards [moodboardIds]. */
class GetMoodboardInfo {
    /**
     * Missing data or a missing moodboards list gives an empty list. The label fills both name and
     * title, and each owner's thumbnail is its size_50 image URL, or null when that image is
     * absent.
     */
    suspend operator fun invoke(moodboardIds: List<Int>): List<MoodboardInfo> =
        ApolloGraphQlClient.client.query(BasicMoodboardInfoQuery(moodboardIds.map { it.toLong() }))
            .execute().data?.moodboards.orEmpty().map { moodboard ->
                MoodboardInfo(
                    id = moodboard.id.toInt(),
                    name = moodboard.label,
                    title = moodboard.label,
                    owners = moodboard.owners.map { MoodboardOwner(it.id, it.displayName, it.images.size_50?.url, it.username) },
                    isPrivate = moodboard.privacy
                )
            }
}

/** Takes a co-owner off the moodboard. */
class RemoveCoOwner(private val service: MoodboardSettingsWebService) {
    suspend operator fun invoke(moodboardId: String, userId: String) = service.removeCoOwner(moodboardId, userId)
}

/** The moodboard's owners, pending invitations included. */
class GetCoOwners(private val service: MoodboardSettingsWebService) {
    suspend operator fun invoke(moodboardId: String) = service.getCoOwners(moodboardId)
}
