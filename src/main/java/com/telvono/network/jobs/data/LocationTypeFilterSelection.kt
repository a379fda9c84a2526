/*
 * A parcelable wrapper holding a list of chosen location types.
 */
package com.telvono.network.jobs.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationTypeFilterSelection(
    val types: List<LocationTypeFilter>,
) : Parcelable
