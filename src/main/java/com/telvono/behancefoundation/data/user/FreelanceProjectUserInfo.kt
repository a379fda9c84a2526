package com.telvono.behancefoundation.data.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The freelance projects a user completed, in all and with the signed-in user. */
@Parcelize
data class FreelanceProjectUserInfo(
    val completedProjectCount: Int = 0,
    val projectsWithMe: Int = 0
) : Parcelable
