/*
 * Parcelable holder of one featured-project entry's ids, name and image URLs, with every field
 * nullable.
 */
package com.telvono.behancefoundation.data.profile

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProjectUserFeaturedMilestone(
    val galleryFeaturedId: Int?,
    val projectId: Int?,
    val coverOriginalUrl: String?,
    val projectFeaturedOn: Int?,
    val projectName: String?,
    val ribbonIconUrl: String?
) : Parcelable
