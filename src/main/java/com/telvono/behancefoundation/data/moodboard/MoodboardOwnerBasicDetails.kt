/*
 * Holds one owner's id and display name, parcelable so it nests in MoodboardBasicDetails.
 */
package com.telvono.behancefoundation.data.moodboard

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MoodboardOwnerBasicDetails(
    val id: Long,
    val displayName: String
) : Parcelable {

    companion object
}
