/*
 * Bundles every Discover filter choice into one immutable value that Android can parcel, for
 * example into a Bundle or Intent.
 */
package com.telvono.network.discover.filters.model

import android.os.Parcelable

import com.telvono.behancefoundation.data.discover.filters.CreativeFieldModel
import com.telvono.network.discover.filters.availability.AvailabilityFilterOption
import com.telvono.network.discover.filters.image.camera.CameraFilterItem
import com.telvono.network.discover.filters.image.exposure.ExifFilterItem
import com.telvono.network.discover.filters.tools.ToolsFilterItem
import com.telvono.network.dto.enums.RefineSortOption
import com.telvono.network.dto.enums.TimeSortOption

import kotlinx.parcelize.Parcelize

/**
 * Both sort options are required, each single-choice filter is nullable, and availability is a
 * Set, so several options can be chosen while duplicates collapse; Parcelize generates the Parcel
 * code, so every property type must be parcelable.
 */
@Parcelize
data class DiscoverFiltersModel(
    val creativeField: CreativeFieldModel?,
    val refineSortOption: RefineSortOption,
    val timeSortOption: TimeSortOption,
    val location: SelectedFilterLocation?,
    val tools: ToolsFilterItem?,
    val brand: CameraFilterItem?,
    val lens: CameraFilterItem?,
    val shutterSpeed: ExifFilterItem?,
    val aperture: ExifFilterItem?,
    val focalLength: ExifFilterItem?,
    val availability: Set<AvailabilityFilterOption>,
) : Parcelable
