package com.telvono.behancefoundation.data.jobs

/** The person who posted a job, as shown next to the listing. */
data class HiringContact(
    val id: Long? = null,
    val name: String? = null,
    val imageUrl: String? = null,
    val isVerified: Boolean = false,
    val isOnline: Boolean = false,
    val isPremium: Boolean = false,
    val isCreatorPro: Boolean = false,
    val isRecruiterPro: Boolean = false,
    val jobTitle: String? = null,
    val userSocialReferences: List<UserSocialReference> = emptyList(),
    val isNameHidden: Boolean = false,
    val isPro: Boolean = false,
    val hasEligibleBadge: Boolean = false
)
