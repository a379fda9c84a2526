/*
 * Bundles an observable paged list of projects, its observable network state and a refresh
 * callback, so callers can watch and reload one feed.
 */
package com.telvono.network.immersivefeed.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.project.Project

open class ImmersiveFeedListing(
    val pagedList: LiveData<PagedList<Project>>,
    val networkState: LiveData<NetworkState>,
    val refresh: () -> Unit
)
