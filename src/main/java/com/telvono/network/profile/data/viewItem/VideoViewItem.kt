package com.telvono.network.profile.data.viewItem

/** A livestream of the user as the profile's videos tab lists it; id is the stream id. */
data class VideoViewItem(
    val id: String,
    val title: String,
    val thumbnailUrl: String,
)
