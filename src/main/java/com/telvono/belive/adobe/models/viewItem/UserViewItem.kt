/*
 * Parcelable user summary; isFollowing is var so the follow state can change without rebuilding
 * the item.
 */
package com.telvono.belive.adobe.models.viewItem

import android.os.Parcelable

import com.telvono.behancefoundation.data.user.Images

import kotlinx.parcelize.Parcelize

@Parcelize data class UserViewItem(
    val userId: Long? = null,
    val displayName: String? = null,
    val location: String? = null,
    val images: Images? = null,
    var isFollowing: Boolean = false
) : Parcelable
