/*
 * Carries one feed entry's optional id, label, url and background covers; every field may be null.
 */
package com.telvono.network.immersivefeed.model

import com.telvono.behancefoundation.data.project.Covers

data class ImmersiveFieldItem(
    val id: Int?,
    val label: String?,
    val url: String?,
    val backgroundImage: Covers?
)
