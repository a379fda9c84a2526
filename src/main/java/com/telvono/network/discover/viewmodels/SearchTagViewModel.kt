package com.telvono.network.discover.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.telvono.behancefoundation.data.SearchNetworkState
import com.telvono.behancefoundation.data.project.Project
import com.telvono.network.common.webservices.RestApi
import com.telvono.network.discover.repositories.SearchTagDataSourceFactory

/** The projects that carry one tag, a page at a time, with the state of their loading. */
class SearchTagViewModel(tag: String) : ViewModel() {

    private val factory = SearchTagDataSourceFactory(RestApi.projectService, tag)

    val pagedListLiveData: LiveData<PagedList<Project>> = factory.toLiveData(
        PagedList.Config.Builder().setPageSize(24).setInitialLoadSizeHint(24).setEnablePlaceholders(false).build()
    )

    val searchStateLiveData: LiveData<SearchNetworkState> = factory.sourceLiveData.switchMap { it.networkStateLiveData }

    /** Loads the tag's projects again from the first page. */
    fun resetQuery() {
        factory.sourceLiveData.value?.invalidate()
    }
}
