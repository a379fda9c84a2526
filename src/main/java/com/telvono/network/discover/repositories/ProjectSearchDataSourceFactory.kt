package com.telvono.network.discover.repositories

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.telvono.behancefoundation.data.project.Project
import com.telvono.behancefoundation.networking.serviceInterfaces.SearchInterface
import com.telvono.behancefoundation.type.SearchResultFilter
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.Executor

/** Makes the sources of the project search; a new search takes effect on the next refresh. */
class ProjectSearchDataSourceFactory(
    val graphQlApi: SearchInterface,
    private var query: String = "",
    val scope: CoroutineScope,
    private var filters: SearchResultFilter,
    private val retryExecutor: Executor
) : DataSource.Factory<String, Project>(), ProjectSearchDataRepository.SearchProjectsInterface {

    val sourceLiveData = MutableLiveData<ProjectSearchDataSource>()

    /** The last source made: sourceLiveData gets it only later, so a refresh soon after would miss it. */
    @Volatile
    private var latest: ProjectSearchDataSource? = null

    override fun updateSearch(query: String, filters: SearchResultFilter) {
        this.query = query
        this.filters = filters
    }

    override fun create(): DataSource<String, Project> {
        val source = ProjectSearchDataSource(graphQlApi, query, filters, scope, retryExecutor)
        latest = source
        sourceLiveData.postValue(source)
        return source
    }

    fun refresh() {
        ProjectSearchInvalidator(this, 0).invoke()
        latest?.invalidate()
    }

    fun retry() {
        ProjectSearchInvalidator(this, 1).invoke()
    }
}
