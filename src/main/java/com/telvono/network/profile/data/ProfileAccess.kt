/*
 * Parcelable access flags for a profile; only isBlocked is mutable, so it can change after
 * creation.
 */
package com.telvono.network.profile.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileAccess(
    val messageButtonVisible: Boolean,
    var isBlocked: Boolean,
    val canInteractWith: Boolean,
    val allowsContactFromAnyone: Boolean
): Parcelable
