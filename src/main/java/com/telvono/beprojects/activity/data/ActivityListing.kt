/*
 * Bundles a paged activity list with LiveData for its load states and its new-activity flag, plus
 * the refresh and retry callbacks the UI invokes.
 */
package com.telvono.beprojects.activity.data

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.telvono.behancefoundation.data.NetworkState

data class ActivityListing<T : Any>(
    val pagedList: LiveData<PagedList<T>>,
    val networkState: LiveData<NetworkState>,
    val refreshState: LiveData<NetworkState>,
    val initialState: LiveData<NetworkState>,
    val refresh: () -> Unit,
    val retry: () -> Unit,
    val newActivityToLoad: LiveData<Boolean>
)
