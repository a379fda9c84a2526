/*
 * Holds the profile header data as a Parcelable so it can travel in a Bundle or Intent. Counts are
 * kept as strings, and following may be null. Every flag from isCreatorPro onward has a default,
 * so callers can leave it out.
 */
package com.telvono.network.profile.data.viewItem

import android.os.Parcelable
import com.telvono.behancefoundation.data.profile.ProfileSections
import com.telvono.behancefoundation.data.user.FreelanceProjectUserInfo
import com.telvono.behancefoundation.data.user.Images
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileInfoViewItem(
    val id: Long,
    val userName: String,
    val displayName: String,
    val appreciations: String,
    val followers: String,
    val following: String?,
    val is_following: Boolean,
    val url: String,
    val image: Images,
    val banner: String,
    val numberOfFeatures: Int,
    val isTeam: Boolean,
    val isFeaturedFreelancer: Boolean,
    val freelanceProjectUserInfo: FreelanceProjectUserInfo,
    val isCreatorPro: Boolean = false,
    val profileSections: List<ProfileSections>? = null,
    val hideServicesRow: Boolean = false,
    val hideYourStatsSection: Boolean = false,
    val creatorProInspect: Boolean = false,
    /** A deleted or deactivated user: the header hides the counts. */
    val isHiddenUser: Boolean = false,
    /** The viewer is signed in, so the profile menu can act. */
    val canSeeSettings: Boolean = false,
    val showSettingsMenu: Boolean = true,
) : Parcelable
