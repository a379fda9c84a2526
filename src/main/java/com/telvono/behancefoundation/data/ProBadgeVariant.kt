/*
 * Pairs a pro badge drawable with its content description string resource.
 */
package com.telvono.behancefoundation.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ProBadgeVariant(
	@DrawableRes val drawable: Int,
	@StringRes val contentDescription: Int,
)
