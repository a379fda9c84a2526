/*
 * Bundles a moodboard's summary fields and owners into a Parcelable generated by @Parcelize.
 */
package com.telvono.behancefoundation.data.moodboard

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class MoodboardBasicDetails(
    val title: String,
    val id: Int,
    val privacy: String,
    val isFollowing: Boolean,
    val url: String,
    val owners: List<MoodboardOwnerBasicDetails>
) : Parcelable {

    /**
     * An empty companion still lets Companion extension functions be declared.
     */
    companion object
}
