/*
 * Bundles what a people search exposes: paged results and network state as LiveData, the interface
 * for changing the search, and refresh and retry callbacks.
 */
package com.telvono.network.discover.repositories

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.telvono.behancefoundation.data.SearchNetworkState
import com.telvono.behancefoundation.data.user.BehanceUser

data class PeopleSearchResultListing (
        val peopleSearchParameterInterface: PeopleSearchDataRepository.SearchPeopleInterface,
        val pagedList: LiveData<PagedList<BehanceUser>>,
        val networkState: LiveData<SearchNetworkState>,
        val refresh: () -> Unit,
        val retry: () -> Unit
)
