/*
 * Converts a GraphQL user fragment into the app's BehanceUser model. getBehanceUser copies fields
 * directly and hands the nested stats, creative fields and image sets to private helpers that
 * reshape them.
 */
package com.telvono.behancefoundation.utils

import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.data.user.Images
import com.telvono.behancefoundation.data.user.UserStats
import com.telvono.behancefoundation.fragment.UserFragment

/**
 * The booleans isFollowing and hasDefaultImage become the integers 1 or 0, so true maps to 1.
 */
fun UserFragment.getBehanceUser(): BehanceUser {
    return BehanceUser(
        id = this.id,
        isCurrentUserFollowing = if (this.isFollowing) 1 else 0,
        firstName = this.firstName,
        lastName = this.lastName,
        username = this.username,
        city = this.city,
        state = this.state,
        country = this.country,
        location = this.location,
        company = this.company,
        occupation = this.occupation,
        createdOn = this.createdOn,
        url = this.url,
        images = this.images.getImages(),
        displayName = this.displayName,
        fields = this.creativeFields.getFields(),
        hasDefaultImage = if (this.hasDefaultImage) 1 else 0,
        website = this.website,
        stats = this.stats.getStats(),
        hasPremiumAccess = this.hasPremiumAccess,
        banner = this.bannerImageUrl,
        canReceiveFreelanceProposal = this.canReceiveFreelanceProposal
    )
}

/**
 * Each counter is narrowed with toInt into the UserStats fields.
 */
private fun UserFragment.Stats.getStats() =
    UserStats(
        followers = this.followers.toInt(),
        following = this.following.toInt(),
        appreciations = this.appreciations.toInt(),
        views = this.views.toInt(),
        comments = this.comments.toInt()
    )

/**
 * Null entries are skipped and only names are kept in list order, so [A, null, B] gives [A's name,
 * B's name].
 */
private fun List<UserFragment.CreativeField?>.getFields(): List<String> {
    val result = mutableListOf<String>()
    forEach { it?.let { result.add(it.name) } }
    return result
}

/**
 * Each size reads the url through nested nullable fragments; any missing link yields an empty
 * string instead of null.
 */
private fun UserFragment.Images.getImages(): Images {
    return Images(
        size50 = this.size_50?.fragments?.imageProps?.url ?: "",
        size100 = this.size_100?.fragments?.imageProps?.url ?: "",
        size115 = this.size_115?.fragments?.imageProps?.url ?: "",
        size230 = this.size_230?.fragments?.imageProps?.url ?: "",
        size138 = this.size_138?.fragments?.imageProps?.url ?: "",
        size276 = this.size_276?.fragments?.imageProps?.url ?: ""
    )
}
