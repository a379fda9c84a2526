/*
 * Describes one rendition of a milestone icon: its URL, pixel size and file type, each nullable.
 */
package com.telvono.behancefoundation.data.profile

import android.os.Parcelable
import com.telvono.behancefoundation.type.ImageRenditionFileType
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileMilestoneIconImage(
    val url: String?,
    val width: Int?,
    val height: Int?,
    val type: ImageRenditionFileType?
) : Parcelable
