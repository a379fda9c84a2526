package com.telvono.network.hire.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The creator switches of the hire filters: Pro members only, available now only, verified only. */
@Parcelize
data class HireCreatorInfoFilter(
    val proOnly: Boolean = false,
    val availableOnly: Boolean = false,
    val verifiedOnly: Boolean = false
) : Parcelable
