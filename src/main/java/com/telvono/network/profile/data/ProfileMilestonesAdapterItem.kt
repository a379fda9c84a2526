/*
 * Adapter rows for profile milestones: a heading row or a horizontal list of milestones, both
 * tagged with one of three milestone types and a string resource id for the title.
 */
package com.telvono.network.profile.data

import androidx.annotation.StringRes
import com.telvono.behancefoundation.data.profile.ProfileUserMilestoneItem

sealed class ProfileMilestonesAdapterItem {

    data class MilestoneHeading(
        @StringRes val titleResId: Int,
        val milestoneType: ProfileMilestoneType
    ) : ProfileMilestonesAdapterItem()

    data class MilestoneHorizontalList(
        val milestones: List<ProfileUserMilestoneItem>,
        val milestoneType: ProfileMilestoneType,
        @StringRes val milestoneTypeTitleResId: Int
    ) : ProfileMilestonesAdapterItem()

    enum class ProfileMilestoneType {
        GALLERY_FEATURES, EARNINGS, FREELANCE_JOBS
    }

}
