/*
 * Holds the draft of the hire creatives filters: init copies a HireCreativesFilter into uiState
 * and selectedSchool, the sheets change those two holders, and buildFilter turns them back into a
 * HireCreativesFilter. The school lives in its own LiveData rather than in UiState, so init,
 * buildFilter and reset each handle it apart. Only the first non-null filter passed to init is
 * copied, so later init calls leave the edits made so far in place.
 */
package com.telvono.network.hire.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvono.behancefoundation.data.discover.filters.CreativeFieldModel
import com.telvono.behancefoundation.data.hireme.FreelanceCategoryChild
import com.telvono.network.discover.filters.model.SelectedFilterLocation
import com.telvono.network.discover.filters.schools.SchoolFilterItem
import com.telvono.network.discover.filters.tools.ToolsFilterItem
import com.telvono.network.dto.enums.RefineSortOption
import com.telvono.network.hire.data.HireCreativesFilter
import com.telvono.network.hire.data.HireCreatorInfoFilter
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The filters being edited on the hire filter screens, shared by the main filter screen and its
 * sheets (activity scope). The sheets write their choice here; the main screen returns it.
 */
class HireCreativesFilterSharedViewModel : ViewModel() {

    /**
     * One snapshot of every filter except the school; being a data class, a new value equal in
     * every field to the current one is not emitted again by the StateFlow.
     */
    data class UiState(
        val hireType: HireType = HireType.ALL,
        val creativeField: CreativeFieldModel? = null,
        val sortOption: RefineSortOption = RefineSortOption.RECOMMENDED,
        val creatorInfo: HireCreatorInfoFilter = HireCreatorInfoFilter(),
        val freelanceCategory: FreelanceCategoryChild? = null,
        val tool: ToolsFilterItem? = null,
        val location: SelectedFilterLocation? = null,
        val verifiedOnly: Boolean = false,
        val minRate: Int? = null,
        val maxRate: Int? = null
    )

    /**
     * Starts from the defaults: all hire types, recommended sort and no other filter.
     */
    val uiState = MutableStateFlow(UiState())

    val selectedSchool = MutableLiveData<SchoolFilterItem?>()

    /**
     * Set by the first init that gets a non-null filter; any later call returns at once.
     */
    private var initialized = false

    /** Seeds the state once from the filters the hire tab passed in. */
    fun init(filter: HireCreativesFilter?) {
        // A null filter leaves initialized false, so a later call with a real filter still seeds
        // the state.
        if (initialized || filter == null) return
        initialized = true
        // The sort is matched by toString against sortType, and a sortType that no option prints
        // as falls back to RECOMMENDED. verifiedOnly is copied out of creatorInfo into its own
        // field, and buildFilter writes that field back into creatorInfo, so the separate field is
        // the one that counts.
        uiState.value = UiState(
            hireType = filter.hireType,
            creativeField = filter.creativeField,
            sortOption = RefineSortOption.values().firstOrNull { it.toString() == filter.sortType }
                ?: RefineSortOption.RECOMMENDED,
            creatorInfo = filter.creatorInfo,
            freelanceCategory = filter.serviceCategory,
            tool = filter.software?.let { ToolsFilterItem(it.id?.toIntOrNull() ?: 0, it.name ?: "") },
            location = filter.location,
            verifiedOnly = filter.creatorInfo.verifiedOnly,
            minRate = filter.minRate,
            maxRate = filter.maxRate
        )
        // A missing or non-numeric id becomes 0 and a missing name an empty string, as for the
        // tool above.
        selectedSchool.value = filter.school?.let { SchoolFilterItem(it.id?.toIntOrNull() ?: 0, it.name ?: "") }
    }

    /** The filters as the hire tab's search takes them; a tool or school goes by its id. */
    fun buildFilter(): HireCreativesFilter {
        // One snapshot is read so that every field below comes from the same state.
        val state = uiState.value
        // availableNow is true when creatorInfo asks for available creators and null otherwise,
        // never false. Tool and school become CreativeFieldModel with their numeric id as a string
        // in both the first and third arguments.
        return HireCreativesFilter(
            hireType = state.hireType,
            creativeField = state.creativeField,
            software = state.tool?.let { CreativeFieldModel(it.id.toString(), it.name, it.id.toString()) },
            location = state.location,
            availableNow = if (state.creatorInfo.availableOnly) true else null,
            school = selectedSchool.value?.let { CreativeFieldModel(it.id.toString(), it.title, it.id.toString()) },
            sortType = state.sortOption.toString(),
            creatorInfo = state.creatorInfo.copy(verifiedOnly = state.verifiedOnly),
            serviceCategory = state.freelanceCategory,
            minRate = state.minRate,
            maxRate = state.maxRate
        )
    }

    /** Clears every filter but the hire type. */
    fun reset() {
        // Keeps the hire type so the kind of search stays the same; the school is cleared on the
        // next line because it is not part of UiState.
        uiState.value = UiState(hireType = uiState.value.hireType)
        selectedSchool.value = null
    }
}
