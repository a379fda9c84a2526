package com.telvono.network.inbox.repositories

import com.telvono.behancefoundation.InboxFileAttachmentDownloadUrlQuery
import com.telvono.behancefoundation.networking.ApolloGraphQlClient
import com.telvono.behancefoundation.networking.serviceInterfaces.InboxInterface

/** The files attached to inbox messages, as the server keeps them. */
class InboxFileAttachmentRepository(val graphQl: InboxInterface) {

    /** The link the attachment can be downloaded from; throws with the server's message when it refuses. */
    suspend fun fetchDownloadUrl(assetId: String): String {
        val response = ApolloGraphQlClient.client.query(InboxFileAttachmentDownloadUrlQuery(assetId)).execute()
        val url = response.data?.inboxFileAttachmentDownloadUrl
        if (response.hasErrors() || url == null) {
            throw IllegalStateException(response.errors?.get(0)?.message ?: "no download url")
        }
        return url
    }
}
