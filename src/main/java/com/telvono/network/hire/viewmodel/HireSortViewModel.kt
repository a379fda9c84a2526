package com.telvono.network.hire.viewmodel

import androidx.lifecycle.ViewModel
import com.telvono.network.dto.enums.RefineSortOption

/** The sort picked on the hire sort sheet. */
class HireSortViewModel : ViewModel() {
    var sort: RefineSortOption = RefineSortOption.RECOMMENDED
}
