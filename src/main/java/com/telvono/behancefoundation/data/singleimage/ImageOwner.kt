/*
 * Describes one owner of an image; unlike the other models, it is not parcelable.
 */
package com.telvono.behancefoundation.data.singleimage

data class ImageOwner(
    val id: Long,
    val displayName: String,
    val images: String?,
    val username: String,
    val isFollowing: Boolean,
    val url: String,
)
