/*
 * Builds a new SearchTagDataSource for the same tag on each create call and posts it to
 * sourceLiveData, so observers reach the latest source; postValue delivers it later on the main
 * thread.
 */
package com.telvono.network.discover.repositories

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.telvono.behancefoundation.data.project.Project
import com.telvono.beprojects.viewer.webservices.ProjectWebService

/** Makes the sources of one tag's projects. */
class SearchTagDataSourceFactory(
    private val projectWebService: ProjectWebService,
    private val tag: String
) : DataSource.Factory<Int, Project>() {

    val sourceLiveData = MutableLiveData<SearchTagDataSource>()

    override fun create(): DataSource<Int, Project> {
        val source = SearchTagDataSource(projectWebService, tag)
        sourceLiveData.postValue(source)
        return source
    }
}
