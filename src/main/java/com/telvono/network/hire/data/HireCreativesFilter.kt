package com.telvono.network.hire.data

import android.os.Parcelable
import com.telvono.behancefoundation.data.discover.filters.CreativeFieldModel
import com.telvono.behancefoundation.data.hireme.FreelanceCategoryChild
import com.telvono.network.discover.filters.model.SelectedFilterLocation
import com.telvono.network.hire.viewmodel.HireType
import kotlinx.parcelize.Parcelize

/** The filters of the hire tab's search, as the filter screen receives and returns them. */
@Parcelize
data class HireCreativesFilter(
    val hireType: HireType = HireType.ALL,
    val creativeField: CreativeFieldModel? = null,
    val software: CreativeFieldModel? = null,
    val location: SelectedFilterLocation? = null,
    val availableNow: Boolean? = null,
    val school: CreativeFieldModel? = null,
    val sortType: String = "recommended",
    val creatorInfo: HireCreatorInfoFilter = HireCreatorInfoFilter(),
    val serviceCategory: FreelanceCategoryChild? = null,
    val minRate: Int? = null,
    val maxRate: Int? = null
) : Parcelable
