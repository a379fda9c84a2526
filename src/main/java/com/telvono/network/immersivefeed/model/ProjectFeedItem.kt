/*
 * A mutable record of one feed project: its id, name, URL and whether the current user owns it.
 */
package com.telvono.network.immersivefeed.model

data class ProjectFeedItem(
    var id: String,
    var name: String,
    var url: String,
    var isCurrentUserOwner: Boolean
)
