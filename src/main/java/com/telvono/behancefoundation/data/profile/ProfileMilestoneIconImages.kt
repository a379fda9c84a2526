/*
 * Pairs the original-size and mini renditions of a milestone icon; either may be null
 * independently.
 */
package com.telvono.behancefoundation.data.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileMilestoneIconImages(
    val sizeOriginal: ProfileMilestoneIconImage?,
    val sizeMini: ProfileMilestoneIconImage?
) : Parcelable
