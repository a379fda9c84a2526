package com.telvono.behancefoundation.data.services

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * One delivery-timeline choice of a service inquiry: its label and whether it is the chosen one.
 */
@Parcelize
data class FreelanceServiceTimeline(
    @StringRes val labelRes: Int,
    @JvmField var isSelected: Boolean = false
) : Parcelable
