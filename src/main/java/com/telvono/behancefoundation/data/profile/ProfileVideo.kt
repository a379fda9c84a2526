/*
 * One profile video; every field is nullable and it is not parcelable.
 */
package com.telvono.behancefoundation.data.profile

data class ProfileVideo(
    val id: Int?,
    val streamId: String?,
    val title: String?,
    val thumbnailUrl: String?
)
