package com.telvono.network.inbox.repositories

import com.telvono.behancefoundation.GetSiteConfigQuery
import com.telvono.behancefoundation.networking.ApolloGraphQlClient
import com.telvono.behancefoundation.networking.GraphQlApi

/**
 * Reads the site configuration; the inbox takes from it the map of the file types that may be
 * attached to a message.
 */
class SiteConfigRepository(val graphQl: GraphQlApi = GraphQlApi()) {

    /** The JSON object of the inbox's accepted MIME types, keyed by MIME type. */
    suspend fun fetchInboxFileExtensionToMimeTypeMap(): String? {
        val response = ApolloGraphQlClient.client.query(GetSiteConfigQuery()).execute()
        if (response.hasErrors()) {
            throw IllegalStateException(response.errors?.get(0)?.message)
        }
        return response.data?.siteConfig?.fileExtensionToMimeTypeMap?.inbox
    }
}
