/*
 * Turns a changed filter selection into either a shared view model update or refreshed panel text
 * on the fragment, picking the branch from the integer action fixed at construction. The class is
 * itself a function of one nullable argument, so each instance can serve as a selection callback,
 * and several instances can differ only in action. Branches 0, 6, 7, 8 and 9 write to fields of
 * fragment.sharedViewModel through setValue. Branches 2 and 3 call fragment.updateExifFilterText,
 * and the others set a text view and an accessibility description on one of the fragment's
 * bindings.
 */
package com.telvono.network.discover.filters

import com.telvono.behancefoundation.data.discover.filters.CreativeFieldModel
import com.telvono.network.discover.filters.availability.AvailabilityFilterOption
import com.telvono.network.discover.filters.image.camera.CameraFilterItem
import com.telvono.network.discover.filters.image.exposure.ExifFilterItem
import com.telvono.network.discover.filters.tools.ToolsFilterItem
import com.telvono.network.dto.enums.RefineSortOption
import com.telvono.network.dto.enums.TimeSortOption

/**
 * Applies a changed filter value to [fragment]; [action] selects which filter
 * state or which filter panel text it updates.
 */
class DiscoverFilterCallback(
    val fragment: DiscoverFiltersFragment, val action: Int
) : (Any?) -> Unit {
    /**
     * Each branch casts value to the type its action expects, so a value of another type throws
     * ClassCastException before anything is updated.
     */
    override fun invoke(value: Any?) {
        when (action) {
            // A null aperture shows the shared fallback string 2132083258, and the layout is
            // announced as its label, " , ", then the same shown text.
            4 -> {
                val selectedAperture = value as ExifFilterItem?
                val displayName = selectedAperture?.displayName ?: fragment.getString(
                    2132083258
                )
                fragment.binding.imageFilter.apply {
                    thirdText.text = displayName
                    thirdLayout.contentDescription = fragment.getString(
                        2132084249
                    ) + " , " + displayName
                }
            }

            // The cast here only checks the type and the value is then ignored, because
            // updateExifFilterText rebuilds the panel text from the fragment's own state.
            2 -> {
                value as ExifFilterItem?
                fragment.updateExifFilterText()
            }

            // Camera selection goes to the last row of the image panel, while any unmatched action
            // writes the first row.
            1 -> {
                val selectedCamera = value as CameraFilterItem?
                val displayName = selectedCamera?.name ?: fragment.getString(2132083258)
                fragment.binding.imageFilter.apply {
                    lastText.text = displayName
                    lastLayout.contentDescription = fragment.getString(
                        2132084616
                    ) + " , " + displayName
                }
            }

            3 -> {
                value as ExifFilterItem?
                fragment.updateExifFilterText()
            }

            12 -> {
                // A model that is present but reports isEmpty() is treated like null and shows the
                // fallback string rather than its name.
                val creativeFieldUI = value as CreativeFieldModel?
                val displayName = if (creativeFieldUI != null && !creativeFieldUI.isEmpty()) {
                    creativeFieldUI.name
                } else {
                    fragment.getString(2132083258)
                }
                fragment.binding.commonFilter.apply {
                    titleText.text = displayName
                    rootLayout.contentDescription = fragment.getString(
                        2132084050
                    ) + " , " + displayName
                }
            }

            13 -> {
                val selectedToolsFilterItem  = value as ToolsFilterItem?
                val displayName = selectedToolsFilterItem?.name ?: fragment.getString(2132083258)
                fragment.binding.commonFilter.apply {
                    footerText.text = displayName
                    panelLayout.contentDescription = fragment.getString(
                        2132085894
                    ) + " , " + displayName
                }
            }

            // Null is passed through, so clearing a selection stores null in the shared view
            // model.
            0 -> {
                val creativeFieldUI = value as CreativeFieldModel?
                fragment.sharedViewModel.creativeFieldModel.setValue(creativeFieldUI)
            }

            8 -> {
                val toolsFilterItem = value as ToolsFilterItem?
                fragment.sharedViewModel.toolsFilterItem.setValue(toolsFilterItem)
            }

            // The value must be non-null here and in action 7, because the !! throws
            // NullPointerException before setValue runs.
            6 -> {
                val selectedRefineOption = value as RefineSortOption?
                fragment.sharedViewModel.refineSortOption.setValue(selectedRefineOption!!)
            }

            7 -> {
                val selectedTimeOption = value as TimeSortOption?
                fragment.sharedViewModel.timeSortOption.setValue(selectedTimeOption!!)
            }

            // With two or more options selected, the label is always "freelance, full time" in
            // enum order, whatever order the set holds; for example {FULL_TIME, FREELANCE} still
            // shows the freelance label first.
            5 -> {
                val selectedAvailabilityOptions = value as Set<AvailabilityFilterOption>?

                val displayName = if (selectedAvailabilityOptions.isNullOrEmpty()) {
                    ""
                } else if (selectedAvailabilityOptions.size == 1) {
                    fragment.getString(selectedAvailabilityOptions.first().labelRes)

                } else {
                    val freelance = fragment.getString(AvailabilityFilterOption.FREELANCE.labelRes)
                    val fullTime = fragment.getString(AvailabilityFilterOption.FULL_TIME.labelRes)

                    "$freelance, $fullTime"
                }


                fragment.binding.availabilityFilter.apply {
                    statusText.text = displayName
                    // When nothing is selected the description is just the label, with no trailing
                    // " , ".
                    rootLayout.contentDescription = if (displayName.isEmpty()) {
                        fragment.getString(2132083370)
                    } else {
                        fragment.getString(2132083370) + " , " + displayName
                    }
                }
            }

            9 -> {
                // Null becomes an empty set, but a non-null set that is not a LinkedHashSet fails
                // the cast.
                val updatedSet = value as LinkedHashSet<AvailabilityFilterOption>? ?: emptySet()
                fragment.sharedViewModel.selectedOptions.setValue(updatedSet)
            }

            11 -> {
                val label = fragment.getString(2132084641)
                // A null or empty location string shows the fallback 2132084645 rather than a
                // blank field.
                val selectedField = value as String?
                val displayName = if (selectedField.isNullOrEmpty()) {
                    fragment.getString(2132084645)
                } else {
                    selectedField
                }
                fragment.binding.locationFilter.apply {
                    text.text = displayName
                    layout.contentDescription = label + " , " + displayName
                }
            }

            // The sort option must be non-null, because its displayNameResourceId is read through
            // !!.
            10 -> {
                val sort = value as RefineSortOption?
                val displayName = fragment.getString(sort!!.displayNameResourceId)
                fragment.binding.sortFilter.apply {
                    text.text = displayName
                    layout.contentDescription = fragment.getString(
                        2132085336
                    ) + " , " + displayName
                }
            }

            else -> {
                // Any action code not matched above lands here and updates the first row of the
                // image panel.
                val selectedCamera = value as CameraFilterItem?
                val displayName = selectedCamera?.name ?: fragment.getString(2132083258)
                fragment.binding.imageFilter.apply {
                    firstText.text = displayName
                    firstLayout.contentDescription = fragment.getString(
                        2132083847
                    ) + " , " + displayName
                }
            }
        }
    }
}
