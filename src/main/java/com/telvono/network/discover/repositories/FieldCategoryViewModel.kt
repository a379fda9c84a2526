/*
 * Pages a creative field's projects through FieldCategoryProjectsDataSourceFactory, using the base
 * config of 24 per page with no placeholders.
 */
package com.telvono.network.discover.repositories

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.project.Project
import com.telvono.network.common.webservices.RestApi

/** The projects of a creative field gallery; argBundle holds its search parameters. */
class FieldCategoryViewModel(argBundle: Bundle) : CategoryViewModel() {

    private val factory = FieldCategoryProjectsDataSourceFactory(RestApi.projectService, argBundle)
    private val projects: LiveData<PagedList<Project>> = factory.toLiveData(config)
    /**
     * switchMap follows whichever source the factory made last, so the state shown is that of the
     * current source.
     */
    private val networkState: LiveData<NetworkState> = factory.sourceLiveData.switchMap { it.networkStateLiveData }

    override fun pagedList(): LiveData<PagedList<Project>> = projects

    override fun state(): LiveData<NetworkState> = networkState

    /**
     * Both actions run a FieldCategoryProjectsInvalidator on the factory and differ only in its
     * second argument: 0 here and 1 in getCallback. getCallback never returns null.
     */
    override fun retry(): () -> Unit = { FieldCategoryProjectsInvalidator(factory, 0).invoke() }

    override fun getCallback(): (() -> Unit)? = { FieldCategoryProjectsInvalidator(factory, 1).invoke() }
}
