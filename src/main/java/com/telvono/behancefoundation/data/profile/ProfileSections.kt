/*
 * Describes one profile section with name, order and project count; every field defaults to null.
 */
package com.telvono.behancefoundation.data.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileSections(
    val id: Int? = null,
    val isDefault: Boolean? = null,
    val name: String? = null,
    val order: Int? = null,
    val projectCount: Int? = null,
    val userId: Long? = null
) : Parcelable
