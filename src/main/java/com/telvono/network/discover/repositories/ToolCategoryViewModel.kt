/*
 * Wires one tool gallery's paging: the factory makes the data sources, toLiveData turns it into a
 * PagedList stream with the config from CategoryViewModel, and the network state follows the
 * source the factory posted last.
 */
package com.telvono.network.discover.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.project.Project
import com.telvono.network.common.webservices.RestApi

/** The projects of a tool gallery; showBestOfBehance reads the tool's curated projects instead. */
class ToolCategoryViewModel(toolCategoryId: Int, showBestOfBehance: Boolean = false) : CategoryViewModel() {

    private val factory = ToolCategoryProjectsDataSourceFactory(RestApi.galleryService, RestApi.projectService, toolCategoryId, showBestOfBehance)
    private val projects: LiveData<PagedList<Project>> = factory.toLiveData(config)
    /**
     * switchMap drops the old source's state when a new source is posted, so after a refresh only
     * the new source's state reaches the screen.
     */
    private val networkState: LiveData<NetworkState> = factory.sourceLiveData.switchMap { it.networkState }

    override fun pagedList(): LiveData<PagedList<Project>> = projects

    override fun state(): LiveData<NetworkState> = networkState

    /**
     * retry and getCallback each build a ToolCategoryProjectsInvalidator on the factory, differing
     * only in the integer passed.
     */
    override fun retry(): () -> Unit = { ToolCategoryProjectsInvalidator(factory, 0).invoke() }

    override fun getCallback(): (() -> Unit)? = { ToolCategoryProjectsInvalidator(factory, 1).invoke() }
}
