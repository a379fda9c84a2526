package com.telvono.network.inbox.repositories

import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.behancefoundation.networking.serviceInterfaces.InboxInterface

/**
 * Defaults to a new GraphQlApi; pass another InboxInterface to replace it.
 */
class InboxThreadsRepository(
    val graphQl: InboxInterface = GraphQlApi()
)
