package com.telvono.network.hire.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvono.behancefoundation.data.hireme.FreelanceCategoryChild

/** The service category picked on the category sheet, starting from the one set on the filters. */
class HireCategoryFilterViewModel(categoryFilter: FreelanceCategoryChild?) : ViewModel() {
    val selectedCategory = MutableLiveData<FreelanceCategoryChild?>(categoryFilter)
}
