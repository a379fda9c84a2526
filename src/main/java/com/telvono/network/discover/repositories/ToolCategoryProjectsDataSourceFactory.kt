/*
 * Builds a new ToolCategoryProjectsDataSource on each create call, passing both web services, the
 * category id and the curated flag unchanged, so every source after an invalidation reads the same
 * gallery. Each source is posted to sourceLiveData, through which observers follow the current
 * source's network state; postValue delivers it later on the main thread.
 */
package com.telvono.network.discover.repositories

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.telvono.behancefoundation.data.project.Project
import com.telvono.beprojects.viewer.webservices.GalleryWebService
import com.telvono.beprojects.viewer.webservices.ProjectWebService

/** Makes the sources of a tool's (or a curated gallery's) projects. */
class ToolCategoryProjectsDataSourceFactory(
    private val galleryWebService: GalleryWebService,
    private val projectWebService: ProjectWebService,
    private val toolCategoryId: Int,
    private val isCuratedGallery: Boolean
) : DataSource.Factory<Int, Project>() {

    val sourceLiveData = MutableLiveData<ToolCategoryProjectsDataSource>()

    override fun create(): DataSource<Int, Project> {
        val source = ToolCategoryProjectsDataSource(galleryWebService, projectWebService, toolCategoryId, isCuratedGallery)
        sourceLiveData.postValue(source)
        return source
    }
}
