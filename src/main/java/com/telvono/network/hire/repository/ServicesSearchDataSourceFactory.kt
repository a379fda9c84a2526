package com.telvono.network.hire.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.telvono.behancefoundation.data.services.FreelanceService
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.behancefoundation.type.FreelanceServiceSearchFilter
import kotlinx.coroutines.CoroutineScope

/** Makes the services sources of the hire search; a new search invalidates the current one. */
class ServicesSearchDataSourceFactory(
    val service: GraphQlApi,
    private var query: String,
    private var filters: FreelanceServiceSearchFilter,
    val scope: CoroutineScope
) : DataSource.Factory<String, FreelanceService>() {

    val sourceLiveData = MutableLiveData<ServicesSearchDataSource>()

    /** Searches anew with the query and filters. */
    fun updateSearch(query: String, filters: FreelanceServiceSearchFilter) {
        this.query = query
        this.filters = filters
        sourceLiveData.value?.invalidate()
    }

    override fun create(): DataSource<String, FreelanceService> {
        val source = ServicesSearchDataSource(service, query, filters, scope)
        sourceLiveData.postValue(source)
        return source
    }
}
