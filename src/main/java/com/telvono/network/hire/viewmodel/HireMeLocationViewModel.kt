/*
 * Fetches the country list on the IO dispatcher and posts it to countries. Any failure, whether an
 * exception, a non-2xx answer or a body without countries, only sets error to Unit.
 * selectedLocation is plain state that the picker writes and reads, apart from the fetch.
 */
package com.telvono.network.hire.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvono.behancefoundation.data.discover.filters.Country
import com.telvono.network.common.webservices.RestApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The countries the hire-me location picker lists, and the one picked. */
class HireMeLocationViewModel : ViewModel() {

    var selectedLocation: Country? = null

    val countries = MutableLiveData<List<Country>>()

    /**
     * Carries no detail; each failure posts Unit again so observers hear every one.
     */
    val error = MutableLiveData<Unit>()

    fun fetchCountries() {
        viewModelScope.launch {
            try {
                val response = withContext(Dispatchers.IO) { RestApi.filtersService.getCountries().execute() }
                val list = response.body()?.countries
                if (response.isSuccessful && list != null) countries.value = list else error.value = Unit
            } catch (e: Exception) {
                error.value = Unit
            }
        }
    }
}
