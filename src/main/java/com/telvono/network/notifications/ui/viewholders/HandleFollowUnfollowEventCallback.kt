package com.telvono.network.notifications.ui.viewholders

import com.telvono.behancefoundation.data.user.BehanceUser

/**
 * The answer to an unfollow sent from a notification row. The row shows the user as unfollowed
 * before the request goes out; when the server refuses, the user is followed again and the list
 * hears of it through the holder's follow callback.
 */
class HandleFollowUnfollowEventCallback(
    private val holder: NotificationItemViewHolder,
    private val user: BehanceUser
) : (Boolean) -> Unit {
    override fun invoke(unfollowed: Boolean) {
        if (!unfollowed) {
            user.isCurrentUserFollowing = 1
            holder.onFollowStatusChanged(user.id, user.isCurrentUserFollowing)
        }
    }
}
