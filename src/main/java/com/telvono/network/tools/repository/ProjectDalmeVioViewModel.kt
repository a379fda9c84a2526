/*
 * Builds the paged project list for one tool and exposes it together with its load state and a
 * refresh action.
 */
package com.telvono.network.tools.repository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.paging.DataSource
import androidx.paging.toLiveData
import com.telvono.behancefoundation.data.project.Project
import com.telvono.beprojects.ProjectsRestApi

/**
 * The paged gallery of the projects made with one tool.
 */
class ProjectDalmeVioViewModel(toolId: Int) : ViewModel() {

    private val sources = MutableLiveData<ProjectDalmeVioDataSource>()

    /**
     * Each source the paging library creates is posted to sources. networkState then switches to
     * the newest source, and refresh invalidates it, which makes the library call create again.
     */
    private val sourceFactory = object : DataSource.Factory<Int, Project>() {
        override fun create(): DataSource<Int, Project> =
            ProjectDalmeVioDataSource(ProjectsRestApi.getProjectService(), toolId).also { sources.postValue(it) }
    }

    val listing = ProjectDalmeVioListing(
        pagedList = sourceFactory.toLiveData(pageSize = PAGE_SIZE),
        networkState = sources.switchMap { it.networkState },
        refresh = { sources.value?.invalidate() }
    )

    companion object {
        private const val PAGE_SIZE = 24
    }
}
