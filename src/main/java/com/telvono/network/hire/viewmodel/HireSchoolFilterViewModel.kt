/*
 * Holds the school list for a hire filter screen, taken either from the repository's popular
 * schools or from a network search by query, and posts it through schoolFiltersLiveData. The
 * chosen school is kept apart from the list, and each time the list is rebuilt
 * markSchoolAsSelected sets the flag on the item with the same id. Failed searches leave the list
 * as it is and fire errorLiveData.
 */
package com.telvono.network.hire.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvono.becore.data.ResultState
import com.telvono.becore.utils.SingleLiveEvent
import com.telvono.network.common.webservices.RestApi
import com.telvono.network.discover.filters.schools.SchoolFilterItem
import com.telvono.network.discover.repositories.DiscoverFiltersRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException

class HireSchoolFilterViewModel(
    selectedSchoolValue: SchoolFilterItem?
) : ViewModel() {
    private val repo by lazy {
        DiscoverFiltersRepository(RestApi.filtersService)
    }

    private val mutableSchoolFiltersLiveData = MutableLiveData<List<SchoolFilterItem>>()
    fun schoolFiltersLiveData(): LiveData<List<SchoolFilterItem>> = mutableSchoolFiltersLiveData

    val errorLiveData = SingleLiveEvent<Unit>()

    private var schoolFilterItemList = listOf<SchoolFilterItem>()

    /**
     * Starts as the constructor value and outlives every list replacement, so the selection stays
     * across searches.
     */
    private var selectedSchool: SchoolFilterItem? = selectedSchoolValue

    private var searchJob: Job? = null

    private fun getSchoolFilter(query: String) {
        // Cancels the earlier search so stale results are not posted; typing "ab" then "abc" drops
        // the "ab" request.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            try {
                when(val resultState = repo.getSchoolsFilter(query)) {
                    is ResultState.Success -> {
                        // A Success with null data changes neither the list nor the LiveData.
                        resultState.data?.let { data ->
                            schoolFilterItemList = data
                            markSchoolAsSelected()
                            mutableSchoolFiltersLiveData.postValue(schoolFilterItemList)
                        }
                    }
                    is ResultState.Error -> {
                        Log.e(HireSchoolFilterViewModel::class.simpleName, "Error on ResultState")
                        errorLiveData.call()
                    }
                    else -> {}
                }
            } catch (e: IOException) {
                Log.e(HireSchoolFilterViewModel::class.simpleName, "IO exception catch")
                errorLiveData.call()
            } catch (e: HttpException) {
                Log.e(HireSchoolFilterViewModel::class.simpleName, "Http exception : ${e.localizedMessage}")
                errorLiveData.call()
            }
        }
    }

    fun getPopularSchools() {
        setPopularSchools()
        markSchoolAsSelected()
        mutableSchoolFiltersLiveData.postValue(schoolFilterItemList)
    }

    /**
     * Null text is ignored, while an empty string still starts a search.
     */
    fun searchChanged(newText: String?) {
        newText?.let {
            getSchoolFilter(it)
        }
    }

    fun setSelectedSchool(schoolFilterItem: SchoolFilterItem) {
        selectedSchool = schoolFilterItem

        // Unselect already selected school.
        schoolFilterItemList.firstOrNull {
            // Only the first item flagged as selected is cleared.
            it.isSelected
        }?.let {
            it.isSelected = false
        }

        // Mark the selected school
        markSchoolAsSelected()

        // Post updated schools
        mutableSchoolFiltersLiveData.postValue(schoolFilterItemList)
    }

    private fun markSchoolAsSelected() {
        schoolFilterItemList.firstOrNull {
            // This only sets flags and never clears them, so a caller that changes the selection
            // clears the old item first, as setSelectedSchool does.
            it.id == selectedSchool?.id
        }?.let {
            it.isSelected = true
        }
    }

    private fun setPopularSchools() {
        val list = ArrayList<SchoolFilterItem>().apply {
                addAll(repo.getPopularSchools())
            }

        // A selected school that is not among the popular ones is put first so it stays visible;
        // popular [A, B] with C selected gives [C, A, B].
        if (list.none { it.id == selectedSchool?.id }) {
            selectedSchool?.let {
                list.add(0, it)
            }
        }

        schoolFilterItemList = list
    }
}
