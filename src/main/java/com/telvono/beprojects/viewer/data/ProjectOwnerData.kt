/*
 * Parcelable holder of a project owner's full name, numeric user id and avatar URL, so it can be
 * passed between Android components.
 */
package com.telvono.beprojects.viewer.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ProjectOwnerData(
    val fullName: String,
    val userId: Long,
    val avatarUrl: String
) : Parcelable {
    companion object
}
