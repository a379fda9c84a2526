/*
 * Builds the thread settings screen's data from one GraphQL thread query. From the thread's first
 * recipient it takes availability, image, location, completed project count and pro status, and it
 * adds the thread's files and file count. Any error or a missing thread throws instead of
 * returning partial data.
 */
package com.telvono.network.inbox.repositories

import com.telvono.behancefoundation.SettingsFetchThreadQuery
import com.telvono.behancefoundation.data.user.ThreadSettingsAttachment
import com.telvono.behancefoundation.data.user.ThreadSettingsResponse
import com.telvono.behancefoundation.networking.ApolloGraphQlClient
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.behancefoundation.networking.serviceInterfaces.InboxInterface

/** What the thread settings screen shows and does: the other person's card and the thread's files. */
class ThreadSettingsRepository(val graphQl: GraphQlApi = GraphQlApi()) {

    /**
     * The same GraphQlApi, typed as InboxInterface; fetchThreadSettings calls ApolloGraphQlClient
     * directly instead.
     */
    val inboxApi: InboxInterface
        get() = graphQl

    /** The card of the thread's first other person; throws with the server's message when it refuses. */
    suspend fun fetchThreadSettings(threadId: String): ThreadSettingsResponse {
        val response = ApolloGraphQlClient.client.query(SettingsFetchThreadQuery(threadId)).execute()
        val thread = response.data?.viewer?.inboxThread
        // Fails on any error even when data came back. The message falls back to "no thread" when
        // there is no error text.
        if (response.hasErrors() || thread == null) {
            throw IllegalStateException(response.errors?.get(0)?.message ?: "no thread")
        }
        // With no recipients, every recipient field below is null and the subtitle is empty.
        val recipient = thread.recipients.firstOrNull()
        // Zero when unknown, and a zero count is left out of the subtitle.
        val completed = recipient?.freelanceProjectUserInfo?.completedProjectCount ?: 0
        // The subtitle joins a non-empty location and a positive count with a bullet. For example,
        // "Lisbon" and 3 give "Lisbon • 3", and an empty location with 3 gives "3".
        return ThreadSettingsResponse(
            respondsQuickly = recipient?.isResponsiveToHiring,
            isFulltimeAvailable = recipient?.availabilityInfo?.isAvailableFullTime,
            isFreelanceAvailable = recipient?.availabilityInfo?.isAvailableFreelance,
            profileImageUrl = recipient?.images?.size_115?.fragments?.imageProps?.url,
            shortSubtitle = recipient?.location,
            subtitle = listOfNotNull(recipient?.location?.takeIf { it.isNotEmpty() }, completed.takeIf { it > 0 }?.toString())
                .joinToString(" \u2022 "),
            isPro = recipient?.creatorPro?.isActive,
            attachments = thread.fileAttachments?.nodes?.map {
                // Attachments stay null when the thread has no file attachment list.
                ThreadSettingsAttachment(
                    id = it.assetId,
                    mimeType = it.mimeType,
                    url = it.renditionUrl,
                    fileSize = it.size,
                    width = it.sourceWidth.toInt(),
                    height = it.sourceHeight.toInt(),
                    fileName = it.title,
                )
            },
            attachmentCount = thread.fileAttachmentCount.toInt(),
        )
    }
}
