/*
 * Holds one user profile as Gson reads it from JSON: each @SerializedName key fills its property,
 * and any field missing from the payload keeps its constructor default. Every parameter has a
 * default, so Kotlin also generates a no-argument constructor. A few flags are private and are
 * read only through getter methods. getUserNameForDisplay turns the deleted and active state plus
 * a caller choice into the name shown on screen.
 */
package com.telvono.behancefoundation.data.user

import android.os.Parcelable
import com.telvono.behancefoundation.R
import com.telvono.behancefoundation.data.hireme.AvailabilityInfo
import com.telvono.behancefoundation.data.profile.ProfileUserMilestoneItem
import com.telvono.behancefoundation.data.project.Feature
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BehanceUser (
    @SerializedName("id") var id: Long = 0,
    @SerializedName("is_following") var isCurrentUserFollowing: Int = 0,
    @SerializedName("first_name") val firstName: String = "",
    @SerializedName("last_name") val lastName: String = "",
    @SerializedName("username") var username: String = "",
    @SerializedName("city") val city: String = "",
    @SerializedName("state") val state: String = "",
    @SerializedName("country") val country: String = "",
    @SerializedName("location") val location: String = "",
    @SerializedName("company") val company: String = "",
    @SerializedName("occupation") val occupation: String = "",
    @SerializedName("created_on") val createdOn: Long = 0,
    @SerializedName("url") var url: String = "",
    @SerializedName("images") val images: Images = Images(),
    @SerializedName("display_name") var displayName: String = "",
    @SerializedName("fields") val fields: List<String> = listOf(),
    @SerializedName("has_default_image") val hasDefaultImage: Int = 0,
    @SerializedName("website") val website: String = "",
    @SerializedName("stats") val stats: UserStats = UserStats(),
    @SerializedName("has_projects") private val has_projects : Boolean = false,
    @SerializedName("has_collections") private val has_collections: Boolean = false,
    @SerializedName("has_drafts") private var has_drafts: Boolean = false,
    @SerializedName("has_videos") private val has_videos: Boolean = false,
    @SerializedName("is_limited_account") var isLimitedAccount: Boolean = false,
    @SerializedName("adobe_id") val adobeId: String = "",
    @SerializedName("twitter") val twitter: String = "",
    @SerializedName("links") val links: List<Link> = listOf(),
    @SerializedName("social_links") val socialLinks: List<SocialLinks> = listOf(),
    @SerializedName("has_social_links") val hasSocialLinks: Boolean = false,
    @SerializedName("sections") val sections: Map<String, String> = emptyMap(),
    @SerializedName("resume") var resume: List<Resume> = listOf(),
    @SerializedName("banner_image_url") val banner: String = "",
    @SerializedName("features") val features: List<Feature> = listOf(),
    @SerializedName("teams") var teams: TeamResponse = TeamResponse(),
    @SerializedName("has_premium_access") var hasPremiumAccess: Boolean? = null,
    val isCommissionedProjectHirer: Boolean = false,
    val projectPreview: List<ProjectPreview>? = null,
    var availabilityInfo : AvailabilityInfo? = AvailabilityInfo(),
    val messageButtonVisible: Boolean = false,
    val isBlocked: Boolean = false,
    val canInteractWith: Boolean = false,
    val allowsContactFromAnyone: Boolean = false,
    var profileTabs: List<ProfileTab> = emptyList(),
    val isTeam: Boolean = false,
    val canReceiveFreelanceProposal: Boolean = false,
    private val isResponsiveToHiring: Boolean = false,
    var isFeaturedFreelancer: Boolean = false,
    var freelanceProjectUserInfo: FreelanceProjectUserInfo = FreelanceProjectUserInfo(),
    val showServiceInHire: Boolean = false,
    val creatorProSubscriptionDate: String = "",
    var creatorProIsActive: Boolean = false,
    val creatorProShowBadge: Boolean = false,
    var hideServicesRow: Boolean = false,
    var hideYourStatsSection: Boolean = false,
    var creatorProInspect: Boolean = false,
    val isActive: Boolean = true,
    val isDeleted: Boolean = false,
    val milestonesReached: List<ProfileUserMilestoneItem> = emptyList()
) : Parcelable {
    // Returns either a string resource or a name taken from the profile, and the second UserName
    // argument is true only for the resource cases.
    fun getUserNameForDisplay(getDisplayName: Boolean): UserName {
        return when {
            // Checked first, so a user who is both deleted and inactive gets the deleted label,
            // not the hidden one.
            isDeleted -> UserName(R.string.ow_profile_page_deleted_user, true)
            !isActive -> UserName(R.string.ow_profile_page_hidden_user, true)
            // Passing true gives firstName and passing false gives displayName. For example, a
            // user with firstName "Ana" and displayName "Ana P." shows "Ana" when called with
            // true.
            getDisplayName -> UserName(firstName, false)
            else -> UserName(displayName, false)
        }
    }

    // Returns the raw integer from "is_following", without converting it to a Boolean.
    fun getFollowingStatus() = isCurrentUserFollowing

    // Only the value 1 counts as following, so 0 or any other integer gives false.
    fun isFollowing() = isCurrentUserFollowing == 1

    // Exposes the private has_collections flag as read-only; the next three getters do the same
    // for drafts, projects and videos.
    fun getHasCollections() = has_collections

    fun getHasDrafts() = has_drafts

    fun getHasProjects() = has_projects

    fun getHasVideos() = has_videos

    /** Get if user is currently active **/
    fun isActiveAndNotDeleted() = isActive && !isDeleted

    // Exposes the private isResponsiveToHiring flag under a different name.
    fun isResponsiveToFreelancersBids() = isResponsiveToHiring

    // Changes this instance in place, so a copy made earlier with copy() keeps its old
    // isLimitedAccount value.
    fun clearLimitedAccount() {
        isLimitedAccount = false
    }
}
