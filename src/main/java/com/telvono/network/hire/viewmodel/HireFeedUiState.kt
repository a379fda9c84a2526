package com.telvono.network.hire.viewmodel

import com.telvono.behancefoundation.data.discover.filters.CreativeFieldModel
import com.telvono.behancefoundation.data.hireme.FreelanceCategoryChild
import com.telvono.network.discover.filters.model.SelectedFilterLocation
import com.telvono.network.hire.data.HireCreatorInfoFilter

/** The hire tab's search: the query, what kind of hire, and the chosen filters. */
data class HireFeedUiState(
    val query: String = "",
    val hireType: HireType = HireType.ALL,
    val creativeField: CreativeFieldModel? = null,
    val tools: CreativeFieldModel? = null,
    val school: CreativeFieldModel? = null,
    val location: SelectedFilterLocation? = null,
    val availableNow: Boolean? = null,
    val sortType: String = "recommended",
    val creatorInfo: HireCreatorInfoFilter = HireCreatorInfoFilter(),
    val category: FreelanceCategoryChild? = null,
    val minPrice: Int? = null,
    val maxPrice: Int? = null
) {
    /** Services are searched instead of creatives. */
    val isServicesSearch: Boolean
        get() = hireType == HireType.SERVICES
}
