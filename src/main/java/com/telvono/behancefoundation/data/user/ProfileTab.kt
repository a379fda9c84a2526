package com.telvono.behancefoundation.data.user

import android.os.Parcelable
import com.telvono.behancefoundation.type.ProfileTabTitle
import kotlinx.parcelize.Parcelize

/** A tab of a profile and whether it has anything to show. */
@Parcelize
data class ProfileTab(
    val title: ProfileTabTitle,
    val hasContent: Boolean = false
) : Parcelable
