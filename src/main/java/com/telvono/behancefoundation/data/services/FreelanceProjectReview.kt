package com.telvono.behancefoundation.data.services

import android.os.Parcelable
import com.telvono.behancefoundation.data.user.Images
import kotlinx.parcelize.Parcelize

/**
 * A client's review of a freelance project, with the reviewed creative's reply, as the service
 * screens list and preview it.
 */
@Parcelize
data class FreelanceProjectReview(
    val id: Int? = null,
    val projectTitle: String? = null,
    val caption: String? = null,
    val images: Images? = null,
    val clientName: String? = null,
    val clientImages: Images = Images(),
    val isClientRegistered: Boolean = false,
    val isClientActive: Boolean = false,
    val reviewText: String? = null,
    val replyText: String? = null,
    val reviewedUserId: Long? = null,
    val projectOwnerContactId: Long? = null,
    val createdOn: Long? = null
) : Parcelable
