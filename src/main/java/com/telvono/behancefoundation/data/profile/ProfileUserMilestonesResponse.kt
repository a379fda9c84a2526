/*
 * Groups milestone items into three nullable lists (earnings, freelance jobs and gallery
 * features), each of which may also hold null items.
 */
package com.telvono.behancefoundation.data.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileUserMilestonesResponse(
    val earnings: List<ProfileUserMilestoneItem?>?,
    val freelanceJobs: List<ProfileUserMilestoneItem?>?,
    val galleryFeatures: List<ProfileUserMilestoneItem?>?,
) : Parcelable
