package com.telvono.network.jobs.data

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * Holds the resource ids needed to draw a job type badge: its background, icon, text colour and
 * label string.
 */
data class JobTypeBadge(
    @DrawableRes val backgroundRes: Int,
    @DrawableRes val drawableRes: Int,
    @ColorRes val textColorRes: Int,
    val labelResId: Int
)
