package com.telvono.network.profile.ui.activities

/** Receives the follow taps of a user list's rows. */
interface UserActionListener {
    /** wasFollowing: the row's user was followed before the tap, so the tap unfollows them. */
    fun updateFollowStatus(userId: Long, wasFollowing: Boolean)
}
