/*
 * Fetches the lists of the location picker through Retrofit calls from RestApi.filtersService and
 * posts each result to locationsLiveData. Regions and cities need the country of selectedLocation;
 * cities also take its state and the typed query. Each new load cancels the one before, and a
 * cancelled load posts nothing, so only the latest request's answer reaches the LiveData.
 */
package com.telvono.network.hire.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvono.becore.data.ResultState
import com.telvono.network.common.webservices.RestApi
import com.telvono.network.discover.filters.model.SelectedFilterLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call

/** Loads the countries, regions or cities that a hire location picker lists. */
class HireLocationTypeViewModel(val selectedLocation: SelectedFilterLocation?) : ViewModel() {

    /**
     * Typed Any because the three calls answer with different body types; the observer must know
     * which list it asked for.
     */
    val locationsLiveData = MutableLiveData<ResultState<Any>>()

    /**
     * The running load, kept so that the next load can cancel it.
     */
    private var loadJob: Job? = null

    fun loadCountries() = load(RestApi.filtersService.getCountries())

    fun loadRegions() {
        // Without a picked country there is nothing to list: the empty state shows.
        val countryCode = selectedLocation?.country?.getShortName() ?: return run { locationsLiveData.value = ResultState.Error() }
        load(RestApi.filtersService.getRegions(countryCode))
    }

    fun loadCities(query: String?) {
        // The state may be null, in which case it is passed on as null.
        val countryCode = selectedLocation?.country?.getShortName() ?: return run { locationsLiveData.value = ResultState.Error() }
        load(RestApi.filtersService.getCities(countryCode, selectedLocation.state?.getShortName(), query))
    }

    private fun load(call: Call<out Any>) {
        // A cancelled load can still end in the catch below, since CancellationException is an
        // Exception; the isActive check is what keeps its result out of the LiveData.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val result: ResultState<Any> = try {
                val response = withContext(Dispatchers.IO) { call.execute() }
                val body = response.body()
                // A non-2xx answer or an empty body becomes Error with the response's HTTP
                // message.
                if (response.isSuccessful && body != null) ResultState.Success(body) else ResultState.Error(response.message())
            } catch (e: Exception) {
                ResultState.Error(e.localizedMessage)
            }
            if (isActive) locationsLiveData.value = result
        }
    }
}
