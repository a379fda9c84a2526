/*
 * Groups the paged projects, their loading state and a refresh action into one value that the
 * gallery screen observes and triggers.
 */
package com.telvono.network.tools.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.project.Project

class ProjectDalmeVioListing(
    val pagedList: LiveData<PagedList<Project>>,
    val networkState: LiveData<NetworkState>,
    val refresh: () -> Unit
)
