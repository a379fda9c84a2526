package com.telvono.network.services.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.network.services.repository.ServicesDataSource
import com.telvono.network.services.repository.ServicesDataSourceFactory

/**
 * A user's services, paged, with the load state of the current page source.
 */
class ServicesViewModel(userId: Long) : ViewModel() {

    private val dataSourceFactory = ServicesDataSourceFactory(GraphQlApi(), userId, viewModelScope)

    val pagedList = LivePagedListBuilder(
        dataSourceFactory,
        PagedList.Config.Builder().setPageSize(PAGE_SIZE).setEnablePlaceholders(false).build()
    ).build()

    val networkState = dataSourceFactory.sourceLiveData.switchMap { it.networkState }

    /** The page source in use (one exists once a page has loaded), whose retry repeats its last failed load. */
    val dataSource: ServicesDataSource
        get() = dataSourceFactory.sourceLiveData.value!!

    companion object {
        private const val PAGE_SIZE = 12
    }
}
