/*
 * Describes one site a project was featured on, with its link and project count. Parcelize lets it
 * travel in Android bundles.
 */
package com.telvono.behancefoundation.data.project

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Feature(
    @SerializedName("featured_on") val featuredOn: Int? = 0,
    @SerializedName("site") val site: Site = Site(),
    @SerializedName("url") val url: String = "",
    @SerializedName("num_of_projects") val numberOfProjects: Int = 0
) : Parcelable
