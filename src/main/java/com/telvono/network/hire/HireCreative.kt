/*
 * Holds one hire list entry: a BehanceUser plus hire flags, availability, stats and project
 * previews, with a small nested value type for each. The companion's from builds an entry from a
 * HireUserFragment search result. It copies the profile fields, flattens the nullable image and
 * cover chains to URLs, and derives the short location and the pro, services and availability
 * values. The id, name, location and image getters read through to the wrapped user.
 */
package com.telvono.network.hire

import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.data.user.Images
import com.telvono.behancefoundation.fragment.HireUserFragment

/**
 * One creative of the hire list: the user, where they are, how they can be hired and the covers
 * of their latest projects.
 */
data class HireCreative(
    val user: BehanceUser,
    val shortLocation: String,
    val isPro: Boolean,
    val isFeatured: Boolean,
    val respondsQuickly: Boolean,
    val offersServices: Boolean,
    val availability: Availability?,
    val hireStats: HireStats,
    val projectPreviews: List<ProjectPreview>?
) {
    /**
     * These are read from user on every access, so they always match the wrapped BehanceUser.
     */
    val id: Long get() = user.id
    val displayName: String get() = user.displayName
    val location: String get() = user.location
    val profileImage: Images get() = user.images

    data class Availability(val fullTime: Boolean, val freelance: Boolean)

    /**
     * completedProjects is null when the result has no freelance project info.
     */
    data class HireStats(val completedProjects: Int?)

    data class Color(val red: Int, val green: Int, val blue: Int)

    data class Covers(val coverUrl: String?)

    /**
     * covers.coverUrl is null when none of the four cover sizes is present.
     */
    data class ProjectPreview(val id: Long, val matureAccess: String?, val covers: Covers?, val color: Color?)

    companion object {
        /** The creative of a hire search result. */
        fun from(user: HireUserFragment): HireCreative {
            // A missing image size becomes an empty string rather than null, so Images always gets
            // six non-null URLs.
            val images = user.images
            // shortLocation joins the non-blank city and country with ", ". For example, "Lisbon"
            // and "Portugal" give "Lisbon, Portugal", while a blank city gives just "Portugal".
            // isPro is true only when creatorPro exists and is active. offersServices needs at
            // least one service node. availability is null when the result has no availability
            // info.
            return HireCreative(
                user = BehanceUser(
                    id = user.id,
                    firstName = user.firstName,
                    lastName = user.lastName,
                    username = user.username,
                    city = user.city,
                    state = user.state,
                    country = user.country,
                    location = user.location,
                    occupation = user.occupation,
                    url = user.url,
                    displayName = user.displayName,
                    images = Images(
                        size50 = images.size_50?.fragments?.imageProps?.url.orEmpty(),
                        size100 = images.size_100?.fragments?.imageProps?.url.orEmpty(),
                        size115 = images.size_115?.fragments?.imageProps?.url.orEmpty(),
                        size138 = images.size_138?.fragments?.imageProps?.url.orEmpty(),
                        size230 = images.size_230?.fragments?.imageProps?.url.orEmpty(),
                        size276 = images.size_276?.fragments?.imageProps?.url.orEmpty()
                    ),
                    isFeaturedFreelancer = user.isFeaturedFreelancer,
                    canReceiveFreelanceProposal = user.canReceiveFreelanceProposal
                ),
                shortLocation = listOf(user.city, user.country).filter { it.isNotBlank() }.joinToString(", "),
                isPro = user.creatorPro?.isActive == true,
                isFeatured = user.isFeaturedFreelancer,
                respondsQuickly = user.isResponsiveToHiring,
                offersServices = user.freelanceServices.nodes.isNotEmpty(),
                availability = user.availabilityInfo?.let { Availability(it.isAvailableFullTime, it.isAvailableFreelance) },
                hireStats = HireStats(user.freelanceProjectUserInfo?.completedProjectCount?.toInt()),
                projectPreviews = user.projects.nodes.map { project ->
                    val covers = project.covers
                    // The cover URL takes the first present of 404 webp, 404, 230 webp and 230.
                    // colors is null when the project has none, and a missing channel becomes 0:
                    // r=12, g absent, b=200 gives Color(12, 0, 200).
                    ProjectPreview(
                        id = project.id,
                        matureAccess = project.matureAccess,
                        covers = Covers(
                            (covers.size_404_webp?.fragments?.imageProps ?: covers.size_404?.fragments?.imageProps
                                ?: covers.size_230_webp?.fragments?.imageProps ?: covers.size_230?.fragments?.imageProps)?.url
                        ),
                        color = project.colors?.let { Color((it.r ?: 0L).toInt(), (it.g ?: 0L).toInt(), (it.b ?: 0L).toInt()) }
                    )
                }
            )
        }
    }
}
