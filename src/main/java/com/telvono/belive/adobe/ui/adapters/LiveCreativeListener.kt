/*
 * Callback given to LiveCreativesAdapter for follow toggles and opening profiles.
 */
package com.telvono.belive.adobe.ui.adapters

interface LiveCreativeListener {
    fun onFollowToggled(userId: Long, isFollowing: Boolean, userName: String?)
    fun openUserProfile(userId: Long)
}
