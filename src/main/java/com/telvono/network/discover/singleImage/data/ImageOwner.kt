/*
 * Profile fields of an image's owner; this type is not Parcelable.
 */
package com.telvono.network.discover.singleImage.data

data class ImageOwner(
    val id: Int,
    val displayName: String,
    val images: String?,
    val username: String,
    val isFollowing: Boolean,
    val url: String
)
