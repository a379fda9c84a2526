package com.telvono.network.profile.ui.viewmodels

import com.telvono.behancefoundation.data.profile.ProfileUserMilestoneItem
import com.telvono.behancefoundation.data.user.BehanceUser

/**
 * Data class to hold milestone with its CTA state
 */
data class MilestoneWithCTA(
    val milestone: ProfileUserMilestoneItem,
    val ctaState: MilestoneCTAState,
    val user: BehanceUser? = null // For Message CTA
)
