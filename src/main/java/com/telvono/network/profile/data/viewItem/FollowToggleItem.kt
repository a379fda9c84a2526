/*
 * Pairs a user id with its follow state, defaulting to 0 and false.
 */
package com.telvono.network.profile.data.viewItem

data class FollowToggleItem(
    val userId: Long = 0L,
    val isFollowing: Boolean = false,
)
