/*
 * Receives a value chosen in one of the creatives filter pickers and copies it into the matching
 * field of the shared view model's UI state. The filterKind index fixes both the expected type of
 * the untyped selection and the field it overwrites; index 5 and any other value mean location.
 */
package com.telvono.network.hire

import com.telvono.behancefoundation.data.discover.filters.CreativeFieldModel
import com.telvono.behancefoundation.data.hireme.FreelanceCategoryChild
import com.telvono.network.discover.filters.model.SelectedFilterLocation
import com.telvono.network.discover.filters.tools.ToolsFilterItem
import com.telvono.network.dto.enums.RefineSortOption
import com.telvono.network.hire.data.HireCreatorInfoFilter
import kotlinx.coroutines.flow.update

class HireCreativesFilterSelectionListener(private val fragment: HireCreativesFilterFragment,
                                           private val filterKind: Int) : (Any?) -> Unit {

    override fun invoke(selected: Any?) {
        when (filterKind) {
            0 -> {
                // Nullable casts here and for category, tool and location let a null selection
                // clear the field.
                val creativeField = selected as CreativeFieldModel?
                fragment.sharedViewModel.uiState.update { it.copy(creativeField = creativeField) }
            }
            1 -> {
                // Sort option and creator info are cast as non-null, so passing null or a value of
                // another type throws here.
                val sortOption = selected as RefineSortOption
                // update retries the copy if the state changed concurrently, so fields set by
                // another writer are not lost.
                fragment.sharedViewModel.uiState.update { it.copy(sortOption = sortOption) }
            }
            2 -> {
                val creatorInfo = selected as HireCreatorInfoFilter
                fragment.sharedViewModel.uiState.update { it.copy(creatorInfo = creatorInfo) }
            }
            3 -> {
                val freelanceCategory = selected as FreelanceCategoryChild?
                fragment.sharedViewModel.uiState.update { it.copy(freelanceCategory = freelanceCategory) }
            }
            4 -> {
                val tool = selected as ToolsFilterItem?
                fragment.sharedViewModel.uiState.update { it.copy(tool = tool) }
            }
            else -> {
                val location = selected as SelectedFilterLocation?
                fragment.sharedViewModel.uiState.update { it.copy(location = location) }
            }
        }
    }
}
