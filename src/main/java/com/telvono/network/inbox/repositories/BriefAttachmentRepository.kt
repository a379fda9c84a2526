/*
 * Holds an InboxInterface instance, exposed publicly as graphQl; declares no methods.
 */
package com.telvono.network.inbox.repositories

import com.telvono.behancefoundation.networking.serviceInterfaces.InboxInterface

class BriefAttachmentRepository(
    val graphQl: InboxInterface
)
