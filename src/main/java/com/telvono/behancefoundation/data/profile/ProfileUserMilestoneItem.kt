/*
 * Holds one profile milestone as a parcelable value, so it can travel between Android components
 * inside a bundle or intent.
 */
package com.telvono.behancefoundation.data.profile

import android.os.Parcelable
import com.telvono.behancefoundation.type.UserMilestoneType
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, and only milestoneImageUrl has a default, so callers may omit it and
 * get null.
 */
@Parcelize
data class ProfileUserMilestoneItem(
    val title: String?,
    val description: String?,
    val level: Int?,
    val progressTowards: String?,
    val type: UserMilestoneType?,
    val isUnlocked: Boolean?,
    val unlockedOn: Int?,
    val iconImages: ProfileMilestoneIconImages?,
    val backgroundImageUrl: String?,
    val shareUrl: String?,
    val featuredMilestone: ProjectUserFeaturedMilestone?,
    val milestoneImageUrl: String? = null
) : Parcelable
