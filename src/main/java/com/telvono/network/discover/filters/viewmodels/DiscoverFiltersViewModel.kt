/*
 * Holds the state of the discover filter screen and loads the options it offers. Each filter
 * choice is a LiveData field that the screen writes and observes, with no initial value. The
 * repository is built lazily on first use. getCreativeFields starts an asynchronous request, and
 * its callback maps the result into a ResultState posted to creativeFieldsResponse. The suspend
 * getters delegate straight to the repository.
 */
package com.telvono.network.discover.filters.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvono.becore.data.ResultState
import com.telvono.behancefoundation.data.discover.filters.CreativeFieldModel
import com.telvono.network.discover.filters.availability.AvailabilityFilterOption
import com.telvono.network.discover.filters.image.camera.CameraFilterItem
import com.telvono.network.discover.filters.image.exposure.ExifFilterItem
import com.telvono.network.discover.filters.model.SelectedFilterLocation
import com.telvono.network.discover.filters.tools.ToolsFilterItem
import com.telvono.network.dto.enums.RefineSortOption
import com.telvono.network.dto.enums.TimeSortOption
import com.telvono.behancefoundation.data.discover.filters.CreativeFieldsModel
import com.telvono.behancefoundation.data.discover.filters.CreativeFieldsResponse
import com.telvono.behancefoundation.data.discover.filters.CreativeFieldsResponseMapper
import com.telvono.network.common.webservices.RestApi
import com.telvono.network.discover.repositories.DiscoverFiltersRepository
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DiscoverFiltersViewModel: ViewModel(){

    /**
     * Built on the first fetch call, so creating the ViewModel alone touches no web service.
     */
    private val repo: DiscoverFiltersRepository by lazy { DiscoverFiltersRepository(RestApi.filtersService) }

    /**
     * Written only by the getCreativeFields callbacks, so it stays empty until that method is
     * called; after that it holds either Success with the mapped model or Error with a message.
     */
    val creativeFieldsResponse = MutableLiveData<ResultState<CreativeFieldsModel>>()

    /** The filters being chosen on the filter screen (DiscoverFiltersFragment); Apply hands them back. */
    val creativeFieldModel = MutableLiveData<CreativeFieldModel?>()
    val toolsFilterItem = MutableLiveData<ToolsFilterItem?>()
    val refineSortOption = MutableLiveData<RefineSortOption>()
    val timeSortOption = MutableLiveData<TimeSortOption>()
    /**
     * A Set, so picking the same availability option twice keeps one entry.
     */
    val selectedOptions = MutableLiveData<Set<AvailabilityFilterOption>>()
    val location = MutableLiveData<SelectedFilterLocation?>()
    val brand = MutableLiveData<CameraFilterItem?>()
    val lens = MutableLiveData<CameraFilterItem?>()
    val shutterSpeed = MutableLiveData<ExifFilterItem?>()
    val aperture = MutableLiveData<ExifFilterItem?>()
    val focalLength = MutableLiveData<ExifFilterItem?>()

    /** The choices of the filter screen's tools, camera and lens rows: with no query, the most used ones. */
    suspend fun getToolsFilter() = repo.getToolsFilter(null)
    suspend fun getBrandFilter() = repo.getBrandFilter(null)
    suspend fun getLensFilter() = repo.getLensFilter(null)

    /**
     * Returns nothing; the outcome arrives later through creativeFieldsResponse. Each call
     * enqueues a new request, and whichever finishes last sets the value.
     */
    fun getCreativeFields(){
        repo.getCreativeFields().enqueue(object : Callback<CreativeFieldsResponse>{
            override fun onResponse(call: Call<CreativeFieldsResponse>, response: Response<CreativeFieldsResponse>) {
                val body = response.body()
                // A successful status with an empty body also goes to the Error branch.
                if(response.isSuccessful && body != null){
                    val model = CreativeFieldsResponseMapper().mapToCreativeField(body)
                    // postValue works from any thread; if several values are posted before the
                    // main thread handles them, observers see only the last.
                    creativeFieldsResponse.postValue(ResultState.Success(model))
                }else{
                    creativeFieldsResponse.postValue(ResultState.Error(response.message()))
                }
            }

            override fun onFailure(call: Call<CreativeFieldsResponse>, t: Throwable) {
                // Covers requests that never produce a response, such as connection failures.
                creativeFieldsResponse.postValue(ResultState.Error(t.localizedMessage))
            }

        })
    }
}
