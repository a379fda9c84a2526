/*
 * Each time paging asks for a source, makes a new FieldCategoryProjectsDataSource with the same
 * service and arguments and publishes it through sourceLiveData.
 */
package com.telvono.network.discover.repositories

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.telvono.behancefoundation.data.project.Project
import com.telvono.beprojects.viewer.webservices.ProjectWebService

/** Makes the sources of a creative field gallery's projects. */
class FieldCategoryProjectsDataSourceFactory(
    private val projectWebService: ProjectWebService,
    private val argBundle: Bundle
) : DataSource.Factory<Int, Project>() {

    @JvmField
    val sourceLiveData = MutableLiveData<FieldCategoryProjectsDataSource>()

    override fun create(): DataSource<Int, Project> {
        val source = FieldCategoryProjectsDataSource(projectWebService, argBundle)
        // postValue lets create run on a background thread; observers see the source only on a
        // later main-thread pass.
        sourceLiveData.postValue(source)
        return source
    }
}
